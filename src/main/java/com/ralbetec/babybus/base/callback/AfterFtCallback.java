/*
 * When the previous action stops, hides the door sprite, shows the men sprite and adds a star to
 * the panda. It then plays a faint sound while the star runs a three-frame animation, and the end
 * of that animation hands over to RatComeInCallback.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneRat;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class AfterFtCallback implements Action.Callback{
	public SecondScenePanda panda;
	public AfterFtCallback(SecondScenePanda panda){
		this.panda=panda;
	}
	@Override
	public void onStart(int arg0) {
		
	}

	@Override
	public void onStop(int arg0) {
		 panda.secondSceneLayerBo.door.setVisible(false);
		 panda.secondSceneLayerBo.men.setVisible(true);
		 panda.addStar();
		 Animate ani;
		// Screen area picks the frame set. Above 614400 the 256 by 152 rectangles are used,
		// otherwise the 160 by 95 ones, and each frame lasts 0.2 seconds.
		if(Const.BASE_WIDTH*Const.BASE_HEIGHT>614400){
			 ani = panda.getAnimate(0.200f, new WYRect[]{WYRect.make(1,723,256,152),WYRect.make(258,723,256,152),WYRect.make(515,723,256,152)},true);	
		}else{
			 ani = panda.getAnimate(0.200f, new WYRect[]{WYRect.make(1,452,160,95),WYRect.make(161,452,160,95),WYRect.make(322,452,160,95)},true);	
		}
		
		AudioManager.playEffect(R.raw.faint);
		panda.star.runAction(ani);
		ani.setCallback(new RatComeInCallback(panda));
		 
		 
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}
	SecondSceneRat rat;
}

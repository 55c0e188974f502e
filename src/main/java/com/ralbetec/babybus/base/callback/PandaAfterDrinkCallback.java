/*
 * Second step of the drinking chain. When the hand animation ends, it hides the hand, plays the
 * drink sound and runs a two-texture panda animation whose end triggers AfterPutDownCupCallback.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

//PandaDrinkCallback 动画跑完  后的手影动画结束   所以喝后必备
public class PandaAfterDrinkCallback implements Action.Callback{
	public SecondScenePanda panda;
	public SYSprite hand;
	public PandaAfterDrinkCallback(SecondScenePanda panda,SYSprite hand){
		this.panda=panda;
		this.hand=hand;
	}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		hand.setVisible(false);
		AudioManager.playEffect(R.raw.drink);
		// afterDrink2 and afterDrink4 show for 0.3 seconds each, so this step lasts about 0.6
		// seconds before the cup is put down.
		Animate ani =panda.getAnimate(0.3f, new Texture2D[]{Textures.afterDrink2,Textures.afterDrink4},true);
		panda.runAction(ani);
		ani.setCallback(new AfterPutDownCupCallback(panda));
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
		
	}

}

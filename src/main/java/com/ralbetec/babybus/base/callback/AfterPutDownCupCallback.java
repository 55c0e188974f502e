/*
 * Runs after the panda sets the cup down. It plays a two-texture panda animation, empties and
 * shows the cup and its after sprite, and picks the next transformation callback from the colors
 * the cup holds.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.sprite.Cup;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.opengl.Texture2D;

//放下了cup 后的回调
public class AfterPutDownCupCallback implements Action.Callback{
	public SecondScenePanda panda;
	public AfterPutDownCupCallback(SecondScenePanda panda){this.panda=panda;}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		Animate ani=panda.getAnimate(0.3f, new Texture2D[]{Textures.afterDrink6,Textures.afterDrink8},true);
		panda.runAction(ani);
		this.setCallbackByPotion(ani);
		Cup cup=panda.secondSceneLayerBo.cup;
		cup.removeAllChildren(true);
		cup.setVisible(true);
		panda.secondSceneLayerBo.cupAfter.setVisible(true);
		
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}
	//根据当下的 效果给动画设置 回调
	public void setCallbackByPotion(Animate ani){
		// The three-color case is checked first because it would also pass each two-color test.
		// With one color or none, no callback is set and the chain ends here.
		Cup cup=panda.secondSceneLayerBo.cup;
		if(cup.redFill&&cup.blueFill&&cup.yellowFill){
			//变身
			ani.setCallback(new PandaFtCallback(panda));
		}else if(cup.redFill&&cup.blueFill){
			ani.setCallback(new PandaFlyCallback(panda));
		}else if(cup.redFill&&cup.yellowFill){
			ani.setCallback(new PandaInvisibleCallback(panda));
		}else if(cup.yellowFill&&cup.blueFill){
			ani.setCallback(new PandaDiminishCallback(panda));
		}
	}

}

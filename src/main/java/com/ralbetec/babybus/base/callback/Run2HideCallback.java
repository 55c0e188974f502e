/*
 * When the attached action stops, resets the panda to the first run frame at normal scale, moves
 * it to z-order 1 and starts its run to hide.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;

/**
 * 熊猫跑去躲藏的Callback
 * 
 */
public class Run2HideCallback implements Action.Callback {
	public SecondScenePanda panda;

	public Run2HideCallback(SecondScenePanda panda) {
		this.panda = panda;
	}

	@Override
	public void onStart(int tag) {
	}

	@Override
	public void onStop(int tag) {
		panda.setTexture(Texture2DUtil
				.makePNG("second/run1.png"));
		panda.setScale(1.0f);
		// z-order 1 draws the panda beneath siblings with higher z, such as the rat added at 7.
		panda.secondSceneLayerBo.secondSceneLayer.reorderChild(panda, 1);
		panda.run2hide();
	}

	@Override
	public void onUpdate(int tag, float t) {
	}
}

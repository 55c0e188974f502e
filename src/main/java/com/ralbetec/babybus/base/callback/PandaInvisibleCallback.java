/*
 * Starts the first stage of the panda's vanishing when the watched action stops: a two-frame
 * animation of the normal panda texture and the first invisible texture at 0.3, after which
 * PandaRepeatInvisibleAnimateCallback carries on.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.opengl.Texture2D;

public class PandaInvisibleCallback implements Action.Callback {
	public SecondScenePanda panda;

	public PandaInvisibleCallback(SecondScenePanda panda) {
		this.panda = panda;
	}

	@Override
	public void onStart(int i) {

	}

	@Override
	public void onStop(int i) {
		Animate animate1 = panda.getAnimate(0.3f, new Texture2D[] {
				Textures.secondScenePanda1, Textures.pandaInvisible1 }, true);
		panda.runAction(animate1);
		animate1.setCallback(new PandaRepeatInvisibleAnimateCallback(panda));

	}

	@Override
	public void onUpdate(int i, float v) {

	}
}

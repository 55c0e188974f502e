/*
 * When the watched action stops, moves the panda and plays its Ft animation with a dizzy sound,
 * chaining AfterFtCallback to run when that animation ends.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.sound.AudioManager;

public class PandaFtCallback implements Action.Callback {

	public SecondScenePanda panda;

	public PandaFtCallback(SecondScenePanda panda) {
		this.panda = panda;
	}

	@Override
	public void onStart(int i) {

	}

	@Override
	public void onStop(int i) {
		// Shifts the panda left by px and down by py, both read with the key pandaftoffset, before
		// the new frames start.
		panda.setPosition(panda.getPositionX() - panda.px("secondscenelayer", "pandaftoffset"), panda.getPositionY() - panda.py("secondscenelayer", "pandaftoffset"));
		Animate ft = panda.getFtAnimate();
		AudioManager.playEffect(R.raw.dizzy);
		panda.runAction(ft);
		ft.setCallback(new AfterFtCallback(panda));
	}

	@Override
	public void onUpdate(int i, float v) {

	}
}

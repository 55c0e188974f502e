/*
 * Sends the panda back to the middle once the attached action stops; the start and update hooks do
 * nothing.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;

/**
 * 熊猫跑回中间的Callback
 * 
 */
public class RunBackCallback implements Action.Callback {
	public SecondScenePanda panda;

	public RunBackCallback(SecondScenePanda panda) {
		this.panda = panda;
	}

	@Override
	public void onStart(int tag) {
	}

	@Override
	public void onStop(int tag) {
		panda.runBack2Middle();
	}

	@Override
	public void onUpdate(int tag, float t) {
	}

}

package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;

/**
 * When the flying action ends, hands control to the panda's pass4Fly step; start and update events
 * are ignored.
 */
public class FlyPassCallback implements Action.Callback {
	public SecondScenePanda panda;public FlyPassCallback(SecondScenePanda panda){this.panda=panda;}
	@Override
	public void onStart(int arg0) {
		
	}

	@Override
	public void onStop(int arg0) {
		panda.pass4Fly();
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}

}

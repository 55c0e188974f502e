package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;

/**
 * When the eating action stops, turns touch back on for the panda; start and update events are
 * ignored.
 */
public class PandaEatCallback implements Action.Callback{
	public SecondScenePanda panda;
	
	public PandaEatCallback(SecondScenePanda panda){
		this.panda=panda;
	}
	
	

	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		panda.setTouchEnabled(true);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
		
	}

}

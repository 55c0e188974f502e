package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneLayerHand;
import com.wiyun.engine.actions.Action;

/**
 * When the hand's current action stops, calls point on the hand, so the next gesture starts only
 * after the previous one has ended.
 */
public class HandCallback implements Action.Callback{
	public SecondSceneLayerHand hand;
	public HandCallback(SecondSceneLayerHand hand){
		this.hand= hand;
	}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		hand.point();
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}

}

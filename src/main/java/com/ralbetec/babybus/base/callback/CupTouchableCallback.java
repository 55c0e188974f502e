package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.Cup;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneLayerHand;
import com.wiyun.engine.actions.Action;

/**
 * When the watched action stops, hides the hand sprite passed in beside the cup; start and update
 * events are ignored.
 */
public class CupTouchableCallback implements Action.Callback{
	public Cup cup;
	public SecondSceneLayerHand hand;
	public CupTouchableCallback(Cup cup,SecondSceneLayerHand hand){
		this.cup=cup;
		this.hand=hand;
	}
	@Override
	public void onStart(int arg0) {
		
		
	}

	@Override
	public void onStop(int arg0) {
		hand.setVisible(false);
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
		
	}

}

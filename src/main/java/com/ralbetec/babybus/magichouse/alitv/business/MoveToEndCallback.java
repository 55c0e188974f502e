package com.ralbetec.babybus.magichouse.alitv.business;

import com.ralbetec.babybus.magichouse.alitv.sprite.PromptGesture;
import com.wiyun.engine.actions.Action;

public class MoveToEndCallback implements Action.Callback{
	public PromptGesture hand;

	public MoveToEndCallback(PromptGesture hand) {
		super();
		this.hand = hand;
	}

	public void onStart(int arg0) {
		
	}

	/**
	 * When the move action stops, hides the gesture and sets hand.sliding back to 0.
	 */
	public void onStop(int arg0) {
		hand.setVisible(false);
		hand.sliding=0;
	}

	public void onUpdate(int arg0, float arg1) {
		
	}
	
}

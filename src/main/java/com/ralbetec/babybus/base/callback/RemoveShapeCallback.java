/*
 * Hides the panda's shape node when the attached action stops; the other two callbacks do nothing.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;

/**
 * 隐藏shape
 * 
 */
public class RemoveShapeCallback implements Action.Callback {
	public SecondScenePanda panda;

	public RemoveShapeCallback(SecondScenePanda panda) {
		this.panda = panda;
	}

	@Override
	public void onStart(int tag) {
	}

	@Override
	public void onStop(int tag) {
		panda.shape.setVisible(false);
	}

	@Override
	public void onUpdate(int tag, float t) {
	}
}

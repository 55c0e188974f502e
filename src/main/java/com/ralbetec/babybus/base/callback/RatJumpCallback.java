/*
 * Offsets the rat 50 units up and right when the attached jump animation starts. It undoes that
 * offset and plays a sound when the animation stops, so the net position change is zero.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneRat;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.sound.AudioManager;

/**
 * 老鼠跳回的点
 * 
 */
public class RatJumpCallback implements Action.Callback {
	public SecondSceneRat rat;

	public RatJumpCallback(SecondSceneRat rat) {
		this.rat = rat;
	}

	@Override
	public void onStart(int tag) {
		rat.setPosition(rat.getPositionX() + 50f, rat.getPositionY() + 50f);
	}

	@Override
	public void onStop(int tag) {
		AudioManager.playEffect(R.raw.mousesign);
		rat.setPosition(rat.getPositionX() - 50f, rat.getPositionY() - 50f);
	}

	@Override
	public void onUpdate(int tag, float t) {
	}
}

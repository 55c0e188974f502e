/*
 * Returns a potion bottle to its home spot after its drop animation ends. It shows the empty
 * bottle frame, tilts it, then jumps it home over half a second while turning it upright. The home
 * point is chosen by index, as in PotionDropCallback.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.sprite.Potion;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.Spawn;

public class PotionJumpBackCallback implements Action.Callback {

	public Potion potion;

	public PotionJumpBackCallback(Potion potion) {
		this.potion = potion;
	}

	@Override
	public void onStart(int i) {

	}

	@Override
	public void onStop(int i) {
		float x = 0;
		float y = 0;
		if (potion.index == 0) {
			x = potion.px("secondscenelayer", "redpotion");
			y = potion.py("secondscenelayer", "redpotion");

		} else if (potion.index == 1) {
			x = potion.px("secondscenelayer", "bluepotion");
			y = potion.py("secondscenelayer", "bluepotion");

		} else {
			x = potion
					.px("secondscenelayer", "yellowpotion");
			y = potion
					.py("secondscenelayer", "yellowpotion");

		}
		potion.setTextureRect(SYZwoptexManager.getFrameRect(
				"second/secondscenetex2.plist", "empty_bottle.png"));
		// Setting -135 first matches the start angle of the RotateTo below, so the bottle turns
		// from -135 to 0 without a snap.
		potion.setRotation(-135);
		potion.setPosition(
				potion.getPositionX() - potion.px("secondscenelayer", "cupoffsetx"),
				potion.getPositionY() + potion.py("secondscenelayer", "cupoffsetx"));
		// One jump of height 50 from the shifted position to the home point, run alongside the
		// rotation so both end after 0.5 seconds.
		IntervalAction jump = (JumpTo) JumpTo.make(0.5f, potion.getPositionX(),
				potion.getPositionY(), x, y, 50, 1).autoRelease();
		IntervalAction rotate = (RotateTo) RotateTo.make(0.5f, -135, 0).autoRelease();
		Spawn spawn = (Spawn) Spawn.make(jump, rotate).autoRelease();
		potion.runAction(spawn);
	}

	@Override
	public void onUpdate(int i, float v) {

	}
}

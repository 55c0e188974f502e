/*
 * Runs when a potion's pour motion stops: it plays the bottle's dropping frames, changes the cup's
 * texture to match the potion, and plays one of two pour sounds. Once the dropping frames end,
 * PotionJumpBackCallback sends the bottle home. The frame set is picked by the potion's index from
 * one texture atlas. The first-pour flag lives on the shared secondSceneLayerBo, so it is
 * remembered across potions.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.SecondSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.sprite.Potion;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;

public class PotionDropCallback implements Action.Callback {
	public Potion potion;
	public SecondSceneLayerBo secondSceneLayerBo;

	public PotionDropCallback(Potion potion,
			SecondSceneLayerBo secondSceneLayerBo) {
		this.potion = potion;
		this.secondSceneLayerBo = secondSceneLayerBo;
	}

	@Override
	public void onStart(int i) {

	}

	@Override
	public void onStop(int i) {
		Animate dropping = getDroppingAnimate();
		potion.runAction(dropping);
		// The jump back is hooked to the dropping animation, so it starts only after all four drop
		// frames have played.
		dropping.setCallback(new PotionJumpBackCallback(potion));
		secondSceneLayerBo.cup.changePotionTex(potion);
		// isPourFirst makes the first pour of any potion play dao2_1 and clears itself; every
		// later pour, whichever potion, plays dao2_2 until something sets the flag again.
		if (secondSceneLayerBo.isPourFirst){
			AudioManager.playEffect(R.raw.dao2_1);
			secondSceneLayerBo.isPourFirst = false;
		}else if(!secondSceneLayerBo.isPourFirst){
			AudioManager.playEffect(R.raw.dao2_2);
		}
	}

	@Override
	public void onUpdate(int i, float v) {

	}

	/**
	 * Builds a four-frame animation from frames 4 to 7 of the potion's drop images: index 0 picks
	 * red, 1 picks blue, and any other value, including negatives, falls through to yellow.
	 */
	public Animate getDroppingAnimate() {
		int index = potion.index;
		Animation animation = new Animation(0, 0);
		if (index == 0) {
			animation
					.addFrame(
							0.16f,
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"red_potion_drop4.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"red_potion_drop5.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"red_potion_drop6.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"red_potion_drop7.png"));
		} else if (index == 1) {
			animation
					.addFrame(
							0.16f,
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"blue_potion_drop4.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"blue_potion_drop5.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"blue_potion_drop6.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"blue_potion_drop7.png"));
		} else {
			animation
					.addFrame(
							0.16f,
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"yellow_potion_drop4.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"yellow_potion_drop5.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"yellow_potion_drop6.png"),
							SYZwoptexManager
									.getFrameRect("second/secondscenetex2.plist",
											"yellow_potion_drop7.png"));
		}
		Animate animate = (Animate) Animate.make(animation, true).autoRelease();
		return animate;
	}
}

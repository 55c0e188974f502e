/*
 * Second stage of the panda's vanishing, run when the first stage's animation stops. It swaps door
 * for men, plays the change sound, runs two short animations on the later invisible textures back
 * to back and then hands off to RatComeInCallback. It also creates the eyes sprite and stores it
 * on the shared secondSceneLayerBo, so other code holding that object sees the new eye.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.layer.SecondSceneLayer;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneRat;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class PandaRepeatInvisibleAnimateCallback implements Action.Callback {

	public SecondScenePanda panda;
	SecondSceneRat rat;

	public PandaRepeatInvisibleAnimateCallback(SecondScenePanda panda) {
		this.panda = panda;
	}

	@Override
	public void onStart(int i) {

	}

	@Override
	public void onStop(int i) {
		panda.secondSceneLayerBo.door.setVisible(false);
		panda.secondSceneLayerBo.men.setVisible(true);
		AudioManager.playEffect(R.raw.changetransparent);
		Animate animate1 = panda.getAnimate(
				0.3f,
				new Texture2D[] { Textures.pandaInvisible2,
						Textures.pandaInvisible3 }, true);
		Animate animate2 = panda.getAnimate(
				0.2f,
				new Texture2D[] { Textures.pandaInvisible2,
						Textures.pandaInvisible3 }, false);
		// animate1 then animate2, which differ in duration and the final flag; the rat callback
		// waits for both to finish.
		Sequence seq = (Sequence) Sequence.make(animate1, animate2).autoRelease();
		panda.runAction(seq);
		seq.setCallback(new RatComeInCallback(panda));
		SecondSceneLayer layer = panda.secondSceneLayerBo
				.secondSceneLayer;
		panda.secondSceneLayerBo.eye = new SYSprite(
				Textures.eyes,
				panda.px("secondscenelayer", "secondeyes"),
				panda.py("secondscenelayer", "secondeyes"));
		// Z order 5 draws the eyes above children added with a lower z.
		layer.addChild(panda.secondSceneLayerBo.eye, 5);
	}

	@Override
	public void onUpdate(int i, float v) {

	}

}

/*
 * When the action it is attached to stops, builds and runs the panda's flight: a six-frame
 * warm-up, then a lift that plays the flying frames while moving up, then hops out and back. Two
 * more callbacks hang off this chain, one when the lift ends and one when the whole sequence ends.
 * A shadow sprite is also placed under the panda and later shrunk by shrinkShadow. Only onStop
 * does work; onStart and onUpdate are empty.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpBy;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class PandaFlyCallback implements Action.Callback{
	public SecondScenePanda	panda;
	/**
	 * Set in onStop and read by shrinkShadow, so shrinkShadow must not run before onStop has
	 * assigned it.
	 */
	SYSprite shadow;
	public PandaFlyCallback(SecondScenePanda panda) {
		this.panda = panda;
	}

	@Override
	public void onStart(int i) {

	}

	@Override
	public void onStop(int i) {
		Animate animateIn = panda.getAnimate(0.2f, new Texture2D[] {
				Textures.pandaFly1, Textures.pandaFly2, Textures.pandaFly3,
				Textures.pandaFly1, Textures.pandaFly2, Textures.pandaFly3 }, true);
		Animate flyUp = panda
				.getAnimate(0.2f, new Texture2D[] {
						Textures.pandaFly4, Textures.pandaFly5,
						Textures.pandaFly6, Textures.pandaFly7, Textures.pandaFly4,
						Textures.pandaFly5, Textures.pandaFly6, Textures.pandaFly7,
						Textures.pandaFly8, Textures.pandaFly9, Textures.pandaFly8,
						Textures.pandaFly9, Textures.pandaFly8 }, true);
		IntervalAction move = (MoveBy) MoveBy.make(1.6f, 0, panda.py("secondscenelayer", "pandaflyheight")).autoRelease();
		 IntervalAction jump = JumpBy.make(1f, panda.px("secondscenelayer", "pandajumpdis"), 0, 50, 2);
		 // jump and its reverse cancel out, so each pair in the four-step sequence brings the
		 // panda back to where the hops began.
		 IntervalAction jumpreverse = jump.reverse();
		 Sequence jumpSeq = (Sequence) Sequence.make(jump,jumpreverse,jump,jumpreverse).autoRelease();
		 Spawn flyUpSpawn = (Spawn) Spawn.make(flyUp,move).autoRelease();
		 // Fires when the lift ends, before the hops start.
		 flyUpSpawn.setCallback(new PandaFlyUpOpenDoorCallback(panda));
		 AudioManager.playEffect(R.raw.pandafly);
		Sequence seq = (Sequence) Sequence.make(animateIn,flyUpSpawn,jumpSeq).autoRelease();
		panda.runAction(seq);
		seq.setCallback(new RatComeInCallback(panda));
		// The shadow rect is picked by screen area: 1280 by 720 gives 921600, above 614400, so the
		// 167x42 rect is used, while 800 by 480 gives 384000 and takes the 104x26 rect.
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 307200 * 2) {
			shadow = new SYSprite(
					Textures.secondSceneTex1,
					WYRect.make(415, 610, 167, 42),
					panda.getPositionX(),
					panda.getPositionY() - panda.getHeight() / 2);
			
		} else {
			shadow = new SYSprite(
					Textures.secondSceneTex1,
					WYRect.make(259, 381, 104, 26),
					panda.getPositionX(),
					panda.getPositionY() - panda.getHeight() / 2);
		}
		panda.secondSceneLayerBo.secondSceneLayer.addChild(shadow);
		// Runs shrinkShadow 1.5 seconds after the flight starts, passing 0 as its only argument.
		panda.scheduleOnce(new TargetSelector(this, "shrinkShadow(float)",new Float[]{0f}), 1.5f);
	}

	@Override
	public void onUpdate(int i, float v) {

	}
	public void shrinkShadow(float dt){
		IntervalAction shrink = (ScaleTo) ScaleTo.make(2f, 1f, 0).autoRelease();
		shadow.runAction(shrink);
	}
}

/*
 * Plays the rat's entrance in the second scene as a chain of steps, each scheduled on the rat
 * every 0.3 seconds. When the action this callback is attached to stops, ratComeIn builds a new
 * rat sprite and picks a stepping method from the cup's red, yellow and blue fills. Each step
 * raises the shared count and sets the rat's texture and position for that frame. With all three
 * fills the rat finds the panda, grabs, runs off and the scene is rebuilt. Otherwise the rat
 * searches, then jumps or walks to the end, where the same fills pick the panda's next move.
 */
package com.ralbetec.babybus.base.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.sprite.Cup;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneRat;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 老鼠出场之前的Callback
 * 
 */
public class RatComeInCallback implements Action.Callback {
	/**
	 * Frame counter shared by all three stepping methods and never reset here, so the walk-to-end
	 * step continues from the value the middle search left.
	 */
	public int count = 0;
	/**
	 * Only the value 3 changes behaviour in onStop: it swaps the door for the men node and delays
	 * the rat's entry.
	 */
	int index = 0;
	/**
	 * Set to 2 after the first walk-to-end step, so the playSound chain starts only once.
	 */
	int walkInSoundFlag = 1;
	/**
	 * Counts playSound calls and ends its self-rescheduling after three plays.
	 */
	int playCount = 0;
	SecondScenePanda panda;
	Cup cup;
	/**
	 * Starts as the layer's rat but ratComeIn replaces it with a new sprite, and every later step
	 * drives that new one.
	 */
	SecondSceneRat rat;

	public RatComeInCallback(SecondScenePanda panda) {
		this.panda = panda;
		this.cup = panda.secondSceneLayerBo.cup;
		this.rat = panda.secondSceneLayerBo.rat;
	}

	/**
	 * The index passed here is checked only in onStop, to choose between an immediate or a delayed
	 * entry.
	 */
	public RatComeInCallback(SecondScenePanda panda, int index) {
		this.panda = panda;
		this.cup = panda.secondSceneLayerBo.cup;
		this.rat = panda.secondSceneLayerBo.rat;
		this.index = index;
	}

	@Override
	public void onStart(int tag) {
	}

	@Override
	public void onStop(int tag) {
		// With index 3 the door node is hidden and the men node shown before the rat enters 0.5
		// seconds later; any other index starts the rat at once.
		if (index == 3) {
			panda.secondSceneLayerBo.door.setVisible(false);
			panda.secondSceneLayerBo.men.setVisible(true);
			// The selector names its target by the signature string, so it must match the
			// ratComeIn method below.
			panda.scheduleOnce(new TargetSelector(RatComeInCallback.this,
					"ratComeIn(float)", new Float[] { 0.0f }), 0.5f);
		} else {
			ratComeIn(0.0f);
		}
	}

	@Override
	public void onUpdate(int tag, float t) {
	}

	/**
	 * 老鼠出场
	 */
	public void ratComeIn(float t) {
		// The guide button stays disabled for the whole sequence; nothing in this class enables it
		// again.
		panda.secondSceneLayerBo.guideBtn.setEnabled(false);
		// The new rat starts at one twentieth of the base width and one third of the base height,
		// and is added to the layer at z-order 7.
		rat = new SecondSceneRat(
				Texture2DUtil.makePNG("second/mouse1.png"), Const.BASE_WIDTH
						/ 20, Const.BASE_HEIGHT
						/ 3);
		panda.secondSceneLayerBo.secondSceneLayer.addChild(rat,
				7);

		// The three selectors are stored on the rat so each stepping method can unschedule itself
		// through the same instance when it finishes.
		rat.walk2EndSelector = new TargetSelector(RatComeInCallback.this,
				"ratWalk2End4Nothing(float)", new Object[] { 0.0f });
		rat.walk2MiddleSelectorNotFound = new TargetSelector(
				RatComeInCallback.this, "ratWalk2MiddleFindNothing(float)",
				new Float[] { 0.0f });
		rat.walk2MiddleSelectorFound = new TargetSelector(RatComeInCallback.this,
				"ratWalk2MiddleFindPanda(float)", new Float[] { 0.0f });
		// All three fills send the rat down the found-the-panda path and make the panda's star
		// glow; any other mix takes the search-and-miss path.
		if (cup.redFill && cup.yellowFill && cup.blueFill) {
			rat.schedule(rat.walk2MiddleSelectorFound, 0.3f);
			// 面对老鼠时发光动画
			Animate lightPanda;
			// The threshold is on pixel area. For example, 1280×720 = 921600 is above 614400 and
			// gets the 256×152 frames, while 1024×600 = 614400 is not above it and gets the 160×95
			// frames.
			if(Const.BASE_WIDTH*Const.BASE_HEIGHT > 614400){
				lightPanda = panda.getAnimate(0.2f, new WYRect[] { WYRect.make(1, 723, 256, 152),
						WYRect.make(258, 723, 256, 152),WYRect.make(515, 723, 256, 152) }, true);
			}else{
				lightPanda = panda.getAnimate(0.2f, new WYRect[] { WYRect.make(1, 452, 160, 95),
						WYRect.make(161, 452, 160, 95),WYRect.make(322, 452, 160, 95) }, true);
			}
			RepeatForever repeatAnimate = (RepeatForever) RepeatForever.make(lightPanda).autoRelease();
			panda.star.runAction(repeatAnimate);
		} else {
			rat.schedule(rat.walk2MiddleSelectorNotFound, 0.3f);
		}
		// Red and yellow without blue loops the panda's invisible frames. The eye node moves 10
		// units right twice, each move after a 1.5 s wait and lasting 3 s, so 20 units over 9 s.
		if (cup.redFill && cup.yellowFill && (!(cup.redFill && cup.yellowFill && cup.blueFill))) {
			Animate eye = panda.getAnimate(0.2f, 
					new Texture2D[] {
							Textures.pandaInvisible2, Textures.pandaInvisible3 }, false);
			RepeatForever eyeAnimate = RepeatForever.make(eye);
			panda.runAction(eyeAnimate);
			MoveBy move = (MoveBy) MoveBy.make(3.0f, 10.0f, 0.0f).autoRelease();
			DelayTime wait = (DelayTime) DelayTime.make(1.5f).autoRelease();
			Sequence eyeMove = (Sequence) Sequence.make(wait, move, wait, move).autoRelease();
			panda.secondSceneLayerBo.eye.runAction(eyeMove);
		}
	}

	/**
	 * 老鼠在中间找到熊猫的效果
	 */
	public void ratWalk2MiddleFindPanda(float t) {
		// One frame per 0.3 s call. Frames 1–4 and 9–12 step ratdistance forward through mouse1–4,
		// 5–8 look around, 13–22 play the find frames, and the whole path takes 22 calls, about
		// 6.6 s.
		count++;
		if (count == 1) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse1.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 2) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse2.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 3) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse3.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 4) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 5) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mousenotfound.png"));
		} else if (count == 6) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
		} else if (count == 7) {
			AudioManager.playEffect(R.raw.mouseeng);
			rat.setTexture(Texture2DUtil
					.makePNG("second/mousenotfound1.png"));
		} else if (count == 8) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
		} else if (count == 9) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse1.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 10) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse2.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 11) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse3.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 12) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 13) {
			// No movement during frames 13–18 while the rat spots the panda; the found sound plays
			// at 18.
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find1.png"));
		} else if (count == 14) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find2.png"));
		} else if (count == 15) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find3.png"));
		} else if (count == 16) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find4.png"));
		} else if (count == 17) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find5.png"));
		} else if (count == 18) {
			AudioManager.playEffect(R.raw.foundpanda);
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find6.png"));
		} else if (count == 19) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find7.png"));
			// Frames 19–22 advance by ratrobdistance instead of ratdistance.
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratrobdistance"), rat.getPositionY());
		} else if (count == 20) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find8.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratrobdistance"), rat.getPositionY());
		} else if (count == 21) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find9.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratrobdistance"), rat.getPositionY());
		} else if (count == 22) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/rat_find10.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratrobdistance"), rat.getPositionY());
			// At frame 22 the step unschedules itself before ratRunAway, so count stops at 22 on
			// this path.
			rat.unschedule(rat.walk2MiddleSelectorFound);
			ratRunAway();
		}
	}

	/**
	 * 老鼠逃跑
	 */
	public void ratRunAway() {
		// One-shot timer that plays the run sound 0.7 s after the escape starts.
		Timer mouseRun = new Timer(new TargetSelector(
				RatComeInCallback.this, "mouseRunSound(float)",
				new Object[] { 0.0f }), 0.7f);
		mouseRun.setOneShot(true);
		Scheduler.getInstance().schedule(mouseRun);
		rat.setTexture(Texture2DUtil.makePNG("second/rat_rob1.png"));
		panda.setTexture(Textures.pandaFt18);
		// The run animation repeats 5 times while the move to the end plays alongside it, after
		// the rob animation.
		Repeat ratRun = (Repeat) Repeat.make(rat.getRatRunAnimate(), 5).autoRelease();
		Spawn spawn = (Spawn) Spawn.make(ratRun,rat.getMove2EndAction()).autoRelease();
		Sequence ratRob = Sequence.make(rat.getRobAnimate(), spawn);
		rat.runAction(ratRob);
		// When the whole rob-and-run sequence stops, RefreshCallback replaces the scene with a new
		// second layer.
		ratRob.setCallback(new RefreshCallback());
	}

	/**
	 * 老鼠逃走的声音
	 */
	public void mouseRunSound(float t) {
		AudioManager.playEffect(R.raw.mouserun);
	}

	/**
	 * 老鼠在中间没找到熊猫
	 */
	public void ratWalk2MiddleFindNothing(float t) {
		// Same walk as the found path, with the walk-in sound at frames 1 and 9 and two
		// look-arounds (5–8 and 13–16), ending at frame 16.
		count++;
		if (count == 1) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse1.png"));
			AudioManager.playEffect(R.raw.mousewalkin);
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 2) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse2.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 3) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse3.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 4) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 5) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mousenotfound.png"));
		} else if (count == 6) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
		} else if (count == 7) {
			AudioManager.playEffect(R.raw.mouseeng);
			rat.setTexture(Texture2DUtil
					.makePNG("second/mousenotfound1.png"));
		} else if (count == 8) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
		} else if (count == 9) {
			AudioManager.playEffect(R.raw.mousewalkin);
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse1.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 10) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse2.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 11) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse3.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 12) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY());
		} else if (count == 13) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mousenotfound.png"));
		} else if (count == 14) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
		} else if (count == 15) {
			AudioManager.playEffect(R.raw.mouseeng);
			rat.setTexture(Texture2DUtil
					.makePNG("second/mousenotfound1.png"));
		} else if (count == 16) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
			// At frame 16 this step stops itself. What follows depends on which fills are set;
			// with fewer than two fills nothing further is scheduled.
			rat.unschedule(rat.walk2MiddleSelectorNotFound);
			Cup cup = panda.secondSceneLayerBo.cup;
			DelayTime wait = (DelayTime) DelayTime.make(0.5f).autoRelease();
			if (!(cup.redFill && cup.blueFill && cup.yellowFill)) {
				// Red and blue make the rat jump. Four jump sounds play at 0.7, 1.7, 2.7 and 3.7
				// s, a 0.5 s wait precedes the jump and sigh, and the walk to the end starts after
				// 5 s.
				if (cup.redFill && cup.blueFill) {
					Timer mouseJump = new Timer(new TargetSelector(
							RatComeInCallback.this, "mouseJumpSound(float)",
							new Object[] { 0.0f }), 0.7f);
					mouseJump.setOneShot(true);
					Scheduler.getInstance().schedule(mouseJump);
					mouseJump = new Timer(new TargetSelector(
							RatComeInCallback.this, "mouseJumpSound(float)",
							new Object[] { 0.0f }), 1.7f);
					mouseJump.setOneShot(true);
					Scheduler.getInstance().schedule(mouseJump);
					mouseJump = new Timer(new TargetSelector(
							RatComeInCallback.this, "mouseJumpSound(float)",
							new Object[] { 0.0f }), 2.7f);
					mouseJump.setOneShot(true);
					Scheduler.getInstance().schedule(mouseJump);
					mouseJump = new Timer(new TargetSelector(
							RatComeInCallback.this, "mouseJumpSound(float)",
							new Object[] { 0.0f }), 3.7f);
					mouseJump.setOneShot(true);
					Scheduler.getInstance().schedule(mouseJump);
					// 老鼠跳跃动画
					rat.setTexture(Texture2DUtil
							.makePNG("second/rat_look_up.png"));
					Animate jumpAnimate = rat.getJumpAnimate();
					Sequence mouseJumpAnimate = (Sequence) Sequence.make(wait,
							jumpAnimate,
							rat.getSighAnimate()).autoRelease();
					// RatJumpCallback raises the rat by 50 units while the jump animation runs and
					// lowers it again when the jump ends.
					jumpAnimate.setCallback(new RatJumpCallback(rat));
					rat.runAction(mouseJumpAnimate);
					rat.scheduleOnce(new TargetSelector(
							RatComeInCallback.this, "startWalk2End(float)",
							new Float[] { 0.0f }), 5.0f);
					// The panda's escape moves run in the order 1, 2, 4, 5, 3.
					Sequence pandaMove = (Sequence) Sequence.make(
							panda.getPandaEscapeMove1(),
							panda.getPandaEscapeMove2(),
							panda.getPandaEscapeMove4(),
							panda.getPandaEscapeMove5(),
							panda.getPandaEscapeMove3()).autoRelease();
					panda.runAction(pandaMove);
				} else if (cup.redFill && cup.yellowFill) {
					rat.schedule(rat.walk2EndSelector, 0.3f);
				} else if (cup.yellowFill && cup.blueFill) {
					rat.schedule(rat.walk2EndSelector, 0.3f);
				}
			}
		}
	}

	/**
	 * 老鼠跳跃的声音
	 */
	public void mouseJumpSound(float t) {
		AudioManager.playEffect(R.raw.mousejump);
	}

	/**
	 * 老鼠跳跃之后再走
	 */
	public void startWalk2End(float t) {
		rat.schedule(rat.walk2EndSelector, 0.3f);
	}

	/**
	 * 老鼠走向终点
	 */
	public void ratWalk2End4Nothing(float t) {
		// count continues from 16, so this runs 16 steps (17 to 32). count % 4 cycles the frames:
		// 17 gives 1 (mouse1), 20 gives 0 (mouse4). Each step moves right and down by ratdistance.
		count++;
		int i = count % 4;
		if (i == 1) {
			if (walkInSoundFlag == 1) {
				rat.scheduleOnce(new TargetSelector(
						RatComeInCallback.this, "playSound(float)",
						new Object[] { 0.0f }));
				walkInSoundFlag = 2;
			}
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse1.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY()
					- rat.py("secondscenelayer",
							"ratdistance"));
		} else if (i == 2) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse2.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY()
					- rat.py("secondscenelayer",
							"ratdistance"));
		} else if (i == 3) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse3.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY()
					- rat.py("secondscenelayer",
							"ratdistance"));
		} else if (i == 0) {
			rat.setTexture(Texture2DUtil
					.makePNG("second/mouse4.png"));
			rat.setPosition(rat.getPositionX()
					+ rat.px("secondscenelayer",
							"ratdistance"), rat.getPositionY()
					- rat.py("secondscenelayer",
							"ratdistance"));
		}
		// At 32 the walk stops and the fills pick the panda's reaction: red+blue flies, red+yellow
		// goes invisible, yellow+blue runs back to the middle.
		if (count == 32) {
			rat.unschedule(rat.walk2EndSelector);
			if (!(cup.redFill && cup.blueFill && cup.yellowFill)) {
				if (cup.redFill && cup.blueFill)
					panda.pass4Fly();
				else if (cup.redFill && cup.yellowFill)
					panda.pass4Invisible();
				else if (cup.yellowFill && cup.blueFill)
					panda.runBack2Middle();
			}
		}
	}

	/**
	 * Plays the walk-in sound and reschedules itself 1.4 s later while playCount is below 2, so it
	 * plays three times, at 0, 1.4 and 2.8 s.
	 */
	public void playSound(float t) {
		AudioManager.playEffect(R.raw.mousewalkin);
		if (playCount < 2)
			rat.scheduleOnce(new TargetSelector(RatComeInCallback.this,
					"playSound(float)", new Object[] { 0.0f }), 1.4f);
		playCount++;
	}

}

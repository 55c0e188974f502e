/*
 * Drives a brush sprite that idles by shaking every few seconds until the shared
 * CommonData.isColored flag is set, and that jumps and takes on a colour when touched. loopAsSleep
 * starts a chain of one-second sleep callbacks, and each call schedules the next one, so the chain
 * stops only when sleep declines to reschedule or all actions are stopped. touch disables further
 * input, cancels the idle chain and calls jump once. jump plays the jump path and schedules
 * changeColor and changeColorEnd, and the latter hands control back to bo.help and bo.miaoMiao.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.callback.BrushChangColorCallback;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;

public class FirstSceneLayer_Brush extends SYSprite {
	public FirstSceneLayerBo bo;
	public boolean mDragging = false;
	float x;
	float y;
	/**
	 * Child shadow drawn at z -5, behind the brush; jump hides it for good.
	 */
	SYSprite shadow;
	/**
	 * Holds the most recently scheduled sleep sequence so sleep can stop it once colouring is
	 * done.
	 */
	public Sequence seq;
	/**
	 * Counts one-second ticks since the last shake; sleep keeps it between 0 and 3.
	 */
	int sleepTime;
	public Timer timer;
	/**
	 * Set by jump so that a later touch does not start a second jump.
	 */
	boolean isJump = false;

	public FirstSceneLayer_Brush(FirstSceneLayerBo bo, float x, float y) {
		super(Textures.brush, SYZwoptexManager
				.getFrameRect("first/brush.plist", "brush.png"), x, y);
		this.x = x;
		this.y = y;
		this.bo = bo;
		shadow = new SYSprite(Textures.brushShadow);
		// Placed from the brush's own size: horizontal centre plus 10, and one twelfth of the
		// height up.
		shadow.setPosition(getWidth() / 2+10, getHeight() / 12);
		addChild(shadow, -5);
		
	}

	public Animate shakeBrush() {
		// Switches to the shake sheet at once; the Animate built below is only returned, and the
		// caller must run it.
		setTexture(Textures.shakeBrush);
		setTextureRect(SYZwoptexManager.getFrameRect("first/shakeBrush.plist",
				"shake1.png"));
		Animate shakeBrush = getAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/shakeBrush.plist",
						"shake1.png"),
				SYZwoptexManager.getFrameRect("first/shakeBrush.plist",
						"shake2.png"),
				SYZwoptexManager.getFrameRect("first/shakeBrush.plist",
						"shake1.png"),
				SYZwoptexManager.getFrameRect("first/shakeBrush.plist",
						"shake2.png") });

		CallFunc cf = CallFunc.make(new TargetSelector(this,
				"returnNormal(float)", new Object[] { 0f }));
		// The restore to the normal frame is scheduled here 1.2 s ahead, whether or not the caller
		// ever runs the returned Animate.
		Sequence seq = Sequence.make(DelayTime.make(1.2f), cf);
		runAction(seq);
		return shakeBrush;
	}

	// 恢复常态函数
	public void returnNormal(float dt) {
		setTexture(Textures.brush);
		setTextureRect(SYZwoptexManager.getFrameRect("first/brush.plist",
				"brush.png"));
	}

	// loop your sleep,自己睡眠函数
	public void loopAsSleep() {
		// With the counter at 0, ticks at 1, 2 and 3 s raise it to 3, and the tick at 4 s shakes,
		// so the first shake comes about 4 s after this call.
		sleepTime = 0;
		CallFunc cf = (CallFunc) CallFunc.make(
				new TargetSelector(this, "sleep(float)",
						new Float[] { 0f })).autoRelease();
		seq = (Sequence) Sequence.make(DelayTime.make(1f), cf).autoRelease();
		runAction(seq);
	}

	// timer callback: shakes the brush every few ticks until colored
	public void sleep(float t) {
		// Each shake resets the counter and keeps the chain going, so shakes repeat every 4 s
		// while isColored stays false.
		if (sleepTime == 3) {
			if (!CommonData.isColored) {
				runAction(shakeBrush());
				sleepTime = 0;
				CallFunc cf = (CallFunc) CallFunc.make(
						new TargetSelector(this, "sleep(float)",
								new Float[] { 0f })).autoRelease();
				seq = (Sequence) Sequence.make(DelayTime.make(1f), cf)
						.autoRelease();
				runAction(seq);
			} else {
				// Once colouring is done no new tick is scheduled, which ends the chain; seq here
				// is the sequence that just fired this call.
				stopAction(seq);
				sleepTime = 0;
			}
		} else {
			sleepTime++;
			CallFunc cf = (CallFunc) CallFunc.make(
					new TargetSelector(this, "sleep(float)",
							new Float[] { 0f })).autoRelease();
			seq = (Sequence) Sequence.make(DelayTime.make(1f), cf)
					.autoRelease();
			runAction(seq);
		}
	}
	
	public void jump(float delay) {
		isJump = true;
		AudioManager.playEffect(R.raw.brushjump);
		shadow.setVisible(false);
		// Uses six values from the list: indices 0 and 1 are the landing point, 2 and 3 the
		// heights of the two jumps, 4 and 5 the end point of the final move.
		List<Float> list = paction("firstscenelayer", "brush", "jumpto");
		// Starts from the position given to the constructor, not from the current position.
		JumpTo jumpTo1 = (JumpTo) JumpTo
				.make(1.2f, x, y, list.get(0), list.get(1), list.get(2), 1)
				.autoRelease();

		// Second hop lands on the same point it starts from.
		JumpTo jumpTo2 = (JumpTo) JumpTo
				.make(1f, list.get(0), list.get(1), list.get(0), list.get(1),
						list.get(3), 1).autoRelease();
		MoveTo mt = (MoveTo) MoveTo.make(1.2f, list.get(0), list.get(1),
				list.get(4), list.get(5)).autoRelease();
		mt.setCallback(new BrushChangColorCallback(this));
		RotateBy rb = (RotateBy) RotateBy.make(1.2f, 120).autoRelease();
		Spawn spawn = (Spawn) Spawn.make(mt, rb).autoRelease();
		// With delay 0 the path lasts 1.2 + 1 + 1.2 = 3.4 s, and the last 1.2 s also rotates the
		// brush by 120 degrees.
		Sequence seq = (Sequence) Sequence.make(DelayTime.make(delay),
				jumpTo1, jumpTo2, spawn).autoRelease();
		runAction(seq);
		bo.grayBrush.setVisible(true);
		// The two timed callbacks below count from this call and ignore delay: the colour changes
		// at 1.2 s and changeColorEnd runs at 3.2 s.
		CallFunc cf1 = (CallFunc) CallFunc.make(
				new TargetSelector(this, "changeColor(float)",
						new Object[] { 0f })).autoRelease();
		Sequence seq1 = (Sequence) Sequence.make(DelayTime.make(1.2f), cf1)
				.autoRelease();
		runAction(seq1);
		CallFunc cf2 = (CallFunc) CallFunc.make(
				new TargetSelector(this, "changeColorEnd(float)",
						new Object[] { 0f })).autoRelease();
		Sequence seq2 = (Sequence) Sequence.make(DelayTime.make(3.2f), cf2)
				.autoRelease();
		runAction(seq2);
	}

	// brush change colors
	public void changeColor(float dt) {
		// Ids 1 to 14 each pick one frame of the brush sheet; any other id, including 0, leaves
		// the frame as it is.
		switch (CommonData.id) {
		case 1:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "redbrush.png"));
			break;
		case 2:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "whitebrush.png"));
			break;
		case 3:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "yellowbrush.png"));
			break;
		case 4:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "bluebrush.png"));
			break;
		case 5:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "pinkbrush.png"));
			break;
		case 6:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "orangebrush.png"));
			break;
		case 7:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "purplebrush.png"));
			break;
		case 8:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "lightyellowbrush.png"));
			break;
		case 9:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "lightbluebrush.png"));
			break;
		case 10:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "greenbrush.png"));
			break;
		case 11:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "lightorangebrush.png"));
			break;
		case 12:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "lightpurplebrush.png"));
			break;
		case 13:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "lightgreenbrush.png"));
			break;
		case 14:
			setTextureRect(SYZwoptexManager.getFrameRect(
					"first/brush.plist", "blackbrush.png"));
			break;
		default:
			break;
		}
	}

	// after change color,brush's status 颜色改变后，画笔的状态
	public void changeColorEnd(float dt) {
		// Marks the brush as coloured and gives input back to the help button that touch disabled.
		CommonData.isBrushColorChanged = true;
		bo.help.setTouchEnabled(true);
		bo.miaoMiao.touch();
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		touch();
		return true;
	}

	// set touch enable false
	public void touch() {
		// Disables the help button and the brush first, so no further tap reaches either while the
		// jump runs.
		bo.help.setTouchEnabled(false);
		setTouchEnabled(false);
		CommonData.isBrushTouchEnable = false;
		// Stopping every action cancels the sleep chain and any pending restore, so returnNormal
		// is scheduled once to bring back the plain brush frame if a shake was showing.
		stopAllActions();
		scheduleOnce(new TargetSelector(this, "returnNormal(float)",
				new Object[] { 0f }));
		if (!isJump) {
			jump(0f);
		}
	}
}

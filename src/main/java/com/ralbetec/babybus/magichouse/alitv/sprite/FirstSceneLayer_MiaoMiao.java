/*
 * Drives the panda in the first scene: an idle timer that makes it doze, its reactions to touch,
 * and the chain of timed steps that follows coloring it with the brush. A touch enters through
 * wyTouchesBegan and touch(). Without a colored brush, the panda plays one of two random
 * animations. With a colored brush, the brush jumps onto it and coloredPanda tints it. After that
 * the brush goes back, the door opens, and mouseWalkin picks a happy or crying ending that
 * scaleToSmall closes. Steps are chained with DelayTime plus CallFunc by method-name string, and
 * with scheduleOnce, so each string must match a method here and many delays equal animation
 * lengths. State is shared through static CommonData flags and the FirstSceneLayerBo, which holds
 * the brush, doors, mouse and lollipop.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.actions.ease.EaseSineInOut;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;
import java.util.Random;

/**
 * The body sprite: nervous4 and eyes are children at z 2 drawn over it, so face animations play on
 * the overlay while the body animates underneath.
 */
public class FirstSceneLayer_MiaoMiao extends SYSprite{

	public Sprite s, s1;
	public Timer timer;
	/**
	 * sleepTime counts six-second idle ticks from 0 up to 3; index keeps the last random reaction
	 * picked.
	 */
	public int index,sleepTime;
	public SYSprite nervous4, eyes;
	/**
	 * Pending idle-loop sequence. touchesBegan, touch and the colored branch of sleep cancel the
	 * loop through this reference, so every reschedule stores its new sequence here.
	 */
	public Sequence seq;
	/**
	 * Scene business object supplying the brush, grayBrush, doors, mouse, lollipop and the layer
	 * they live in.
	 */
	FirstSceneLayerBo bo;
	float t1;

	public FirstSceneLayer_MiaoMiao(float positionX, float positionY,
			FirstSceneLayerBo bo) {
		super(Textures.panda1, positionX, positionY);
		// Starts the idle timer at once; the idle loop reads no bo member, so running it before bo
		// is assigned does not matter.
		loopAsSleep();

		this.bo = bo;

		setTouchEnabled(true);
		// Shared flag read outside this class; touch clears it and touchEnable sets it again.
		CommonData.isPandaTouchEnable = true;
		nervous4 = new SYSprite(Textures.nervous,
				SYZwoptexManager.getFrameRect("first/nervous.plist",
						"nervous4.png"));
		// Centers the overlay on the body so both frame sets line up.
		nervous4.setPosition(this.getWidth() / 2, this.getHeight() / 2);
		addChild(nervous4, 2);
		// Both overlays stay hidden until coloredPanda shows them in its nervous branch.
		nervous4.setVisible(false);

		eyes = new SYSprite(Textures.eyes,
				px("firstscenelayer", "eyes"), py(
						"firstscenelayer", "eyes"));
		addChild(eyes, 2);
		eyes.setVisible(false);

	}

	public Animate eatLollipop_1() {

		// Switches to the lollipop sheet and its first frame before building the animation, so the
		// sprite shows the right sheet from the start.
		setTexture(Textures.eatLollipop);
		setTextureRect(SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
				"eatLollipop_1.png"));

		// Four frames repeated three times at 0.2s each gives 2.4s, the longest random reaction.
		Animate eatLollipop_1 = getAnimate(
				0.2f,
				new WYRect[] {
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_1.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_2.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_3.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_4.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_1.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_2.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_3.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_4.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_1.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_2.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_3.png"),
						SYZwoptexManager.getFrameRect("first/eatLollipop.plist",
								"eatLollipop_4.png") }, true);

		return eatLollipop_1;
	}

	public void eatLollipop() {
		AudioManager.playEffect(R.raw.pandaeat);
		CallFunc cf1 = (CallFunc) CallFunc.make(this, "pandaNormal").autoRelease();
		// pandaNormal runs only after the whole 2.4s animation, putting back the resting texture.
		Sequence seq3 = Sequence.make(eatLollipop_1(), cf1);
		runAction(seq3);
	}

	public void sleep1() {

		setTexture(Textures.dozezzz1);
		setTextureRect(SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
				"doze1.png"));

		// Eight frames at 0.2s last 1.6s, which is exactly when doze starts sleep2.
		playAnimate(
				0.2f,
				new WYRect[] {
						SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
								"doze1.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
								"doze2.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
								"doze3.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
								"doze4.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
								"doze1.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
								"doze2.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
								"doze3.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz1.plist",
								"doze4.png") }, false, true);
		AudioManager.playEffect(R.raw.pandasleep);
	}

	public void sleep2() {

		setTexture(Textures.dozezzz2);
		setTextureRect(SYZwoptexManager.getFrameRect("first/dozezzz2.plist",
				"doze5.png"));

		// Four frames, 0.8s, ending at 2.4s into doze, when sleep3 starts.
		playAnimate(
				0.2f,
				new WYRect[] {
						SYZwoptexManager.getFrameRect("first/dozezzz2.plist",
								"doze5.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz2.plist",
								"doze6.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz2.plist",
								"doze7.png"),
						SYZwoptexManager.getFrameRect("first/dozezzz2.plist",
								"doze8.png") }, false, true);

	}

	public void sleep3() {

		setTexture(Textures.dozezzz3);
		setTextureRect(SYZwoptexManager.getFrameRect("first/dozezzz3.plist",
				"doze9.png"));

		// Two frames, 0.4s, ending at 2.8s into doze, when pandaNormal fires.
		playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/dozezzz3.plist",
						"doze9.png"),
				SYZwoptexManager.getFrameRect("first/dozezzz3.plist",
						"doze10.png") }, false, true);

	}

	/**
	 * Starts four sequences at once, each delayed from the same moment, so stage k begins when
	 * stage k-1 ends. With t1 = 0: sleep1 at 0, sleep2 at 1.6, sleep3 at 2.4, pandaNormal at 2.8.
	 * The parameter t1 shadows the field t1.
	 */
	public void doze(float t1) {

		CallFunc cf1 = (CallFunc) CallFunc.make(this, "sleep1").autoRelease();
		Sequence seq1 = (Sequence) Sequence.make(DelayTime.make(t1), cf1)
				.autoRelease();
		runAction(seq1);

		CallFunc cf2 = (CallFunc) CallFunc.make(this, "sleep2").autoRelease();
		Sequence seq2 = (Sequence) Sequence.make(
				DelayTime.make(1.6f + t1), cf2).autoRelease();
		runAction(seq2);

		CallFunc cf3 = (CallFunc) CallFunc.make(this, "sleep3").autoRelease();
		Sequence seq3 = (Sequence) Sequence.make(
				DelayTime.make(2.4f + t1), cf3).autoRelease();
		runAction(seq3);

		CallFunc cf4 = (CallFunc) CallFunc
				.make(this, "pandaNormal").autoRelease();
		Sequence seq4 = (Sequence) Sequence.make(
				DelayTime.make(2.8f + t1), cf4).autoRelease();
		runAction(seq4);

	}

	public void pandaNormal() {
		// Only the texture is swapped; the frame rect stays as the last animation left it.
		setTexture(Textures.panda1);
	}

	public void blinkJump() {
		AudioManager.playEffect(R.raw.pandasmile);
		CallFunc cf3 = (CallFunc) CallFunc.make(this, "blinkJump_1")
				.autoRelease();
		CallFunc cf5 = (CallFunc) CallFunc.make(this, "pandaNormal")
				.autoRelease();
		// blinkJump_1 returns as soon as it starts its own sequence, so the 1.2s delay counts from
		// the start. The 0.8s animation plus a 0.2s pause brings blinkJump_2 to 1.0s, then
		// pandaNormal runs at 1.2s.
		Sequence seq2 = Sequence.make(cf3,
				DelayTime.make(1.2f), cf5);
		runAction(seq2);
	}

	public void blinkJump_1() {

		setTexture(Textures.blinkJump);
		setTextureRect(SYZwoptexManager.getFrameRect("first/blinkJump.plist",
				"blinkJump1.png"));

		Animate blinkJump_1 = getAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/blinkJump.plist",
						"blinkJump1.png"),
				SYZwoptexManager.getFrameRect("first/blinkJump.plist",
						"blinkJump2.png"),
				SYZwoptexManager.getFrameRect("first/blinkJump.plist",
						"blinkJump3.png"),
				SYZwoptexManager.getFrameRect("first/blinkJump.plist",
						"blinkJump4.png") }, true);
		CallFunc cf3 = (CallFunc) CallFunc.make(this, "blinkJump_2")
				.autoRelease();
		Sequence seq2 = Sequence.make(blinkJump_1,
				DelayTime.make(0.2f), cf3);
		runAction(seq2);

	}

	public void blinkJump_2() {

		setTexture(Textures.dozezzz3);
		// The frame blinkJump5 is looked up in the dozezzz3 sheet, and the texture is set to match
		// it.
		setTextureRect(SYZwoptexManager.getFrameRect("first/dozezzz3.plist",
				"blinkJump5.png"));

	}

	public void randomPlay() {// 眨眼睛+舔舐棒棒糖

		// nextInt(2) returns only 0 or 1, so the default branch never runs.
		index = new Random().nextInt(2);

		switch (index) {

		case 0:
			CallFunc cf1 = (CallFunc) CallFunc.make(this, "blinkJump").autoRelease();
			runAction(cf1);

			break;
		case 1:
			CallFunc cf2 = (CallFunc) CallFunc.make(this, "eatLollipop").autoRelease();
			runAction(cf2);

			break;

		default:
			break;

		}
	}

	public void loopAsSleep() {// 一段时间没有动作，则睡觉，六秒循环执行，睡三次闭眼

		// Counter restarts at zero, and the first tick comes 6s later.
		sleepTime = 0;
		CallFunc cf = (CallFunc) CallFunc.make(
				new TargetSelector(this, "sleep(float)",
						new Float[] { 0.0f })).autoRelease();
		seq = (Sequence) Sequence
				.make(DelayTime.make(6.0f), cf).autoRelease();
		this.runAction(seq);

	}

	/**
	 * Each call is one six-second tick. Calls 1 to 3 raise sleepTime to 3 and reschedule. On the
	 * fourth call (24s idle), sleepTime is 3, so the panda dozes if it is still uncolored and the
	 * count starts over. After coloring, the loop ends instead.
	 */
	public void sleep(float t) {

		if (sleepTime == 3) {

			if (!CommonData.isColored) {
				
				// doze finishes after 2.8s, well before the next tick 6s later.
				doze(0.0f);
				sleepTime = 0;

				CallFunc cf = (CallFunc) CallFunc.make(
						new TargetSelector(this, "sleep(float)",
								new Float[] { 0.0f })).autoRelease();
				seq = (Sequence) Sequence.make(DelayTime.make(6.0f), cf)
						.autoRelease();
				this.runAction(seq);

			} else {

				// The seq stopped here is the one that just fired, and no new one is scheduled, so
				// idle ticks stop until touchesEnded starts them again.
				this.stopAction(seq);
				sleepTime = 0;

			}

		} else {

			sleepTime++;

			CallFunc cf = (CallFunc) CallFunc.make(
					new TargetSelector(this, "sleep(float)",
							new Float[] { 0.0f })).autoRelease();
			seq = (Sequence) Sequence.make(DelayTime.make(6.0f), cf)
					.autoRelease();
			this.runAction(seq);

		}

	}

	public void coloredPanda(float t) {

		// Set first, so the idle loop sees it at its next fourth tick and ends rather than dozing.
		CommonData.isColored = true;

		// touch sets isNervous when the brush carries a color, and mouseWalkin clears it later.
		if (CommonData.isNervous) {

			setTexture(Textures.nervous);
			setTextureRect(SYZwoptexManager.getFrameRect("first/nervous.plist",
					"nervous1.png"));

			nervous4.setVisible(true);
			eyes.setVisible(true);
			moveBack();

		}

		// Only ids 5 to 14 pick a tint; any other id leaves the current color. mouseWalkin
		// compares the same id against wallColor.
		switch (CommonData.id) {

		case 5:

			setColor(WYColor3B.make(255, 151, 190));

			break;

		case 6:

			setColor(WYColor3B.make(255, 126, 11));
			break;

		case 7:

			setColor(WYColor3B.make(172, 22, 184));
			break;

		case 8:

			setColor(WYColor3B.make(255, 250, 147));
			break;

		case 9:

			setColor(WYColor3B.make(156, 236, 255));
			break;

		case 10:

			setColor(WYColor3B.make(129, 211, 16));
			break;

		case 11:

			setColor(WYColor3B.make(255, 204, 134));
			break;
		case 12:

			setColor(WYColor3B.make(204, 153, 255));
			break;

		case 13:

			setColor(WYColor3B.make(196, 239, 114));
			break;
		case 14:

			setColor(WYColor3B.make(0, 0, 0));
			break;

		default:

			break;

		}

	}

	public void moveBack() {// 将画笔移至空灰

		// The move runs from wherever the brush is now to the gray brush's position.
		float startX = bo.brush.getPositionX();
		float startY = bo.brush.getPositionY();

		float endX = bo.grayBrush.getPositionX();
		float endY = bo.grayBrush.getPositionY();

		MoveTo moveTo = (MoveTo) MoveTo.make(1.0F, startX, startY, endX, endY)
				.autoRelease();
		EaseSineInOut easeMoveTo = (EaseSineInOut) EaseSineInOut.make(moveTo)
				.autoRelease();
		// The rotation lasts 1s like the eased move, and Spawn runs both together.
		RotateBy rb = (RotateBy)RotateBy.make(1, -120).autoRelease();

		Spawn spawn = (Spawn) Spawn.make(easeMoveTo,rb).autoRelease();

		bo.brush.runAction(spawn);

		CallFunc cf1 = (CallFunc) CallFunc.make(
				new TargetSelector(this, "nervousPanda(float)",
						new Object[] { 0.0f })).autoRelease();

		CallFunc cf2 = (CallFunc) CallFunc.make(
				new TargetSelector(this, "openDoor(float)",
						new Object[] { 0.0f })).autoRelease();

		// The 1.2s delay starts after the 1s brush move ends; nervousPanda and openDoor then fire
		// back to back. This local seq shadows the field, so the idle-cancel paths do not stop it.
		Sequence seq = (Sequence) Sequence.make(DelayTime.make(1.2f), cf1, cf2)
				.autoRelease();
		this.runAction(seq);
		
		// z 10 draws the returned brush above the other layer children.
		bo.firstSceneLayer.reorderChild(bo.brush, 10);

	}

	public void nervousPanda_1() {

		// Body and overlay play matching two-frame sets together to form the nervous face.
		playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/nervous.plist",
						"nervous1.png"),
				SYZwoptexManager.getFrameRect("first/nervous.plist",
						"nervous2.png") }, true, true);

		nervous4.playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/nervous.plist",
						"nervous3.png"),
				SYZwoptexManager.getFrameRect("first/nervous.plist",
						"nervous4.png") }, true, true);

	}

	public void nervousPanda(float t) {
		// Puts back the plain brush frame and its shadow once the brush has returned.
		bo.brush.setTexture(Textures.brush);
		bo.brush.setTextureRect(SYZwoptexManager.getFrameRect(
				"first/brush.plist", "brush.png"));
		bo.brush.shadow.setVisible(true);
		nervousPanda_1();

	}

	public void openDoor(float t) {

		AudioManager.playEffect(R.raw.mousecome);
		
		// Swaps which door sprite is visible to show the door open.
		bo.door3.setVisible(false);
		bo.door2.setVisible(true);

		CallFunc cf1 = (CallFunc) CallFunc.make(
				new TargetSelector(this, "mouseWalkin(float)",
						new Object[] { 0.0f })).autoRelease();
		// The mouse step starts 1s after the door opens.
		Sequence sequence = (Sequence) Sequence.make(DelayTime.make(1.0f), cf1)
				.autoRelease();
		runAction(sequence);

	}

	public void mouseWalkin(float t) {

		CommonData.isNervous = false;

		// Happy when the tint matches the wall for the current level: for example, wallColor 2
		// with id 7 in level 2, or wallColor 2 with id 13 in level 3. Any other case cries.
		if (CommonData.wallColor + 5 == CommonData.id && CommonData.isLevel2) {

			CommonData.isHappy = true;
			this.scheduleOnce(new TargetSelector(bo.mouse, "mouseNotFound(float)",
					new Object[] { 0.0f }));
			// The field t1 records a timing for the chosen ending: 8.0 for happy, 4.6 for crying.
			t1 = 8.0F;

		} else if (CommonData.wallColor + 11 == CommonData.id
				&& CommonData.isLevel3) {

			CommonData.isHappy = true;
			this.scheduleOnce(new TargetSelector(bo.mouse, "mouseNotFound(float)",
					new Object[] { 0.0f }));
			t1 = 8.0F;

		} else {

			CommonData.isCry = true;
			this.scheduleOnce(new TargetSelector(bo.mouse, "mouseFound(float)",
					new Object[] { 0.0f }));
			t1 = 4.6F;

		}

		// Eye movement starts 2s after this step, whichever branch ran.
		this.scheduleOnce(new TargetSelector(this, "moveEyes(float)",
				new Object[] { 0.0f }), 2.0F);

	}

	public void moveEyes(float t) {

		// Offsets come from the layer's config; the list must hold at least two values, x then y.
		List<Float> list = paction("firstscenelayer", "eyes", "moveto");

		// MoveBy shifts the eyes by that relative offset over 4.4s.
		MoveBy moveBy = MoveBy.make(4.4F, list.get(0), list.get(1));
		eyes.runAction(moveBy);

	}

	public void happy() {

		// 小熊表情
		playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/happy.plist", "happy1.png"),
				SYZwoptexManager.getFrameRect("first/happy.plist", "happy2.png"),
				SYZwoptexManager.getFrameRect("first/happy.plist", "happy1.png"),
				SYZwoptexManager.getFrameRect("first/happy.plist", "happy2.png") },
				false, true);

		// The overlay plays the same timing as the body: four frames, 0.8s.
		nervous4.playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/happy.plist", "happy3.png"),
				SYZwoptexManager.getFrameRect("first/happy.plist", "happy4.png"),
				SYZwoptexManager.getFrameRect("first/happy.plist", "happy3.png"),
				SYZwoptexManager.getFrameRect("first/happy.plist", "happy4.png") },
				false, true);

	}

	public void playHappy() {

		AudioManager.playEffect(R.raw.pandalaugh);
		happy();
		CallFunc cf = CallFunc.make(new TargetSelector(this,
				"scaleToSmall(float)", new Object[] { 0.0f }));
		// scaleToSmall fires at 1.6s, twice the length of the 0.8s happy animation.
		Sequence seq = Sequence.make(DelayTime.make(1.6F), cf);
		this.runAction(seq);

	}

	public void cry_1() {

		// Every cry stage animates the overlay (xu sheets) and the body (di sheets) with
		// same-named frames at the same 0.2s rate.
		nervous4.playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/cry_xu1.plist", "cry1.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu1.plist", "cry2.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu1.plist", "cry3.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu1.plist", "cry4.png") },
				false, true);

		playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/cry_di1.plist", "cry1.png"),
				SYZwoptexManager.getFrameRect("first/cry_di1.plist", "cry2.png"),
				SYZwoptexManager.getFrameRect("first/cry_di1.plist", "cry3.png"),
				SYZwoptexManager.getFrameRect("first/cry_di1.plist", "cry4.png") },
				false, true);

	}

	public void cry_2() {

		// Each stage has its own sheet, so both sprites switch texture and first frame before
		// animating.
		nervous4.setTexture(Textures.cry_xu2);
		nervous4.setTextureRect(SYZwoptexManager.getFrameRect(
				"first/cry_xu2.plist", "cry5.png"));

		setTexture(Textures.cry_di2);
		setTextureRect(SYZwoptexManager.getFrameRect("first/cry_di2.plist",
				"cry5.png"));

		nervous4.playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/cry_xu2.plist", "cry5.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu2.plist", "cry6.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu2.plist", "cry7.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu2.plist", "cry8.png") },
				false, true);

		playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/cry_di2.plist", "cry5.png"),
				SYZwoptexManager.getFrameRect("first/cry_di2.plist", "cry6.png"),
				SYZwoptexManager.getFrameRect("first/cry_di2.plist", "cry7.png"),
				SYZwoptexManager.getFrameRect("first/cry_di2.plist", "cry8.png") },
				false, true);

	}

	public void cry_3() {

		nervous4.setTexture(Textures.cry_xu3);
		nervous4.setTextureRect(SYZwoptexManager.getFrameRect(
				"first/cry_xu3.plist", "cry9.png"));

		setTexture(Textures.cry_di3);
		setTextureRect(SYZwoptexManager.getFrameRect("first/cry_di3.plist",
				"cry9.png"));

		nervous4.playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/cry_xu3.plist", "cry9.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu3.plist", "cry10.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu3.plist", "cry11.png") },
				false, true);

		playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/cry_di3.plist", "cry9.png"),
				SYZwoptexManager.getFrameRect("first/cry_di3.plist", "cry10.png"),
				SYZwoptexManager.getFrameRect("first/cry_di3.plist", "cry11.png") },
				false, true);

	}

	public void cry_4() {

		nervous4.setTexture(Textures.cry_xu4);
		nervous4.setTextureRect(SYZwoptexManager.getFrameRect(
				"first/cry_xu4.plist", "cry12.png"));

		setTexture(Textures.cry_di4);
		setTextureRect(SYZwoptexManager.getFrameRect("first/cry_di4.plist",
				"cry12.png"));

		nervous4.playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/cry_xu4.plist", "cry12.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu4.plist", "cry13.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu4.plist", "cry12.png"),
				SYZwoptexManager.getFrameRect("first/cry_xu4.plist", "cry13.png") },
				false, true);

		playAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("first/cry_di4.plist", "cry12.png"),
				SYZwoptexManager.getFrameRect("first/cry_di4.plist", "cry13.png"),
				SYZwoptexManager.getFrameRect("first/cry_di4.plist", "cry12.png"),
				SYZwoptexManager.getFrameRect("first/cry_di4.plist", "cry13.png") },
				false, true);

	}

	// 哭泣方法
	public void cry(float t1) {

		CallFunc cf1 = (CallFunc) CallFunc.make(this, "cry_1").autoRelease();
		CallFunc cf2 = (CallFunc) CallFunc.make(this, "cry_2").autoRelease();
		// Timeline with t1 = 0: cry_1 at 0 (0.8s), cry_2 at 0.8 (0.8s), cry_3 at 1.6 (three
		// frames, 0.6s), cry_4 at 2.2 (0.8s, ending at 3.0).
		Sequence seq1 = (Sequence) Sequence.make(DelayTime.make(t1), cf1,
				DelayTime.make(0.8f), cf2)
				.autoRelease();
		runAction(seq1);

		CallFunc cf3 = (CallFunc) CallFunc.make(this, "cry_3").autoRelease();
		Sequence seq2 = (Sequence) Sequence.make(
				DelayTime.make(1.6f + t1), cf3).autoRelease();
		runAction(seq2);

		CallFunc cf4 = (CallFunc) CallFunc.make(this, "cry_4").autoRelease();
		Sequence seq3 = (Sequence) Sequence.make(
				DelayTime.make(2.2f + t1), cf4).autoRelease();
		runAction(seq3);

	}

	public void playCry() {

		AudioManager.playEffect(R.raw.pandacry);

		cry(0.0f);

		CallFunc cf = CallFunc.make(new TargetSelector(this,
				"scaleToSmall(float)", new Object[] { 0.0f }));
		// The 4.0s wait outlasts the whole cry timeline, which ends at 3.0s.
		Sequence seq = Sequence.make(DelayTime.make(4.0f), cf);
		this.runAction(seq);

	}

	public void scaleToSmall(float t) {// 动画播放完后停止动作，并将背景换为棒棒糖地图

		// Stops the layer, the body and the overlay, so no pending callback or animation fires
		// over the new background.
		bo.firstSceneLayer.stopAllActions();
		this.stopAllActions();
		this.nervous4.stopAllActions();

		// With no walls left in level 3, no reward is scheduled; otherwise the reward comes only
		// on the happy ending.
		if (CommonData.wall_num.size() == 0 && CommonData.isLevel3) {

		} else {

			if (CommonData.isHappy) {

				// The 1s delay means the reward runs after addLollipopBg below, which runs right
				// away.
				this.scheduleOnce(new TargetSelector(this,
						"renderTextureGO(float)", new Object[] { 0.0f }), 1.0F);

			}

		}

		bo.addLollipopBg();

	}

	/**
	 * 奖励棒棒糖：显示在过关背景之上，可以一口一口地吃掉（见 FirstSceneLayer_Lollipop）。
	 */
	public void renderTextureGO(float t) {
		bo.addLollipops();
		bo.lollipop.setVisible(true);
		// Touch on the lollipop is turned on only once it is visible.
		bo.lollipop.setTouchEnabled(true);
	}

	public void touchesBegan() {// 触摸时停止睡觉方法

		// Pauses the idle loop and clears the count while a touch is held.
		this.stopAction(seq);
		sleepTime = 0;

	}

	public void touchesEnded() {// 触摸结束恢复睡觉方法

		// Counting restarts from zero, so a doze needs another full 24s of no touch after release.
		sleepTime = 0;

		CallFunc cf = (CallFunc) CallFunc.make(
				new TargetSelector(this, "sleep(float)",
						new Float[] { 0.0f })).autoRelease();
		seq = (Sequence) Sequence.make(DelayTime.make(6.0f), cf)
				.autoRelease();
		this.runAction(seq);

	}
	
	public void passAnimation(){
		
		AudioManager.playEffect(R.raw.pass);
		// The overlay's animations are stopped before it is removed with cleanup. The nervous4
		// field still refers to the sprite after this.
		nervous4.stopAllActions();
		removeChild(nervous4, true);
		WYRect[] rects = {SYZwoptexManager.getFrameRect("first/happyJump.plist","jump1.png"),
				SYZwoptexManager.getFrameRect("first/happyJump.plist","jump2.png")};
		
		setTexture(Textures.happyJump);
		// White clears the tint that coloredPanda applied.
		setColor(WYColor3B.make(255, 255, 255));
		setTextureRect(SYZwoptexManager.getFrameRect("first/happyJump.plist","jump1.png"));
		playAnimate(0.2F,rects,true);
		
	}
	
	/**
	 * Scheduled 3s after a random reaction to accept touches again.
	 */
	public void touchEnable(float t){
		
		this.setTouchEnabled(true);
		CommonData.isPandaTouchEnable = true;
		
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// convertToGL maps view coordinates, whose origin is top-left, into the GL space that
		// hitTest uses.
		WYPoint wp = Director.getInstance().convertToGL(
				event.getX(), event.getY());
		
		if(hitTest(wp.x, wp.y)){
			
			touch();
		}
		
	
		// Returns true whether or not the panda was hit.
		return true;
	}

	public void touch() {// 触摸事件

		// Cancels the idle loop and any running reaction or doze, resets to the resting texture
		// and blocks further touches until this reaction ends.
		stopAction(seq);
		sleepTime = 0;
		stopAllActions();
		setTexture(Textures.panda1);
		this.setTouchEnabled(false);

		// When the brush carries a color, the touch starts the coloring chain instead of a random
		// reaction.
		if (CommonData.isBrushColorChanged) {

			CommonData.isPandaTouchEnable = false;
			CommonData.isNervous = true;
			// One jump of height 20 over 1s carries the brush from its position onto the panda.
			JumpTo jumpTo = (JumpTo) JumpTo.make(1.0f,

					bo.brush.getPositionX(), bo.brush.getPositionY(),
					this.getPositionX(), this.getPositionY(), 20.0f, 1)
					.autoRelease();
			bo.brush.runAction(jumpTo);

			// The 1s delay equals the jump length, so the tint lands when the brush arrives.
			scheduleOnce(new TargetSelector(this, "coloredPanda(float)",
					new Object[] { 0.0f }), 1.0f);
			AudioManager.playEffect(R.raw.draw);

		} else {

			CommonData.isPandaTouchEnable = false;
			randomPlay();

			// 3s covers the longer random reaction (eatLollipop, 2.4s; blinkJump, 1.2s) before
			// touch is turned back on.
			CallFunc cf = (CallFunc) CallFunc.make(new TargetSelector(this,
					"touchEnable(float)", new Object[] { 0.0F }))
					.autoRelease();

			Sequence seq = (Sequence) Sequence.make(DelayTime.make(3.0F), cf)
					.autoRelease();

			this.runAction(seq);

		}

	}

}

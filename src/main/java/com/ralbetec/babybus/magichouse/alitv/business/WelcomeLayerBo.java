/*
 * Runs the welcome screen as a chain of timed callbacks, each started by the one before it through
 * scheduleOnce, CallFunc or an action Sequence. When CommonData.index is 0, the constructor starts
 * the chain: the background zooms, a second background with two doors appears, a panda walks in,
 * gasps, then loops a select animation while a frame is added and the doors become touchable. When
 * CommonData.index is 1, the chain starts at selectScean. goToTheDoor walks the panda toward the
 * door chosen in CommonData.witchDoor, then openDoor swaps in the open door texture and switches
 * to the first or second scene. bg1 and runPanda must be created before the methods that read them
 * run.
 */
package com.ralbetec.babybus.magichouse.alitv.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.layer.SettingLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.WelcomeLayer;
import com.ralbetec.babybus.magichouse.alitv.sprite.WelcomeFrame;
import com.ralbetec.babybus.magichouse.alitv.sprite.WelcomeLayer_Door;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

public class WelcomeLayerBo extends SYBo {
	/**
	 * True while the frame sits at the left door; switchBtns flips it each time it moves the
	 * frame.
	 */
	public boolean isStartSelected = true;
	/**
	 * Stays false until addSelect has created the frame, so switchBtns ignores input before then.
	 */
	public Boolean isSweat = false;
	public WelcomeLayer layer;
	public WelcomeFrame frame;
	public WelcomeLayer_Door leftDoor, rightDoor;
	public SYButton setting;
	SYSprite bg1;
	SYSprite runPanda;
	SYSprite sweatPanda;

	/**
	 * Each callback is named by a string with a float parameter, so a method's name and signature
	 * must stay matched to its selector text.
	 */
	public WelcomeLayerBo(WelcomeLayer layer) {
		layerName = "WelcomeLayer";
		this.layer = layer;
		// The zoom chain, and through it the rest of the intro, is scheduled here only when
		// CommonData.index is 0; scaleBg fires 3.2 s after construction.
		if (CommonData.index == 0) {
			layer.scheduleOnce(
					new TargetSelector(this, "scaleBg(float)", new Object[]{0f}),3.2f);
		}
	}

	/**
	 * The button's callback opens the settings scene when it is pressed.
	 */
	public void addSetting() {
		TargetSelector ts = new TargetSelector(this, "addVoidControl(float)", new Object[]{0f});
	    setting=SYButton.make(Textures.setting, ts, 1180f, 668f);
		layer.addChild(setting, 10);
	}

	/**
	 * The float argument is unused and exists only to match the selector signature.
	 */
	public void addVoidControl(float f) {
		Textures.loadSetting();
		Scene scene = Scene.make();
		SettingLayer settinglayer = new SettingLayer();
		scene.addChild(settinglayer);
		// A zero-length cross fade replaces the whole welcome scene with one holding only the
		// settings layer.
		Director.getInstance().replaceScene(
				CrossFadeTransition.make_2(0, scene));
	}
	// 背景
	public void addBackground() {
		// Must run before scaleBg and selectScean, which both use bg1.
		bg1 = new SYSprite(Textures.welcomeBg1, true);
		bg1.setPosition(Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2);
		layer.addChild(bg1);
		// Only when the base area equals exactly 983040 is the image enlarged by 1.25; all other
		// sizes keep scale 1.
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT == 983040) {
			bg1.setScale(1.25f);
		}
	}

	// 小猫抓老鼠
	public void addChaseMouse() {
		SYSprite mouse = new SYSprite(Textures.chase,
				SYZwoptexManager.getFrameRect("welcome/chase.plist",
						"chase1.png"));
		// Reads runPanda, so addChasePanda must run first. With a panda width of 100 the mouse
		// starts at -200, while the panda starts at -50.
		mouse.setPosition(-runPanda.getWidth() * 2, py("mouse"));
		layer.addChild(mouse);
		mouse.playAnimate(0.2f, new WYRect[]{
				SYZwoptexManager.getFrameRect("welcome/chase.plist", "chase1.png"),
				SYZwoptexManager.getFrameRect("welcome/chase.plist", "chase2.png"),
				SYZwoptexManager.getFrameRect("welcome/chase.plist", "chase1.png"),
				SYZwoptexManager.getFrameRect("welcome/chase.plist", "chase2.png")}, true);
		// Both sprites travel the same distance in the same 3 s, so they keep their gap. With
		// BASE_WIDTH 1280 and width 100 the mouse ends at -200+1580=1380, off the right edge, and
		// the panda ends at 1530.
		MoveBy mb = (MoveBy) MoveBy.make(3,
				Const.BASE_WIDTH + runPanda.getWidth() * 3, 0).autoRelease();
		mouse.runAction(mb);
	}

	// 小熊猫追小猫
	public void addChasePanda() {
		runPanda = new SYSprite(Textures.runPanda,
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist",
						"runPanda1.png"));
		// A bottom-centre anchor lets py("runpanda") set where the feet sit. The start x of minus
		// half a width hides the sprite just off the left edge.
		runPanda.setAnchor(0.5f, 0f);
		runPanda.setPosition(-runPanda.getWidth() / 2, py("runpanda"));
		layer.addChild(runPanda);
		runPanda.playAnimate(0.2f, new WYRect[]{
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda1.png"),
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda2.png"),
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda1.png"),
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda2.png")},
				true);
		MoveBy mb = (MoveBy) MoveBy.make(3,
				Const.BASE_WIDTH + runPanda.getWidth() * 3, 0).autoRelease();
		runPanda.runAction(mb);
	}

	// 背景部分放大
	public void scaleBg(float f) {
		// Scales from 1.25 to 3 over 1 s while moving by (-40, 200). Both run together through the
		// Spawn.
		ScaleTo scaleto = ScaleTo.make(1f, 1.25f, 1.25f, 3, 3);
		MoveBy moveby = (MoveBy) MoveBy.make(1f, -40f, 200f).autoRelease();
		Spawn spawn = (Spawn) Spawn.make(scaleto, moveby).autoRelease();
		bg1.runAction(spawn);
		// Fires 0.8 s after the zoom starts, so the zoom is cut short when selectScean hides bg1.
		layer.scheduleOnce(
				new TargetSelector(this, "selectScean(float)", new Object[]{0f}),0.8f);
	}

	// 第二幅场景
	public void selectScean(float f) {
		// Only hides bg1 when it was created on the index 0 path; bg2 is added after bg1 and draws
		// over it.
		if (CommonData.index == 0) {
			bg1.setVisible(false);
		}
		addSetting();
		SYSprite bg2 = new SYSprite(Textures.welcomeBg2, true);
		bg2.setPosition(Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2);
		layer.addChild(bg2);

		// The last argument, 1 or 2, tells the two door sprites apart.
		leftDoor = new WelcomeLayer_Door(this, Textures.leftDoor,
				px("leftdoor"), py("leftdoor"), 1);
		layer.addChild(leftDoor);
		rightDoor = new WelcomeLayer_Door(this, Textures.rightDoor,
				px("rightdoor"), py("rightdoor"), 2);
		layer.addChild(rightDoor);
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT == 983040) {
			bg2.setScale(1.25f);
		}
		// Index 0 goes through the panda's walk-in and gasp first. Any other index schedules
		// addSelect with no delay.
		if (CommonData.index == 0) {
			layer.scheduleOnce(
					new TargetSelector(this, "addSweat(float)", new Object[]{0f}), 1f);
		} else {
			layer.scheduleOnce(
					new TargetSelector(this, "addSelect(float)", new Object[]{0f}));
		}
	}
	// 添加相框
	public void addFrame() {
		// Starts 100 px right of the left door's point, matching the left target in switchBtns, at
		// z-order 11 above the setting button at 10.
		frame = new WelcomeFrame(Textures.frame5,
				px("leftdoor") + 100, py("leftdoor"));
		layer.addChild(frame,11);
	}

	// 屏幕点击切换按钮
	public void switchBtns() {
		// Each call moves the frame to the other door: 100 px left of the right door or 100 px
		// right of the left door. It scales from its current scale to 2 over 0.2 s.
		if (isSweat) {
			if (isStartSelected == true) {
			
				isStartSelected = false;
				IntervalAction action1 = (IntervalAction) ScaleTo.make(0.2f,
						frame.getScaleX(), frame.getScaleY(), 2, 2)
						.autoRelease();
				IntervalAction action2 = (IntervalAction) MoveTo.make(0.2f,
						frame.getPositionX(), frame.getPositionY(),
						px("rightdoor") - 100, py("rightdoor")).autoRelease();
				Spawn spawn = (Spawn) Spawn.make(action1, action2).autoRelease();
				frame.runAction(spawn);
			} else {
				isStartSelected = true;
				IntervalAction action1 = (IntervalAction) ScaleTo.make(0.2f,
						frame.getScaleX(), frame.getScaleY(), 2, 2)
						.autoRelease();
				IntervalAction action2 = (IntervalAction) MoveTo.make(0.2f,
						frame.getPositionX(), frame.getPositionY(),
						px("leftdoor") + 100, py("leftdoor")).autoRelease();
				Spawn spawn = (Spawn) Spawn.make(action1, action2).autoRelease();
				frame.runAction(spawn);
			}
		}
	}

	// 熊猫走到画面中央选择
	public void addSweat(float f) {
		sweatPanda = new SYSprite(Textures.runPanda,
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist",
						"runPanda3.png"));

		// Starts half a width past the right edge, so it begins fully off screen.
		sweatPanda.setPosition(Const.BASE_WIDTH + sweatPanda.getWidth() / 2,
				py("gasppanda"));
		layer.addChild(sweatPanda);
		// Six frames at 0.2 s last 1.2 s, the same length as the walk to the centre.
		sweatPanda.playAnimate(0.2f, new WYRect[]{
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda3.png"),
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda4.png"),
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda3.png"),
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda4.png"),
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda3.png"),
				SYZwoptexManager.getFrameRect("welcome/runPanda.plist", "runPanda4.png")}, false);
		MoveTo mt = (MoveTo) MoveTo.make(1.2f, sweatPanda.getPositionX(),
				sweatPanda.getPositionY(), Const.BASE_WIDTH / 2,
				sweatPanda.getPositionY()).autoRelease();
		sweatPanda.runAction(mt);
		// The walk and this delayed callback run at the same time on one sprite. addGasp fires at
		// 1.4 s, just after the 1.2 s walk ends.
		CallFunc callfunc = (CallFunc) CallFunc.make(
				new TargetSelector(this, "addGasp(float)", new Object[]{0f})).autoRelease();
		Sequence sequence = (Sequence) Sequence.make(DelayTime.make(1.4f),
				callfunc).autoRelease();
		sweatPanda.runAction(sequence);
	}

	// 招手后累的喘气
	public void addGasp(float f) {
		AudioManager.playEffect(R.raw.gasp);
		AudioManager.stopBackgroundMusic();
		// The texture sheet is swapped before the rect is set, because the gasp frames come from a
		// different atlas.
		sweatPanda.setTexture(Textures.gasp);
		sweatPanda.setTextureRect(SYZwoptexManager.getFrameRect(
				"welcome/gasp.plist", "gasp1.png"));
		// Six frames at 0.3 s take 1.8 s, which matches the delay before addSelect.
		sweatPanda.playAnimate(0.3f, new WYRect[]{
				SYZwoptexManager.getFrameRect("welcome/gasp.plist", "gasp1.png"),
				SYZwoptexManager.getFrameRect("welcome/gasp.plist", "gasp2.png"),
				SYZwoptexManager.getFrameRect("welcome/gasp.plist", "gasp3.png"),
				SYZwoptexManager.getFrameRect("welcome/gasp.plist", "gasp1.png"),
				SYZwoptexManager.getFrameRect("welcome/gasp.plist", "gasp2.png"),
				SYZwoptexManager.getFrameRect("welcome/gasp.plist", "gasp3.png")},
				false, true);
		layer.scheduleOnce(new TargetSelector(this, "addSelect(float)", new Object[]{0f}),
				1.8f);
	}

	// 大家一起挑选精灵动画
	public void addSelect(float f) {
		// The frame is built before isSweat becomes true, so switchBtns never runs with a null
		// frame.
		this.addFrame();
		isSweat = true;
		// Index 0 reuses the sprite that walked in and gasped. Index 1 never ran that chain, so a
		// fresh select sprite is placed at the layer's horizontal centre.
		if (CommonData.index == 0) {
			sweatPanda.setTexture(Textures.select);
		} else if (CommonData.index == 1) {
			AudioManager.stopBackgroundMusic();
			sweatPanda = new SYSprite(Textures.select);
			sweatPanda.setPosition(layer.getWidth() / 2, py("gasppanda"));
			layer.addChild(sweatPanda);
		}
		sweatPanda.setTextureRect(SYZwoptexManager.getFrameRect(
				"welcome/select.plist", "select1.png"));
		sweatPanda.playAnimate(0.2f, new WYRect[]{
				SYZwoptexManager.getFrameRect("welcome/select.plist", "select1.png"),
				SYZwoptexManager.getFrameRect("welcome/select.plist", "select2.png"),
				SYZwoptexManager.getFrameRect("welcome/select.plist", "select3.png"),
				SYZwoptexManager.getFrameRect("welcome/select.plist", "select4.png")}, true);

		// Door touches are enabled 1 s into the looping select animation.
		layer.scheduleOnce(new TargetSelector(this, "openDoors(float)", new Object[]{0f}),
				1.0f);
	}

	// 两个小门可以点击
	public void openDoors(float f) {
		leftDoor.setTouchEnabled(true);
		rightDoor.setTouchEnabled(true);
	}

	// 大家一起走到门板处动画
	public void goToTheDoor() {
		float moveX = px("door");
		// Stops the looping select animation before the walk frames start.
		sweatPanda.stopAllActions();
		// witchDoor 1 walks left, so the px("door") distance is negated. Any other value walks
		// right by it.
		if (CommonData.witchDoor == 1) {
			sweatPanda.setTexture(Textures.left);
			sweatPanda.setTextureRect(SYZwoptexManager.getFrameRect(
					"welcome/left.plist", "goLeft1.png"));
			// Screens with a base area under 614400 use the smaller set of hard-coded frame rects;
			// larger ones use the bigger set.
			if (Const.BASE_WIDTH * Const.BASE_HEIGHT < 614400) {
				sweatPanda.playAnimate(0.2f, new WYRect[]{
						WYRect.make(0, 0, 225, 244),
						WYRect.make(225, 0, 225, 244), WYRect.make(0, 244, 225,
								244), WYRect.make(0, 0, 225, 244),
						WYRect.make(225, 0, 225, 244), WYRect.make(0, 244, 225,
								244), WYRect.make(225, 244, 202, 213),
						WYRect.make(427, 244, 202, 213)}, false, true);
			} else {
				sweatPanda.playAnimate(0.2f, new WYRect[]{
						WYRect.make(0, 0, 360, 390),
						WYRect.make(360, 0, 360, 390), WYRect.make(0, 390, 360,
								390), WYRect.make(0, 0, 360, 390),
						WYRect.make(360, 0, 360, 390),
						WYRect.make(0, 390, 360, 390), WYRect.make(360, 390,
								323, 340), WYRect.make(683, 390, 323, 340)},
						false, true);
			}
			moveX = -1 * moveX;
		} else {
			sweatPanda.setTexture(Textures.right);
			sweatPanda.setTextureRect(SYZwoptexManager.getFrameRect(
					"welcome/right.plist", "goRight1.png"));
			sweatPanda.playAnimate(0.2f, new WYRect[]{
					SYZwoptexManager.getFrameRect("welcome/right.plist", "goRight1.png"),
					SYZwoptexManager.getFrameRect("welcome/right.plist", "goRight2.png"),
					SYZwoptexManager.getFrameRect("welcome/right.plist", "goRight3.png"),
					SYZwoptexManager.getFrameRect("welcome/right.plist", "goRight1.png"),
					SYZwoptexManager.getFrameRect("welcome/right.plist", "goRight2.png"),
					SYZwoptexManager.getFrameRect("welcome/right.plist", "goRight3.png"),
					SYZwoptexManager.getFrameRect("welcome/right.plist", "openDoor1.png"),
					SYZwoptexManager.getFrameRect("welcome/right.plist", "openDoor2.png")}, false,
					true);
		}

		// The 1.4 s move is shorter than the 8 × 0.2 = 1.6 s animation. openDoor fires at 1.2 s,
		// while the panda is still moving.
		MoveBy moveBy = (MoveBy) MoveBy.make(1.4f, moveX, 0).autoRelease();
		sweatPanda.runAction(moveBy);
		layer.scheduleOnce(new TargetSelector(this, "openDoor(float)", new Object[]{0f}), 1.2f);

	}

	// 开门板声
	public void openDoor(float f) {
		AudioManager.playEffect(R.raw.opendoor);
		if (CommonData.witchDoor == 1) {
			// Hides the door plate and swaps in the opened texture, then leaves 0.4 s before the
			// scene changes.
			leftDoor.leftDoorPlate.setVisible(false);
			leftDoor.setTexture(Textures.leftDoorOpened);
			layer.scheduleOnce(
					new TargetSelector(this, "goToFirstScene(float)", new Object[]{0f}),
					0.4f);
		} else {
			rightDoor.rightDoorPlate.setVisible(false);
			rightDoor.setTexture(Textures.rightDoorOpened);
			layer.scheduleOnce(
					new TargetSelector(this, "goToSecondScene(float)", new Object[]{0f}),
					0.4f);
		}
	}

	// 场景转换
	public void goToFirstScene(float f) {
		// The old lists are emptied before new ones are assigned, so any code still holding the
		// old objects sees them empty.
		if (CommonData.arrayList1 != null && CommonData.arrayList1.size() > 0) {
			CommonData.arrayList1.clear();
		}
		if (CommonData.wall_num != null && CommonData.wall_num.size() > 0) {
			CommonData.wall_num.clear();
		}
		CommonData.arrayList1 = new ArrayList<WYColor3B>();
		// Six colours and wall numbers 0 to 5 are rebuilt in matching order.
		CommonData.arrayList1.add(WYColor3B.make(255, 151, 190));
		CommonData.arrayList1.add(WYColor3B.make(255, 126, 11));
		CommonData.arrayList1.add(WYColor3B.make(172, 22, 184));
		CommonData.arrayList1.add(WYColor3B.make(255, 250, 147));
		CommonData.arrayList1.add(WYColor3B.make(156, 236, 255));
		CommonData.arrayList1.add(WYColor3B.make(129, 211, 16));
		CommonData.wall_num = new ArrayList<Integer>();
		CommonData.wall_num.add(0);
		CommonData.wall_num.add(1);
		CommonData.wall_num.add(2);
		CommonData.wall_num.add(3);
		CommonData.wall_num.add(4);
		CommonData.wall_num.add(5);// 初始化所有的静态变量
		CommonData.soundOn = true;
		CommonData.isRefresh = false;
		CommonData.isChangeScene = false;
		CommonData.isPoured = false;
		CommonData.isColored = false;
		CommonData.isBrushColorChanged = false;
		CommonData.isDoorSelected = false;
		CommonData.isNervous = false;
		CommonData.isHappy = false;
		CommonData.isCry = false;
		CommonData.isFull = false;
		CommonData.isLevel2 = true;
		CommonData.isLevel3 = false;
		CommonData.isNewScene = false;
		CommonData.isNext = false;
		CommonData.isBrushTouchEnable = false;
		CommonData.isPandaTouchEnable = false;
		CommonData.wallColor = 0;
		CommonData.colorNum = 0;
		CommonData.id = 0;
		// index and witchDoor return to 0, so a later welcome screen replays the full intro and
		// defaults to the right door.
		CommonData.index = 0;
		CommonData.lollipopColor = 0;
		CommonData.witchDoor = 0;
		CommonData.array1Length = 4;
		CommonData.randomNum = 6;
		CommonData.randomWallNum = 0;
		CommonData.levelCount = 0;
		CommonData.color1 = 0;
		CommonData.color2 = 0;
		CommonData.color3 = 0;
		CommonData.colorCount = 1;
		CommonData.falseCount = 0;
		// Loads the next layer and releases all current resources, with a loading step in between.
		gotoLayer(layer, "FirstSceneLayer", "loadFirstSceneLayer", REALSE_ALL,
				LOADING);

	}

	public void goToSecondScene(float f) {
		// Turns all three candles on and sets count to 3 to match, before loading the second
		// scene.
		CommonData.firstCandleIsOn = true;
		CommonData.secondCandleIsOn = true;
		CommonData.thirdCandleIsOn = true;
		CommonData.count = 3;
		gotoLayer(layer, "SecondSceneLayer", "loadSecondSceneLayer", REALSE_ALL,
				LOADING);
	}
}

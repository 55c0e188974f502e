/*
 * Builds the second scene's sprites on a SecondSceneLayer and moves a highlight frame among its
 * buttons, cup and potions in response to directional and select input. The add* methods create
 * sprites at positions looked up through px/py and attach them with fixed z-orders. The
 * switchBtns_* and touchResult methods read homeBtn, guideBtn, refreshBtn, cup, frame and
 * arrayList1, so addBtns, addPotionsAndCup and then addFrame must run before any input arrives.
 * frameNum, arrayList1.size(), isCupTouch and guideBtn.isHelpShow together decide each move: slots
 * 1 to 3 are the home, guide and refresh buttons, and slots 4 and up are the cup or the potions,
 * mapped differently once one potion or none is left.
 */
package com.ralbetec.babybus.magichouse.alitv.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.layer.SecondSceneLayer;
import com.ralbetec.babybus.magichouse.alitv.sprite.Book;
import com.ralbetec.babybus.magichouse.alitv.sprite.Candle;
import com.ralbetec.babybus.magichouse.alitv.sprite.Coal;
import com.ralbetec.babybus.magichouse.alitv.sprite.Cup;
import com.ralbetec.babybus.magichouse.alitv.sprite.Door;
import com.ralbetec.babybus.magichouse.alitv.sprite.Frame;
import com.ralbetec.babybus.magichouse.alitv.sprite.MagicSymbol;
import com.ralbetec.babybus.magichouse.alitv.sprite.Potion;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneBtn;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondScenePanda;
import com.ralbetec.babybus.magichouse.alitv.sprite.SecondSceneRat;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;

/**
 * @Description:二级场景
 */
public class SecondSceneLayerBo extends SYBo {
	/**
	 * Layer that every sprite built here is added to; set once by the constructor.
	 */
	public SecondSceneLayer secondSceneLayer;
	public SecondSceneBtn guideBtn;
	public SecondSceneBtn refreshBtn;
	public SecondSceneBtn homeBtn;
	public SecondScenePanda panda;
	public MagicSymbol magicSymbol;
	/**
	 * Potions the frame can visit, in slot order. With two or more entries, index i is slot i + 4;
	 * with one entry, slot 4 is the cup and index 0 is slot 5. Filled red, blue, yellow by
	 * addPotionsAndCup.
	 */
	public ArrayList<Potion> arrayList1;
	public Potion redPotion;
	public Potion bluePotion;
	public Potion yellowPotion;
	/**
	 * Drawn at z 4 over cupAfter, which shares its position at z 2.
	 */
	public Cup cup;
	public SYSprite cupAfter;

	public SecondSceneRat rat;

	public boolean isPourFirst;
	/**
	 * Current frame slot; the meaning of values from 4 up depends on arrayList1.size(), as traced
	 * in switchBtns_right.
	 */
	public int frameNum;
	public Frame frame;

	/**
	 * Set when home is selected, so a later select on slot 1 does not touch homeBtn again; nothing
	 * here clears it.
	 */
	public boolean isOut;
	/**
	 * Only read in this class. While true, moves toward the cup and the lone potion are skipped in
	 * the one-or-fewer-potion mode, and switchBtns_down does nothing.
	 */
	public boolean isCupTouch;
	public Door door;
	public SYSprite men;
	public SYSprite eye;
	public Candle candle;
	public ColorLayer colorLayer;

	/**
	 * Only initializes state. Sprites are created later by the add* methods, so buttons, cup and
	 * frame stay null until those run.
	 */
	public SecondSceneLayerBo(SecondSceneLayer secondSceneLayer) {
		isPourFirst = true;
		frameNum = 1;// 1 home;2 guide;3 refresh;4 first pot...n avaliable pot paixu from left to right
		isOut = false;
		isCupTouch = false;
		arrayList1 = new ArrayList<Potion>();
		this.secondSceneLayer = secondSceneLayer;
		this.layerName = "SecondSceneLayer";
	}

	/**
	 * Puts the frame on the home button to match frameNum's starting value 1, so addBtns must have
	 * run first. z 201 keeps it above the buttons at z 10 and every other child added here.
	 */
	public void addFrame() {
		frame = new Frame(Textures.frame1, homeBtn.getPositionX(), homeBtn
				.getPositionY());
		secondSceneLayer.addChild(frame, 201);
	}

	/**
	 * Moves the frame one slot right. While help is shown the frame parks at (1000, 680) and
	 * frameNum is kept. With one potion or none, the buttons cycle 1→2→3→1 and slot 4 (cup)
	 * alternates with slot 5 (the remaining potion). With two or more potions, slots 4, 5 and 6
	 * are potions 0, 1 and 2 and wrap back to 4. For example, three potions give 4→5→6→4 and two
	 * give 4→5→4.
	 */
	public void switchBtns_right() {
		if (guideBtn.isHelpShow) {
			// Each move is a Spawn, so the 0.2-second scale and the slide run together. The scale
			// target is a fixed 0.8, so the frame settles at 0.8 whatever its current scale.
			IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
					.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
					.autoRelease();
			IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
					.getPositionX(), frame.getPositionY(), 1000, 680)
					.autoRelease();
			Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
			frame.runAction(spa);
		} else if (arrayList1.size() <= 1) {
			// Few-potion mode: the buttons still cycle, but moves to the cup or potion happen only
			// while isCupTouch is false.
			if (frameNum == 1) {
				frameNum++;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), guideBtn
						.getPositionX(), guideBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 2) {
				frameNum++;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), refreshBtn
						.getPositionX(), refreshBtn.getPositionY())
						.autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 3) {
				frameNum = 1;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), homeBtn
						.getPositionX(), homeBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 4 && arrayList1.size() >= 1 && !isCupTouch) {
				// Slot 4 is the cup here, so moving right goes to the single remaining potion as
				// slot 5.
				frameNum++;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), arrayList1
						.get(0).getPositionX(), arrayList1.get(0)
						.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (!isCupTouch) {
				// Covers slot 5, and slot 4 with an empty list: both land on the cup as slot 4.
				frameNum = 4;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), cup
						.getPositionX(), cup.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			}
		} else {
			// Two or more potions: slot 4 + i is arrayList1 index i, and the cup is not a stop.
			if (frameNum == 1) {
				frameNum++;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), guideBtn
						.getPositionX(), guideBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 2) {
				frameNum++;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), refreshBtn
						.getPositionX(), refreshBtn.getPositionY())
						.autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 3) {
				frameNum = 1;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), homeBtn
						.getPositionX(), homeBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 4 && arrayList1.size() >= 2) {
				frameNum++;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), arrayList1
						.get(1).getPositionX(), arrayList1.get(1)
						.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 5 && arrayList1.size() >= 3) {
				// Slot 6 is reachable only with three potions; with two, slot 5 falls through to
				// the wrap below.
				frameNum++;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), arrayList1
						.get(2).getPositionX(), arrayList1.get(2)
						.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else {
				// Wraps from the last potion, or any slot not matched above, back to potion 0 as
				// slot 4.
				frameNum = 4;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), arrayList1
						.get(0).getPositionX(), arrayList1.get(0)
						.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			}
		}
	}

	/**
	 * Mirror of switchBtns_right. The buttons cycle 1→3→2→1, so moving left from home wraps to
	 * refresh. With one potion or none, the cup and the remaining potion swap. With two or more,
	 * the first potion wraps to the last and any other potion steps back one.
	 */
	public void switchBtns_left() {
		if (guideBtn.isHelpShow) {
			IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
					.getScaleX(), frame.getScaleY(), 0.8f, 0.8f).autoRelease();
			IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
					.getPositionX(), frame.getPositionY(), 1000, 680)
					.autoRelease();
			Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
			frame.runAction(spa);
		} else if (arrayList1.size() <= 1) {
			if (frameNum == 1) {
				frameNum = 3;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), refreshBtn
						.getPositionX(), refreshBtn.getPositionY())
						.autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 2) {
				frameNum--;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), homeBtn
						.getPositionX(), homeBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 3) {
				frameNum--;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), guideBtn
						.getPositionX(), guideBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 4 && !isCupTouch) {
				// The lone potion becomes slot 5; with an empty list the frame stays on the cup.
				if (arrayList1.size() >= 1) {
					frameNum = 5;
					IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f,
							frame.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
							.autoRelease();
					IntervalAction mc = (IntervalAction) MoveTo.make(0.2f,
							frame.getPositionX(), frame.getPositionY(),
							arrayList1.get(0).getPositionX(), arrayList1.get(0)
									.getPositionY()).autoRelease();
					Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
					frame.runAction(spa);
				} else {
					frameNum = 4;
					IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f,
							frame.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
							.autoRelease();
					IntervalAction mc = (IntervalAction) MoveTo.make(0.2f,
							frame.getPositionX(), frame.getPositionY(), cup
									.getPositionX(), cup.getPositionY())
							.autoRelease();
					Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
					frame.runAction(spa);
				}

			} else if (frameNum == 5 && arrayList1.size() >= 1 && !isCupTouch) {
				// Back from the lone potion to the cup as slot 4.
				frameNum--;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), cup
						.getPositionX(), cup.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else {
				frameNum = 5;
			}
		} else {
			if (frameNum == 1) {
				frameNum = 3;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), refreshBtn
						.getPositionX(), refreshBtn.getPositionY())
						.autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 2) {
				frameNum--;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), homeBtn
						.getPositionX(), homeBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 3) {
				frameNum--;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), guideBtn
						.getPositionX(), guideBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 4 && arrayList1.size() >= 1) {
				// Wraps from the first potion to the last. With three potions this is slot 6 at
				// index 2, with two it is slot 5 at index 1; the slot is always index + 4.
				frameNum = arrayList1.size() + 3;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), arrayList1.get(
						arrayList1.size() - 1).getPositionX(), arrayList1.get(
						arrayList1.size() - 1).getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 5 && arrayList1.size() >= 2) {
				frameNum--;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), arrayList1.get(0)
						.getPositionX(), arrayList1.get(0).getPositionY())
						.autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else {
				// Reached from slot 6: size + 2 and index size − 2 step back one potion. For
				// example, three potions give slot 5 at index 1.
				frameNum = arrayList1.size() + 2;
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), arrayList1.get(
						arrayList1.size() - 2).getPositionX(), arrayList1.get(
						arrayList1.size() - 2).getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			}
		}
	}

	/**
	 * From any cup or potion slot, jumps to refresh as slot 3. On slots 1 to 3 there is no up
	 * move, and the frame stays where it is.
	 */
	public void switchBtns_up() {
		if (guideBtn.isHelpShow) {
			IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
					.getScaleX(), frame.getScaleY(), 0.8f, 0.8f).autoRelease();
			IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
					.getPositionX(), frame.getPositionY(), 1000, 680)
					.autoRelease();
			Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
			frame.runAction(spa);
		} else if (frameNum > 3) {
			frameNum = 3;
			IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
					.getScaleX(), frame.getScaleY(), 0.8f, 0.8f).autoRelease();
			IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
					.getPositionX(), frame.getPositionY(), refreshBtn
					.getPositionX(), refreshBtn.getPositionY()).autoRelease();
			Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
			frame.runAction(spa);
		}
	}

	public void switchBtns_down() {
		if (guideBtn.isHelpShow) {
			IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
					.getScaleX(), frame.getScaleY(), 0.8f, 0.8f).autoRelease();
			IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
					.getPositionX(), frame.getPositionY(), 1000, 680)
					.autoRelease();
			Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
			frame.runAction(spa);
		} else {
			// From a button slot, goes to slot 4. That is potion 0 when two or more potions remain
			// and the cup otherwise, matching the slot mapping in switchBtns_right. From slot 4 or
			// above, or while isCupTouch is set, nothing moves.
			if (frameNum <= 3 && !isCupTouch) {
				if (arrayList1.size() > 1) {
					frameNum = 4;
					IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f,
							frame.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
							.autoRelease();
					IntervalAction mc = (IntervalAction) MoveTo.make(0.2f,
							frame.getPositionX(), frame.getPositionY(),
							arrayList1.get(0).getPositionX(), arrayList1.get(0)
									.getPositionY()).autoRelease();
					Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
					frame.runAction(spa);
				} else {
					frameNum = 4;
					IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f,
							frame.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
							.autoRelease();
					IntervalAction mc = (IntervalAction) MoveTo.make(0.2f,
							frame.getPositionX(), frame.getPositionY(), cup
									.getPositionX(), cup.getPositionY())
							.autoRelease();
					Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
					frame.runAction(spa);
				}
			}
		}
	}

	/**
	 * Acts on the slot the frame highlights, then repositions the frame and frameNum. While help
	 * is shown, a select closes the guide and returns the frame to the guide button as slot 2,
	 * whatever frameNum was. Otherwise it touches the sprite for the current slot, using the same
	 * few-potion and many-potion mappings as the switch methods.
	 */
	public void touchResult() {
		if (guideBtn.isHelpShow) {
			guideBtn.removeGuide();
			frameNum = 2;
			IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
					.getScaleX(), frame.getScaleY(), 0.8f, 0.8f).autoRelease();
			IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
					.getPositionX(), frame.getPositionY(), guideBtn
					.getPositionX(), guideBtn.getPositionY()).autoRelease();
			Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
			frame.runAction(spa);
		} else if (arrayList1.size() <= 1) {
			// isOut lets home fire once; a second select on slot 1 does nothing.
			if (frameNum == 1 && !isOut) {
				isOut = true;
				homeBtn.touch();
			} else if (frameNum == 2) {
				guideBtn.touch();
			} else if (frameNum == 3) {
				// frameNum is updated before refreshBtn.touch() and the frame itself is not moved
				// here. The slot becomes 4 if the cup has not been touched, otherwise 1.
				if (!isCupTouch) {
					frameNum++;
				} else {
					frameNum = 1;
				}
				refreshBtn.touch();
			} else if (frameNum == 4 && !isCupTouch) {
				// After the cup is selected, the frame returns to home as slot 1.
				frameNum = 1;
				cup.touch();
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), homeBtn
						.getPositionX(), homeBtn.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			} else if (frameNum == 5 && arrayList1.size() >= 1 && !isCupTouch) {
				// Selecting the lone potion sends the frame back to the cup as slot 4.
				frameNum = 4;
				arrayList1.get(0).touch();
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), cup
						.getPositionX(), cup.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			}
		} else {
			if (frameNum == 1 && !isOut) {
				isOut = true;
				homeBtn.touch();
			} else if (frameNum == 2) {
				guideBtn.touch();
			} else if (frameNum == 3) {
				refreshBtn.touch();
			} else if (frameNum == 4) {
				// frameNum is computed from the size before touch(), while the target index is
				// read after it, so the landing potion reflects arrayList1 as touch() leaves it.
				// With three potions and an unchanged list, frameNum becomes 5 and the frame goes
				// to index 2.
				if (arrayList1.size() > 2) {
					frameNum = arrayList1.size() + 2;
					arrayList1.get(0).touch();
					IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f,
							frame.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
							.autoRelease();
					IntervalAction mc = (IntervalAction) MoveTo
							.make(
									0.2f,
									frame.getPositionX(),
									frame.getPositionY(),
									arrayList1.get(arrayList1.size() - 1)
											.getPositionX(),
									arrayList1.get(arrayList1.size() - 1)
											.getPositionY()).autoRelease();
					Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
					frame.runAction(spa);
				} else {
					// With exactly two potions, the frame's move to the cup is built before potion
					// 0's touch() runs.
					frameNum = 4;
					IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f,
							frame.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
							.autoRelease();
					IntervalAction mc = (IntervalAction) MoveTo.make(0.2f,
							frame.getPositionX(), frame.getPositionY(), cup
									.getPositionX(), cup.getPositionY())
							.autoRelease();
					arrayList1.get(0).touch();
					Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
					frame.runAction(spa);
				}
			} else if (frameNum == 5 && arrayList1.size() >= 2) {
				frameNum = 4;
				arrayList1.get(1).touch();
				// The size is checked after touch(). If one potion or none is left, the frame goes
				// to the cup; otherwise it goes to potion 0, and both cases are slot 4.
				if (arrayList1.size() <= 1) {
					IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f,
							frame.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
							.autoRelease();
					IntervalAction mc = (IntervalAction) MoveTo.make(0.2f,
							frame.getPositionX(), frame.getPositionY(), cup
									.getPositionX(), cup.getPositionY())
							.autoRelease();
					Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
					frame.runAction(spa);
				} else {
					IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f,
							frame.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
							.autoRelease();
					IntervalAction mc = (IntervalAction) MoveTo.make(0.2f,
							frame.getPositionX(), frame.getPositionY(),
							arrayList1.get(0).getPositionX(),
							arrayList1.get(0).getPositionY()).autoRelease();
					Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
					frame.runAction(spa);
				}
			} else if (frameNum == 6 && arrayList1.size() >= 3) {
				// Selecting the third potion moves the frame to the second one at slot 5.
				frameNum--;
				arrayList1.get(2).touch();
				IntervalAction sc = (IntervalAction) ScaleTo.make(0.2f, frame
						.getScaleX(), frame.getScaleY(), 0.8f, 0.8f)
						.autoRelease();
				IntervalAction mc = (IntervalAction) MoveTo.make(0.2f, frame
						.getPositionX(), frame.getPositionY(), arrayList1
						.get(1).getPositionX(), arrayList1.get(1)
						.getPositionY()).autoRelease();
				Spawn spa = (Spawn) Spawn.make(sc, mc).autoRelease();
				frame.runAction(spa);
			}
		}
	}

	/**
	 * Positions come from the firstscenelayer entries for return, help and refresh. make receives
	 * 0, 1 and 2 in home, guide, refresh order and this Bo for callbacks.
	 */
	public void addBtns() {
		homeBtn = SecondSceneBtn.make(px("firstscenelayer", "return"),
				py("firstscenelayer", "return"), 0, this);
		guideBtn = SecondSceneBtn
				.make(px("firstscenelayer", "help"), py(
						"firstscenelayer", "help"), 1, this);
		refreshBtn = SecondSceneBtn.make(px("firstscenelayer",
				"refresh"), py("firstscenelayer", "refresh"), 2, this);

		homeBtn.setTouchPriority(100);
		guideBtn.setTouchPriority(100);
		refreshBtn.setTouchPriority(100);
		secondSceneLayer.addChild(homeBtn, 10);
		secondSceneLayer.addChild(guideBtn, 10);
		secondSceneLayer.addChild(refreshBtn, 10);

	}

	/**
	 * cup and cupAfter share one atlas region file and one position. cup at z 4 covers cupAfter at
	 * z 2, and the potions at z 3 draw between them.
	 */
	public void addPotionsAndCup() {
		cup = new Cup(Textures.secondSceneTex2, SYZwoptexManager.getFrameRect(
				"second/secondscenetex2.plist", "cup_before.png"),
				px("cup"), py("cup"), this);
		cupAfter = new SYSprite(Textures.secondSceneTex2, SYZwoptexManager
				.getFrameRect("second/secondscenetex2.plist", "cup_after.png"),
				px("cup"), py("cup"));

		redPotion = new Potion(Textures.secondSceneTex2, SYZwoptexManager
				.getFrameRect("second/secondscenetex2.plist", "red_potion.png"),
				px("redpotion"), py("redpotion"), 0, this);

		bluePotion = new Potion(Textures.secondSceneTex2, SYZwoptexManager
				.getFrameRect("second/secondscenetex2.plist", "blue_potion.png"),
				px("bluepotion"), py("bluepotion"), 1, this);

		yellowPotion = new Potion(Textures.secondSceneTex2, SYZwoptexManager
				.getFrameRect("second/secondscenetex2.plist", "yellow_potion.png"),
				px("yellowpotion"), py("yellowpotion"), 2, this);

		// This order fixes the potion indices 0, 1 and 2, which are also the ints passed to each
		// Potion, and so the slots 4, 5 and 6 used by the navigation methods.
		arrayList1.add(redPotion);
		arrayList1.add(bluePotion);
		arrayList1.add(yellowPotion);

		secondSceneLayer.addChild(cup, 4);
		secondSceneLayer.addChild(cupAfter, 2);
		secondSceneLayer.addChild(redPotion, 3);
		secondSceneLayer.addChild(bluePotion, 3);
		secondSceneLayer.addChild(yellowPotion, 3);

	}

	/**
	 * Adds the panda at z 5, above the cup at z 4, passing this Bo to it.
	 */
	public void addPanda() {

		panda = new SecondScenePanda(Textures.secondScenePanda1, px("secondscenepanda"), py("secondscenepanda"),
				this);

		secondSceneLayer.addChild(panda, 5);
	}

	/**
	 * Stacks three sprites at one position: door at the default z, men hidden until shown
	 * elsewhere, and door1 at z 8 above both.
	 */
	public void addDoor() {

		door = new Door(Textures.door, SYZwoptexManager.
				getFrameRect("first/door.plist", "door.png"), px("secondscenedoor"), py("secondscenedoor"));
		secondSceneLayer.addChild(door);

		men = new SYSprite(Textures.men, px("secondscenedoor"), py("secondscenedoor"));
		men.setVisible(false);
		secondSceneLayer.addChild(men);

		SYSprite door1 = new SYSprite(Textures.door,
				SYZwoptexManager.getFrameRect("first/door.plist", "door1.png"),
			px("secondscenedoor"),	py("secondscenedoor"));
		secondSceneLayer.addChild(door1,8);
	}
	
	public void addBook() {
		SYSprite book1, book2;
		// The screen area picks the atlas cut: above 614400 the larger regions are used, such as
		// book1 at 262×92, and otherwise the smaller ones, such as 164×58. Only book2 is a Book;
		// book1 is a plain sprite.
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
			book1 = new SYSprite(Textures.secondSceneTex1, WYRect.make(324, 1,
					262, 92), px("book1"), py("book1"));
			book2 = new Book(Textures.secondSceneTex1, WYRect.make(587, 1,
					137, 102), px("book2"), py("book2"));
		} else {
			book1 = new SYSprite(Textures.secondSceneTex1, WYRect.make(203, 1,
					164, 58), px("book1"), py("book1"));
			book2 = new Book(Textures.secondSceneTex1, WYRect.make(367, 1, 86,
					64), px("book2"), py("book2"));
		}
		secondSceneLayer.addChild(book1);
		secondSceneLayer.addChild(book2);
	}


	/**
	 * Black with alpha 0, so it is fully transparent when added. At z 10 it sits level with the
	 * buttons and below the frame.
	 */
	public void addColorLayer() {
		colorLayer = (ColorLayer) ColorLayer.make(
				WYColor4B.make(0, 0, 0, 0)).autoRelease();
		secondSceneLayer.addChild(colorLayer, 10);
	}

	
	public void addCandle() {
		// Same area threshold as addBook: a 117×154 candle region on larger screens, 73×96
		// otherwise.
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
			candle = new Candle(Textures.secondSceneTex1,
					WYRect.make(285, 114, 117, 154), px("candlestick"),
					py("candlestick"), this);
		} else {
			candle = new Candle(Textures.secondSceneTex1,
					WYRect.make(178, 71, 73, 96), px("candlestick"),
					py("candlestick"), this);
		}
		secondSceneLayer.addChild(candle);
	}

	public void addTable() {
		// table
		SYSprite tableShadow, table;
		// The shadow and table share z 3, so their relative order follows insertion: the table is
		// added second and draws over the shadow.
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
			tableShadow = new SYSprite(Textures.secondSceneTex1,
					WYRect.make(399, 876, 247, 42), px("tableshadow"),
					py("tableshadow"));
			table = new SYSprite(Textures.secondSceneTex1, WYRect.make(1, 876,
					397, 147), px("table"), py("table"));
		} else {
			tableShadow = new SYSprite(Textures.secondSceneTex1,
					WYRect.make(249, 548, 154, 26), px("tableshadow"),
					py("tableshadow"));
			table = new SYSprite(Textures.secondSceneTex1, WYRect.make(1, 548,
					248, 92), px("table"), py("table"));
		}
		secondSceneLayer.addChild(tableShadow, 3);
		secondSceneLayer.addChild(table, 3);
	}

	public void addMagicSymbol() {

		magicSymbol =  new MagicSymbol(Textures.symbolWithoutLight, Const.BASE_WIDTH / 2, Const.BASE_HEIGHT / 2); 
		// The symbol is centered on the base screen size. It is scaled to 1.25 only when the area
		// equals exactly 983040, not for other large screens.
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT == 983040) {
			magicSymbol.setScale(1.25f);
		}
		secondSceneLayer.addChild(magicSymbol);
	}

	public void addCoals() {
		Coal coal0, coal1;
		// Two Coal sprites with ids 0 and 1, each from its own region: 52×382 on larger screens,
		// 33×239 otherwise.
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT > 614400) {
			coal0 = new Coal(Textures.secondSceneTex1,
					WYRect.make(403, 114, 52, 382), px("coal0"), py("coal0"),0);
			coal1 = new Coal(Textures.secondSceneTex1,
					WYRect.make(668, 114, 52, 382), px("coal1"), py("coal1"),1);
		} else {
			coal0 = new Coal(Textures.secondSceneTex1, WYRect.make(252, 71, 33,
					239), px("coal0"), py("coal0"),0);
			coal1 = new Coal(Textures.secondSceneTex1, WYRect.make(418, 71, 33,
					239), px("coal1"), py("coal1"),1);
		}
		secondSceneLayer.addChild(coal0);
		secondSceneLayer.addChild(coal1);
	}

	public void addCloth() {
		// Centered on the base screen size and added at the default z.
		SYSprite cloth = new SYSprite(Textures.cloth, Const.BASE_WIDTH / 2,Const.BASE_HEIGHT / 2);
		secondSceneLayer.addChild(cloth);
	}
}

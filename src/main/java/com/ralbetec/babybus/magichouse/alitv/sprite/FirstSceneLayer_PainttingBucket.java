/*
 * A tappable paint bucket that runs a timed pour sequence through the shared FirstSceneLayerBo and
 * the static CommonData flags. A touch sets bo.isBrush, disables the bucket and passes colorID to
 * bo.level_2 or bo.level_3. pour jumps and turns the bucket for 1.2 s, then jumpDone shows and
 * tints the pour stream. pourDown reveals the mixed colour 0.2 s later, pourWaterDone hides the
 * stream at 0.75 s, and pourDone puts the bucket back and re-enables the buckets at 1.6 s. The
 * sibling sprites are looked up by tag on the parent, so the bucket must sit under a parent that
 * has TagConst.pourOut and TagConst.color children.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.magichouse.alitv.CommonData;
import com.ralbetec.babybus.magichouse.alitv.R;
import com.ralbetec.babybus.magichouse.alitv.TagConst;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.actions.ease.EaseSineInOut;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;

/**
 * A paint bucket the child taps to pour its colour. colorID picks the colour (1 red, 2 white, 3 yellow,
 * 4 blue).
 */
public class FirstSceneLayer_PainttingBucket extends SYSprite {

	int colorID;
	SYSprite pourOut;
	/**
	 * Home position from the constructor, which pourDone uses to put the bucket back after the
	 * jump.
	 */
	float x, y;
	SYSprite shadow;
	float X1, Y, X2;
	int index;
	FirstSceneLayerBo bo;

	public FirstSceneLayer_PainttingBucket(FirstSceneLayerBo bo, Texture2D texture2d, WYRect rect,
			float px, float py, int colorID) {
		super(texture2d, rect, px, py);
		this.x = px;
		this.y = py;
		this.colorID = colorID;
		this.bo = bo;
		setTouchEnabled(true);

		shadow = new SYSprite(Textures.paintingBucketShadow);
		// The shadow sits 10 px right of centre and one twelfth of the height up, at z -5 so it is
		// drawn behind the bucket; pour hides it and pourDone shows it again.
		shadow.setPosition(this.getWidth() / 2.0f + 10f, this.getHeight() / 12f);
		this.addChild(shadow, -5);

	}

	// 倒颜料的跳跃动作
	public void pour(float dt) {
		shadow.setVisible(false);
		// Every bucket colour reads the same "redbucket" entry: index 0 and 1 are the target x and
		// y, and index 2 is the jump height for the single jump.
		List<Float> jumpto = paction("firstscenelayer", "redbucket", "jumpto");
		JumpTo jumpTo = (JumpTo) JumpTo.make(1.2f, x, y,
				jumpto.get(0),
				jumpto.get(1),
				jumpto.get(2), 1).autoRelease();

		EaseSineInOut easeJumpTo = (EaseSineInOut) EaseSineInOut.make(jumpTo)
				.autoRelease();
		RotateBy rotateBy = (RotateBy) RotateBy.make(1.2f, 90).autoRelease();
		Spawn spawn = (Spawn) Spawn.make(easeJumpTo, rotateBy).autoRelease();
		this.runAction(spawn);
		// The 1.2 s delay equals the jump and rotate duration, so jumpDone runs just as the bucket
		// finishes tipping.
		this.scheduleOnce(
				new TargetSelector(this, "jumpDone(float)", new Object[] { 0f }),
				1.2f);
	}

	// 跳跃完成
	public void jumpDone(float dt) {
		// The shared pour stream sprite is shown here and hidden again by pourWaterDone.
		getParent().getChild(TagConst.pourOut).setVisible(true);
		// Swaps in the empty-bucket frame and tints the pour stream to match. Any colorID outside 1–4
		// leaves both unchanged.
		switch (colorID) {
		case 1:
			this.setTexture(Textures.paintBucket);
			this.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintBucket.plist", "blankred.png"));

			SYSprite.fromPointer(getParent().getChild(TagConst.pourOut).getPointer())
					.setColor(WYColor3B.make(224, 49, 12));
			break;
		case 2:
			this.setTexture(Textures.paintBucket);
			this.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintBucket.plist", "blankwhite.png"));
			SYSprite.fromPointer(getParent().getChild(TagConst.pourOut).getPointer())
					.setColor(WYColor3B.make(255, 255, 255));
			break;
		case 3:
			this.setTexture(Textures.paintBucket);
			this.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintBucket.plist", "blankyellow.png"));
			SYSprite.fromPointer(getParent().getChild(TagConst.pourOut).getPointer())
					.setColor(WYColor3B.make(255, 242, 0));
			break;
		case 4:
			this.setTexture(Textures.paintBucket);
			this.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintBucket.plist", "blankblue.png"));
			SYSprite.fromPointer(getParent().getChild(TagConst.pourOut).getPointer())
					.setColor(WYColor3B.make(49, 165, 240));
			break;
		}
		// pourDown also plays the sound and schedules overPour, so all three callbacks count from
		// this point.
		getParent().getChild(TagConst.pourOut).runAction(pourDown());
		// The stream hides at 0.75 s (pourWaterDone) and the bucket resets at 1.6 s (pourDone),
		// both measured from jumpDone.
		this.scheduleOnce(
				new TargetSelector(this, "pourDone(float)", new Object[] { 0f }),
				1.6f);
		this.scheduleOnce(new TargetSelector(this, "pourWaterDone(float)",
				new Object[] { 0f }), 0.75f);
	}

	// 倾倒动画
	public Animate pourDown() {
		// bo.count picks the sound: a count of 1 plays dao1_1, and any other count plays dao1_2.
		if (bo.count == 1) {
			AudioManager.playEffect(R.raw.dao1_1);
		} else
			AudioManager.playEffect(R.raw.dao1_2);
		scheduleOnce(new TargetSelector(this, "overPour(float)",
				new Object[] { 0.0f }), 0.2f);
		// Five frames at 0.15 s each make 0.75 s, the same delay jumpDone uses before
		// pourWaterDone hides the stream.
		Animate pourDown = getAnimate(
				0.15f,
				new WYRect[] {
				SYZwoptexManager.getFrameRect("first/pour.plist", "pour1.png"),
				SYZwoptexManager.getFrameRect("first/pour.plist", "pour2.png"),
				SYZwoptexManager.getFrameRect("first/pour.plist", "pour3.png"),
				SYZwoptexManager.getFrameRect("first/pour.plist", "pour4.png"),
				SYZwoptexManager.getFrameRect("first/pour.plist", "pour5.png") },
				true);
		return pourDown;
	}

	// 倾倒完成
	public void overPour(float time) {
		// The result sprite is chosen by CommonData.id, the current mix, not by this bucket's colorID.
		// Ids outside 1–14 keep the old frame but still show it.
		SYSprite aSprite = SYSprite.fromPointer(getParent().getChild(TagConst.color)
				.getPointer());
		// Only on the first pour does the colour sprite get a 0.1 s scale action that ends at
		// scale 1.
		if (bo.count == 1) {
			ScaleTo scaleTo = ScaleTo.make(0.1f, 0.8f, 0, 1, 1);
			aSprite.runAction(scaleTo);
		}
		switch (CommonData.id) {
		case 1:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "red.png"));
			break;
		case 2:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "white.png"));
			break;
		case 3:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "yellow.png"));
			break;
		case 4:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "blue.png"));
			break;
		case 5:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "pink.png"));
			break;
		case 6:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "orange.png"));
			break;
		case 7:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "purple.png"));
			break;
		case 8:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "lightyellow.png"));
			break;
		case 9:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "lightblue.png"));
			break;
		case 10:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "green.png"));
			break;
		case 11:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "lightorange.png"));
			break;
		case 12:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "lightpurple.png"));
			break;
		case 13:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "lightgreen.png"));
			break;
		case 14:
			aSprite.setTextureRect(SYZwoptexManager.getFrameRect(
					"first/paintingColor.plist", "black.png"));
			break;

		}
		// The colour sprite is shown even when no case above matched.
		aSprite.setVisible(true);

	}

	// 水倒完了
	public void pourWaterDone(float time) {
		// Clears the flag that touch set.
		bo.isBrush = false;
		getParent().getChild(TagConst.pourOut).setVisible(false);

	}

	// 水消失动画完成
	public void pourDone(float dt) {

		// colorCount rises by one on each finished pour.
		CommonData.colorCount++;
		CommonData.isPoured = true;
		// Undoes the 90° rotation and the jump from pour.
		this.setRotation(0);
		this.setPosition(x, y);
		shadow.setVisible(true);
		bo.help.setTouchEnabled(true);
		// In level 2 the label goes to "1" after the first pour and is hidden after that. Buckets
		// are re-enabled only while bo.count is below 2.
		if (CommonData.isLevel2) {
			if (bo.count == 1) {
				bo.numLabel.setTextureRect(SYZwoptexManager.getFrameRect(
						"first/num.plist", "1.png"));
			} else {
				bo.numLabel.setVisible(false);
			}

			if (bo.count < 2) {
				// The loop runs up to CommonData.array1Length, not the list size, so that count
				// must not exceed bo.arrayList1's length; Replay sets both to 4.
				for (int i = 0; i < CommonData.array1Length; i++) {
					bo.arrayList1.get(i).setTouchEnabled(true);
					if (CommonData.colorCount == 2) {
					}
				}
			}
		} else if (CommonData.isLevel3) {
			// In level 3 the label counts down: count 1 shows "2", count 2 shows "1", and any
			// later count hides it. Buckets come back only while count is below 3.
			if (bo.count == 1) {
				bo.numLabel.setTextureRect(SYZwoptexManager.getFrameRect(
						"first/num.plist", "2.png"));
			} else if (bo.count == 2) {
				bo.numLabel.setTextureRect(SYZwoptexManager.getFrameRect(
						"first/num.plist", "1.png"));
			} else {
				bo.numLabel.setVisible(false);
			}

			if (bo.count < 3) {
				for (int i = 0; i < CommonData.array1Length; i++) {
					bo.arrayList1.get(i).setTouchEnabled(true);
					if (CommonData.colorCount == 2) {
					}
				}
			}
		}
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Returning true claims the touch.
		touch();
		return true;
	}

	public void touch() {
		bo.isBrush = true;
		// Disabling touch stops a second tap during the pour; pourDone turns it back on through
		// bo.arrayList1.
		setTouchEnabled(false);
		// When neither level flag is set, only the flag and touch changes above take effect.
		if (CommonData.isLevel2) {
			bo.level_2(colorID);
			bo.help.setTouchEnabled(false);
		} else if (CommonData.isLevel3) {
			bo.level_3(colorID);
			bo.help.setTouchEnabled(false);
		}
	}
}

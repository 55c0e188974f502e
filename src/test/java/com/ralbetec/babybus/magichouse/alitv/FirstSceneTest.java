/*
 * Plays the paint room through GameTest as a player would, with remote keys, touches and game
 * time. It checks CommonData, the sounds AudioManager recorded and which layer is running. enter
 * reaches the room, pick and round play one round, and next waits for the following room. The last
 * tests call mixColor, the wall constructor and reStart directly, and every test begins from the
 * CommonData values GameTest restores.
 */
package com.ralbetec.babybus.magichouse.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.magichouse.alitv.business.FirstSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.layer.FirstSceneLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.PassLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.WelcomeLayer;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_PainttingBucket;
import com.ralbetec.babybus.magichouse.alitv.sprite.FirstSceneLayer_Wall;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class FirstSceneTest extends GameTest {

	/** From Main through the left door of the welcome door screen into the paint room. */
	private FirstSceneLayerBo enter() throws Exception {
		// This helper counts on index 1, together with the launchFlag extra, to start on the door
		// screen.
		CommonData.index = 1;
		launch(new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", true));
		idle(2);
		// The frame starts on the left door, so centre alone chooses it; SecondSceneTest presses
		// right first to take the other door.
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		// Three seconds cover the walk and the half-second loading screen.
		idle(3);
		assertTrue(layer() instanceof FirstSceneLayer);
		assertTrue(AudioManager.getPlayed().contains("music scene1bg"));
		return field(layer(), "bo");
	}

	/** Frames the bucket of that colour with the remote and presses centre. */
	private void pick(FirstSceneLayerBo bo, int color) throws Exception {
		// Slots from 4 up are the buckets, at arrayList1 index frameNum - 4, so down first leaves
		// the upper row. The loop below stops only when the framed bucket's colorID matches, so
		// color must be a colour some bucket holds.
		if (bo.frameNum < 4) press(KeyEvent.KEYCODE_DPAD_DOWN);
		while ((Integer) field(bo.arrayList1.get(bo.frameNum - 4), "colorID") != color) press(KeyEvent.KEYCODE_DPAD_RIGHT);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		// Waits out this pick before the next one is made.
		idle(2.5f);
	}

	/** Picks the wall's colours with the remote, or touches a wrong pair (red and yellow, or white and blue); waits for the next room. */
	private FirstSceneLayerBo round(FirstSceneLayerBo bo, boolean right) throws Exception {
		mixRound(bo, right);
		return next(bo);
	}

	private void mixRound(FirstSceneLayerBo bo, boolean right) throws Exception {
		List<Integer> colors = CommonData.isLevel2 ? Arrays.asList(CommonData.color1, CommonData.color2)
				: Arrays.asList(CommonData.color1, CommonData.color2, CommonData.color3);
		// A wrong round touches red and yellow (1, 3), or white and blue (2, 4) when the wanted
		// list is exactly 1, 3. On level three the wanted list has three entries, so the wrong
		// pair there is always 1, 3.
		if (!right) colors = colors.equals(Arrays.asList(1, 3)) ? Arrays.asList(2, 4) : Arrays.asList(1, 3);
		for (int c : colors) {
			if (right) {
				pick(bo, c);
			} else {
				// Colour ids 1 to 4 index red, white, yellow and blue, so 3 taps yellowBucket.
				tap(Arrays.asList(bo.redBucket, bo.whiteBucket, bo.yellowBucket, bo.blueBucket).get(c - 1));
				idle(3);
			}
		}
	}

	private FirstSceneLayerBo next(FirstSceneLayerBo bo) throws Exception {
		// Waits up to 300 times 0.1 s, or 30 s of game time, for a FirstSceneLayer whose bo is a
		// new object, then returns the bo of whatever layer is running.
		for (int i = 0; i < 300 && (!(layer() instanceof FirstSceneLayer) || field(layer(), "bo") == bo); i++) idle(0.1f);
		return field(layer(), "bo");
	}

	private static void assertColor(WYColor3B expected, Node node) {
		WYColor3B c = node.getColor();
		// The channels are compared as lists, so a failure shows all three.
		assertEquals(Arrays.asList(expected.r, expected.g, expected.b), Arrays.asList(c.r, c.g, c.b));
	}

	@Test
	public void roundsPaintTheCatAndRunToLevelThreeAndThePassScreen() throws Exception {
		FirstSceneLayerBo bo = enter();
		int wall = CommonData.wallColor;
		pick(bo, CommonData.color1);
		pick(bo, CommonData.color2);
		// Two colours make a level-two mix, whose id is the wall index plus 5, as
		// eachWallAsksForThePicksThatMixItsColour checks.
		assertEquals(wall + 5, CommonData.id);
		assertTrue(AudioManager.getPlayed().containsAll(Arrays.asList("effect dao1_1", "effect dao1_2")));
		// brushjump plays about a second after the second pick, not along with it.
		assertFalse(AudioManager.getPlayed().contains("effect brushjump"));
		idle(1);
		assertTrue(AudioManager.getPlayed().contains("effect brushjump"));
		idle(5);
		assertColor(bo.wall.getColor(), bo.miaoMiao);
		// Waits up to 15 s for the lollipop to become touchable.
		for (int i = 0; i < 150 && (bo.lollipop == null || !bo.lollipop.isTouchEnabled()); i++) idle(0.1f);
		assertTrue(CommonData.isHappy && bo.lollipop.isVisible());
		assertTrue(AudioManager.getPlayed().contains("effect pandalaugh"));
		assertFalse(AudioManager.getPlayed().contains("effect pandacry"));
		tap(bo.lollipop);
		// The first tap moves the lollipop to frame 2.png of its sheet; the third leaves only the
		// stick and sets isNext.
		assertEquals(SYZwoptexManager.getFrameRect(bo.lollipop.zwoptexName, "2.png"), bo.lollipop.getTextureRect());
		idle(0.5f);
		tap(bo.lollipop);
		idle(0.5f);
		tap(bo.lollipop);
		assertSame(Textures.stick, bo.lollipop.getTexture());
		assertTrue(CommonData.isNext);
		bo = next(bo);
		// wall_num loses one entry per right round; the wrong round below leaves both it and
		// wallColor as they were.
		assertEquals(4, CommonData.wall_num.size());
		assertTrue(wall != CommonData.wallColor);

		wall = CommonData.wallColor;
		AudioManager.getPlayed().clear();
		// Touches a wrong pair, then waits up to 15 s for the cry.
		mixRound(bo, false);
		for (int i = 0; i < 150 && !AudioManager.getPlayed().contains("effect pandacry"); i++) idle(0.1f);
		idle(0.3f);
		// The two cry textures follow each other 0.8 s apart.
		assertSame(Textures.cry_di1, bo.miaoMiao.getTexture());
		idle(0.8f);
		assertSame(Textures.cry_di2, bo.miaoMiao.getTexture());
		assertTrue(AudioManager.getPlayed().contains("effect mousewalkin"));
		bo = next(bo);
		assertTrue(AudioManager.getPlayed().contains("effect mouserun") && AudioManager.getPlayed().contains("effect pandacry"));
		assertTrue(CommonData.isRefresh);
		assertEquals(wall, CommonData.wallColor);
		assertEquals(4, CommonData.wall_num.size());

		while (CommonData.isLevel2) bo = round(bo, true);
		// Right rounds ran until level two's walls were used up, and level three starts with two
		// walls left.
		assertTrue(CommonData.isLevel3);
		assertEquals(2, CommonData.wall_num.size());
		bo = round(bo, true);
		bo = round(bo, true);
		AudioManager.getPlayed().clear();
		// The last level-three wall ends on the pass screen rather than a new room, so it is
		// picked here, and the wait below looks for a PassLayer child instead of using next.
		for (int c : new int[] { CommonData.color1, CommonData.color2, CommonData.color3 }) pick(bo, c);
		for (int i = 0; i < 300 && bo.firstSceneLayer.getChildren().stream().noneMatch(n -> n instanceof PassLayer); i++) idle(0.1f);
		assertTrue(AudioManager.getPlayed().contains("effect pass"));
		idle(3);
		// The pass screen leads through a LoadingLayer back to level two, with a full wall_num of
		// 5.
		assertTrue(layer() instanceof LoadingLayer);
		bo = next(bo);
		assertTrue(CommonData.isLevel2);
		assertEquals(5, CommonData.wall_num.size());
	}

	@Test
	public void remoteAndTouchesWorkTheRoomControls() throws Exception {
		FirstSceneLayerBo bo = enter();
		// 25 s without input brings the sleep sound.
		idle(25);
		assertTrue(AudioManager.getPlayed().contains("effect pandasleep"));
		int[] keys = { KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT,
				KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT };
		// These are the frameNum values after each key: down from slot 3 lands on 4, the first
		// bucket; left from 4 goes to 7; up from 7 goes to 1.
		int[] slots = { 2, 3, 4, 5, 4, 7, 1, 3, 2 };
		for (int i = 0; i < keys.length; i++) {
			press(keys[i]);
			assertEquals(slots[i], bo.frameNum);
		}
		idle(0.3f);
		// Slot 2 is where the help button sits.
		assertEquals(bo.help.getPositionX(), bo.frame.getPositionX(), 0.1f);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		// Centre on help toggles the intro, showing it, hiding it and showing it again; back then
		// closes it and the room stays.
		assertTrue(bo.ishelp && bo.intro.getParent() == bo.firstSceneLayer);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(bo.ishelp || bo.intro.getParent() != null);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		press(KeyEvent.KEYCODE_BACK);
		assertFalse(bo.ishelp || bo.intro.getParent() != null);
		assertTrue(layer() instanceof FirstSceneLayer);

		int wall = CommonData.wallColor;
		// Slot 3 rebuilds the room with a new bo and the same wall colour.
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		FirstSceneLayerBo again = field(layer(), "bo");
		assertNotSame(bo, again);
		assertEquals(wall, CommonData.wallColor);
		AudioManager.getPlayed().clear();
		tap(again.flower);
		assertTrue(AudioManager.getPlayed().contains("effect flower") && again.flower.hasRunningActions());
		tap(again.leaf);
		assertTrue(again.leaf.hasRunningActions());
		tap(again.miaoMiao);
		assertTrue(AudioManager.getPlayed().contains("effect pandasmile") || AudioManager.getPlayed().contains("effect pandaeat"));
		// The panda's touch stays off for about three seconds after a tap.
		assertFalse(again.miaoMiao.isTouchEnabled());
		idle(3.1f);
		assertTrue(again.miaoMiao.isTouchEnabled());
		press(KeyEvent.KEYCODE_BACK);
		idle(1);
		assertTrue(layer() instanceof WelcomeLayer);
	}

	/**
	 * Builds every ordering of picks by recursion: each element is put in front of every ordering
	 * of the rest, so 1, 2, 3 gives six lists. The empty list gives one empty ordering, which ends
	 * the recursion.
	 */
	private static List<List<Integer>> orders(List<Integer> picks) {
		List<List<Integer>> all = new ArrayList<List<Integer>>();
		if (picks.isEmpty()) all.add(new ArrayList<Integer>());
		for (Integer first : picks) {
			List<Integer> rest = new ArrayList<Integer>(picks);
			// first is an Integer, so this calls remove(Object) and takes out that value, not the
			// element at that index.
			rest.remove(first);
			for (List<Integer> o : orders(rest)) {
				o.add(0, first);
				all.add(o);
			}
		}
		return all;
	}

	private static void mix(FirstSceneLayerBo bo, List<Integer> picks) {
		bo.fColorID = picks.get(0);
		// Unused picks are 0. id is cleared so that a value left from the previous mix cannot pass
		// the check.
		bo.sColorID = picks.size() > 1 ? picks.get(1) : 0;
		bo.tColorID = picks.size() > 2 ? picks.get(2) : 0;
		CommonData.id = 0;
		bo.mixColor(0);
	}

	@Test
	public void mixColorNamesEachSetOfPicksInAnyOrder() {
		// No layer is passed, so mixColor must work on the logic alone.
		FirstSceneLayerBo bo = new FirstSceneLayerBo(null);
		// Set i - 1 must give id i: ids 1 to 4 are single colours, 5 to 10 pairs and 11 to 14
		// triples, so 2 and 4 give 9 in either order.
		int[][] sets = { { 1 }, { 2 }, { 3 }, { 4 }, { 1, 2 }, { 1, 3 }, { 1, 4 }, { 2, 3 }, { 2, 4 }, { 3, 4 }, { 1, 2, 3 }, { 1, 2, 4 },
				{ 2, 3, 4 }, { 1, 3, 4 } };
		for (int id = 1; id <= 14; id++) {
			for (List<Integer> picks : orders(Arrays.stream(sets[id - 1]).boxed().collect(Collectors.toList()))) {
				mix(bo, picks);
				assertEquals(picks.toString(), id, CommonData.id);
			}
		}
	}

	@Test
	public void eachWallAsksForThePicksThatMixItsColour() {
		FirstSceneLayerBo bo = new FirstSceneLayerBo(null);
		for (int level = 2; level <= 3; level++) {
			CommonData.isLevel2 = level == 2;
			CommonData.isLevel3 = level == 3;
			for (int wall = 0; wall < (level == 2 ? 6 : 3); wall++) {
				CommonData.wallColor = wall;
				// Building the wall is what sets color1 to color3 for the current wallColor, which
				// the mix below reads.
				new FirstSceneLayer_Wall(bo, null, 0, 0, WYColor3B.make(0, 0, 0));
				mix(bo, level == 2 ? Arrays.asList(CommonData.color1, CommonData.color2)
						: Arrays.asList(CommonData.color1, CommonData.color2, CommonData.color3));
				// On level two, wall 0 wants id 5 from colours 1 and 2; on level three, wall 2
				// wants 13 from colours 2, 3 and 4.
				assertEquals(wall + (level == 2 ? 5 : 11), CommonData.id);
			}
		}
	}

	@Test
	public void aRightRoundOnTheLastLevelTwoWallStartsLevelThree() throws Exception {
		FirstSceneLayerBo bo = enter();
		// An empty wall_num makes this right round the last one of level two.
		CommonData.wall_num.clear();
		bo.reStart(0);
		FirstSceneLayerBo level3 = field(layer(), "bo");
		assertTrue(CommonData.isLevel3 && !CommonData.isLevel2);
		assertEquals(2, CommonData.wall_num.size());
		// The number label shows frame 3.png of first/num.plist.
		assertEquals(SYZwoptexManager.getFrameRect("first/num.plist", "3.png"), level3.numLabel.getTextureRect());
	}

	@Test
	public void theThirdWrongRoundInARowStartsTheLevelGuideAgain() throws Exception {
		FirstSceneLayerBo bo = enter();
		CommonData.isCry = true;
		// With two wrong rounds already counted and a cry pending, this restart is the third wrong
		// one.
		CommonData.falseCount = 2;
		bo.reStart(0);
		FirstSceneLayerBo again = field(layer(), "bo");
		assertEquals(0, CommonData.falseCount);
		assertTrue(CommonData.isRefresh);
		// The flower stays untouchable while the guide plays again.
		assertFalse(again.flower.isTouchEnabled());
	}
}

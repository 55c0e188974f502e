/*
 * Plays the potion room through GameTest. enterRoom picks the right door with the remote, and
 * drink pours potions by touch and waits for the room to be rebuilt. The tests check the cup's
 * fills, the sounds of each mix, the candles' dark layer, the room's toys and the remote frame's
 * slots. The bo field keeps the first room's logic after drink returns, so asserts made then read
 * the end state of that round.
 */
package com.ralbetec.babybus.magichouse.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.magichouse.alitv.business.SecondSceneLayerBo;
import com.ralbetec.babybus.magichouse.alitv.business.WelcomeLayerBo;
import com.ralbetec.babybus.magichouse.alitv.layer.SecondSceneLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.WelcomeLayer;
import com.ralbetec.babybus.magichouse.alitv.sprite.Book;
import com.ralbetec.babybus.magichouse.alitv.sprite.Coal;
import com.ralbetec.babybus.magichouse.alitv.sprite.Cup;
import com.ralbetec.babybus.magichouse.alitv.sprite.Potion;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** The potion room (jobs 7 and 8), reached from Main through the right door. */
public class SecondSceneTest extends GameTest {
	/**
	 * Set by enterRoom or by a test, and not refreshed when the room is rebuilt.
	 */
	private SecondSceneLayerBo bo;

	private SecondSceneLayerBo bo() throws Exception {
		// The room's logic sits in the layer's field secondSceneLayerBo.
		return field(layer(), "secondSceneLayerBo");
	}

	private <T> T child(Class<T> type) {
		for (Node n : layer().getChildren()) {
			// Returns the first direct child of that type, or null when there is none.
			if (type.isInstance(n)) return type.cast(n);
		}
		return null;
	}

	/** Back on the welcome door screen (index 1), the remote takes the right door. */
	private void enterRoom() throws Exception {
		CommonData.index = 1;
		launch(new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", true));
		idle(2);
		// Right moves the frame from the left door to the right one, and centre then chooses it.
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		idle(3);
		bo = bo();
		assertTrue(AudioManager.getPlayed().contains("music scene2bg"));
	}

	/** Pours the potions by touch, hands the cup to the panda and plays on until the room is rebuilt. */
	private List<String> drink(Potion... potions) {
		for (Potion p : potions) {
			tap(p);
			// 1.2 s lets each pour finish before the next one.
			idle(1.2f);
		}
		SecondSceneLayer room = layer();
		tap(bo.cup);
		// Waits up to 40 s for a new SecondSceneLayer to replace the tapped one.
		for (int s = 0; s < 40 && layer() == room; s++) idle(1);
		assertTrue(layer() instanceof SecondSceneLayer);
		assertNotSame(room, layer());
		return AudioManager.getPlayed();
	}

	private void assertFrameAt(Node node) {
		idle(0.3f);
		// Gives the frame 0.3 s to move, with half a pixel of slack.
		assertEquals(node.getPositionX(), bo.frame.getPositionX(), 0.5f);
		assertEquals(node.getPositionY(), bo.frame.getPositionY(), 0.5f);
	}

	@Test
	public void pickedPotionsFillTheCupAndRedWithBlueFliesToARefresh() throws Exception {
		enterRoom();
		// Down frames the red potion first, and centre pours it.
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		idle(1.2f);
		assertTrue(bo.cup.redFill);
		tap(bo.cup);
		// A tap on a filled cup shows the hand.
		assertTrue(((Node) field(bo.cup, "hand")).isVisible());
		List<String> played = drink(bo.bluePotion);
		assertTrue(bo.cup.blueFill && !bo.cup.yellowFill);
		// Red then blue makes the panda fly; the door hides and men shows.
		assertTrue(played.contains("effect pandafly"));
		assertTrue(!bo.door.isVisible() && bo.men.isVisible());
		assertTrue(played.contains("effect pandalaugh2"));
	}

	@Test
	public void roomControlsActAndBackGoesToTheDoorScreen() throws Exception {
		launch(new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", true));
		// With index left at its start value, 13 s brings the door screen, where the right door is
		// touched.
		idle(13);
		tap(((WelcomeLayerBo) field(layer(), "bo")).rightDoor);
		idle(3);
		bo = bo();
		tap(bo.candle.fire2);
		assertFalse(CommonData.secondCandleIsOn);
		idle(0.6f);
		// With one candle out, the room darkens to alpha 30.
		assertEquals(0, bo.candle.fire2.getAlpha());
		assertEquals(30, bo.colorLayer.getAlpha());
		// A second tap lights the candle again and brings count back to 3, which
		// candleCountSetsTheDarkLayerAndTheSymbolColour maps to alpha 0.
		tap(bo.candle.fire2);
		assertEquals(3, CommonData.count);

		Book book = child(Book.class);
		tap(book);
		// Right after a tap the book is still shut; a tap 1.1 s later, followed by 2.7 s of play,
		// leaves it open with its page shown.
		assertFalse(book.isOpen || book.page.isVisible());
		idle(1.1f);
		tap(book);
		idle(2.7f);
		assertTrue(book.isOpen && book.page.isVisible());

		Coal coal = child(Coal.class);
		tap(coal);
		// The coal takes no touches for 3.5 s; its frame origin is checked then and again 3.5 s
		// later.
		assertFalse(coal.isTouchEnabled());
		idle(3.5f);
		assertTrue(coal.isTouchEnabled());
		assertEquals(615, coal.getTextureRect().origin.x, 0);
		idle(3.5f);
		assertEquals(509, coal.getTextureRect().origin.x, 0);

		AudioManager.getPlayed().clear();
		tap(bo.panda);
		assertFalse(bo.panda.isTouchEnabled());
		idle(2.1f);
		assertTrue(bo.panda.isTouchEnabled());
		// The tap gives exactly one eat sound, and touch comes back after about two seconds.
		assertEquals(1, Collections.frequency(AudioManager.getPlayed(), "effect pandaeat"));

		// Right then centre reaches the help button: centre toggles the help and back closes it.
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(bo.guideBtn.isHelpShow);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(bo.guideBtn.isHelpShow);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(bo.guideBtn.isHelpShow);
		press(KeyEvent.KEYCODE_BACK);
		assertFalse(bo.guideBtn.isHelpShow);

		SecondSceneLayer room = layer();
		// From the help button, right and centre rebuild the room.
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(layer() instanceof SecondSceneLayer);
		assertNotSame(room, layer());

		press(KeyEvent.KEYCODE_BACK);
		idle(3);
		assertTrue(layer() instanceof WelcomeLayer);
		// Back returns to the doors with the choice cleared and the right door touchable again.
		assertFalse(CommonData.isDoorSelected);
		assertTrue(((WelcomeLayerBo) field(layer(), "bo")).rightDoor.isTouchEnabled());
	}

	@Test
	public void cupShowsOneMixForEachPairWhicheverComesFirst() throws Exception {
		enterRoom();
		Potion[] potion = { bo.redPotion, bo.bluePotion, bo.yellowPotion };
		// first, second, x of the mix in secondscenetex1: purple, orange, green; all three are black at 1
		int[][] pairs = { { 0, 1, 638 }, { 1, 0, 638 }, { 0, 2, 190 }, { 2, 0, 190 }, { 1, 2, 933 }, { 2, 1, 933 } };
		for (int[] p : pairs) {
			// A fresh cup each time, so fills do not carry over.
			Cup cup = new Cup(Textures.secondSceneTex2, bo.cup.getTextureRect(), 0, 0, bo);
			cup.changePotionTex(potion[p[0]]);
			cup.changePotionTex(potion[p[1]]);
			assertEquals(p[2], cup.cupPotion.getTextureRect().origin.x, 0);
			assertTrue(cup.potionLight.isVisible() && cup.bubble.isVisible());
			// 3 - a - b is the index of the third potion: 0 and 1 leave 2, yellow.
			cup.changePotionTex(potion[3 - p[0] - p[1]]);
			assertEquals(1, cup.cupPotion.getTextureRect().origin.x, 0);
			assertTrue(cup.redFill && cup.blueFill && cup.yellowFill);
		}
		for (Potion p : potion) {
			Cup cup = new Cup(Textures.secondSceneTex2, bo.cup.getTextureRect(), 0, 0, bo);
			cup.changePotionTex(p);
			// The same potion twice is no mix, so neither light nor bubble shows.
			cup.changePotionTex(p);
			assertFalse(cup.potionLight.isVisible() || cup.bubble.isVisible());
		}
	}

	@Test
	public void redWithYellowTurnsThePandaInvisible() throws Exception {
		enterRoom();
		List<String> played = drink(bo.redPotion, bo.yellowPotion);
		assertTrue(played.contains("effect changetransparent"));
		// Red and yellow make the panda transparent and hide its eye.
		assertFalse(bo.eye.isVisible());
	}

	@Test
	public void yellowWithBlueShrinksThePandaBehindTheTable() throws Exception {
		enterRoom();
		List<String> played = drink(bo.yellowPotion, bo.bluePotion);
		assertTrue(played.contains("effect changetosmall"));
		// Yellow and blue shrink the panda to z order 1.
		assertEquals(1, bo.panda.getZOrder());
	}

	@Test
	public void allThreeMakeThePandaFaintAndTheRatFindsIt() throws Exception {
		enterRoom();
		List<String> played = drink(bo.redPotion, bo.bluePotion, bo.yellowPotion);
		assertTrue(played.contains("effect faint") && played.contains("effect foundpanda"));
		// All three set off the faint and the rat's find, and the panda gets a star.
		assertTrue(bo.panda.star != null);
	}

	@Test
	public void candleCountSetsTheDarkLayerAndTheSymbolColour() throws Exception {
		enterRoom();
		// Dark-layer alpha by candle count: 3 gives 0, and each count less adds 30, so count 1
		// gives 60.
		int[] alpha = { 90, 60, 30, 0 };
		for (int count = 3; count >= 0; count--) {
			CommonData.count = count;
			bo.candle.setColorLayerAlphaByCount();
			assertEquals(alpha[count], bo.colorLayer.getAlpha());
		}
		// Checked after the loop, with count at 0.
		assertEquals(WYColor3B.make(34, 255, 211), bo.magicSymbol.getColor());
	}

	@Test
	public void frameSlotsFollowThePotionsLeft() throws Exception {
		enterRoom();
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		// Down frames the red potion.
		assertFrameAt(bo.redPotion);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		// After a pour the frame moves to the next potion still standing, here yellow in slot 5.
		assertEquals(5, bo.frameNum);
		assertFrameAt(bo.yellowPotion);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		// With red and yellow poured the frame drops to the cup in slot 4, and right reaches blue,
		// now in slot 5.
		assertEquals(4, bo.frameNum);
		assertFrameAt(bo.cup);
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(5, bo.frameNum);
		assertFrameAt(bo.bluePotion);
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		assertFrameAt(bo.cup);
		press(KeyEvent.KEYCODE_DPAD_UP);
		// Up from the cup frames the refresh button.
		assertFrameAt(bo.refreshBtn);
	}
}

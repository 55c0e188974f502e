/*
 * Exercises the welcome screen: its timed intro, the door view it opens on when CommonData.index
 * is 1, key moves of the highlight frame between the two doors and the settings button, touches,
 * and back. Each test reads the screen's WelcomeLayerBo through field(), so the assertions see its
 * door and frame nodes and flags directly. A chosen door shows up in CommonData.witchDoor: 1 for
 * the left door, 2 for the right.
 */
package com.ralbetec.babybus.magichouse.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.ralbetec.babybus.magichouse.alitv.business.WelcomeLayerBo;
import com.ralbetec.babybus.magichouse.alitv.layer.FirstSceneLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.SettingLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.WelcomeLayer;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

public class WelcomeTest extends GameTest {

	/** Starts Main straight on the welcome screen; index 1 is the door screen of a player coming back. */
	private WelcomeLayerBo startWelcome(int index) throws Exception {
		CommonData.index = index;
		launch(new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", true));
		idle(1);
		return field(layer(), "bo");
	}

	@Test
	public void introPlaysToTouchableDoors() throws Exception {
		// Index 0 plays the full intro.
		WelcomeLayerBo bo = startWelcome(0);
		assertTrue(AudioManager.getPlayed().contains("music welcomebg"));
		idle(3);
		// Three seconds after startWelcome the doors do not exist yet, so leftDoor is still null.
		assertNull(bo.leftDoor);
		idle(10);
		// By 14 seconds after launch (1 + 3 + 10) the gasp effect has played, the sweat flag is
		// set and both doors take touches.
		assertTrue(AudioManager.getPlayed().contains("effect gasp"));
		assertTrue(bo.isSweat);
		assertTrue(bo.leftDoor.isTouchEnabled() && bo.rightDoor.isTouchEnabled());
	}

	@Test
	public void comingBackGoesStraightToDoorScreen() throws Exception {
		WelcomeLayerBo bo = startWelcome(1);
		idle(1);
		assertTrue(bo.isSweat);
		assertTrue(bo.leftDoor.isTouchEnabled());
		// Coming back skips the intro, so the gasp effect is never played.
		assertFalse(AudioManager.getPlayed().contains("effect gasp"));
	}

	@Test
	public void centreOnLeftDoorWalksInToPaintRoom() throws Exception {
		startWelcome(0);
		// Idles past the intro, 14 seconds in all, so the doors take keys. The frame starts on the
		// left door, which centre chooses.
		idle(13);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(1, CommonData.witchDoor);
		// Walking through the door takes time: three seconds later the first scene's layer is
		// showing.
		idle(3);
		assertTrue(layer() instanceof FirstSceneLayer);
	}

	@Test
	public void arrowsMoveTheFrameBetweenDoorsAndSettings() throws Exception {
		WelcomeLayerBo bo = startWelcome(1);
		idle(1);
		// Right moves the frame to the right door; the 0.3 seconds let its move finish. The frame
		// rests 100 to the left of the x that px("rightdoor") gives.
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		idle(0.3f);
		assertFalse(bo.isStartSelected);
		assertEquals(bo.px("rightdoor") - 100, bo.frame.getPositionX(), 0.1f);
		// Up moves the frame onto the settings button. Left from there selects the start door
		// again, as isStartSelected and the centre press choosing door 1 show.
		press(KeyEvent.KEYCODE_DPAD_UP);
		idle(0.3f);
		assertEquals(bo.setting.getPositionX(), bo.frame.getPositionX(), 0.1f);
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		idle(0.3f);
		assertTrue(bo.isStartSelected);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(1, CommonData.witchDoor);
	}

	@Test
	public void upAndCentreOpenSettings() throws Exception {
		startWelcome(1);
		idle(1);
		press(KeyEvent.KEYCODE_DPAD_UP);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(layer() instanceof SettingLayer);
	}

	@Test
	public void touchesChooseOneDoorOnlyAndTheSettingsButton() throws Exception {
		WelcomeLayerBo bo = startWelcome(1);
		idle(1);
		tap(bo.rightDoor);
		tap(bo.leftDoor);
		// Once the right door is chosen, the later tap on the left door is ignored and witchDoor
		// stays 2. The settings button still reacts after that.
		assertEquals(2, CommonData.witchDoor);
		tap(bo.setting);
		assertTrue(layer() instanceof SettingLayer);
	}

	@Test
	public void backLeavesTheGame() throws Exception {
		startWelcome(1);
		// Back needs no extra idling after startWelcome: it finishes Main at once.
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(main.isFinishing());
	}
}

/*
 * Drives the settings screen with key presses and a tap, and checks the music setting, the
 * device's music stream level and the ways back out. openSettings sets the static CommonData
 * fields, starts straight on the welcome screen, moves up to the settings button and presses
 * centre. Each test then reads CommonData, the layer's bo object and the platform audio service to
 * see what the keys did.
 */
package com.ralbetec.babybus.magichouse.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.ralbetec.babybus.magichouse.alitv.business.SettingLayerBo;
import com.ralbetec.babybus.magichouse.alitv.layer.SettingLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.WelcomeLayer;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

public class SettingTest extends GameTest {

	/**
	 * The background argument becomes the starting music setting on a 0 to 100 scale. Index 1
	 * opens the welcome screen on its door view, and from there up then centre reaches settings.
	 */
	private SettingLayer openSettings(int background) {
		CommonData.index = 1;
		CommonData.background = background;
		launch(new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", true));
		// Leaves time for the loading screen to hand over to the welcome screen; StartTest shows
		// that this takes one idle second.
		idle(2);
		press(KeyEvent.KEYCODE_DPAD_UP);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		return layer();
	}

	/**
	 * Reads the platform's STREAM_MUSIC level, which the slider is expected to set. The full class
	 * name is needed because the imported AudioManager is the engine's sound class.
	 */
	private int musicVolume() {
		return ((android.media.AudioManager) main.getSystemService(Context.AUDIO_SERVICE))
				.getStreamVolume(android.media.AudioManager.STREAM_MUSIC);
	}

	@Test
	public void sliderSetsMusicVolumeAndReturnGoesBackToDoors() throws Exception {
		SettingLayer settings = openSettings(100);
		// Settings starts its own background track, "music scene1bg", not the welcome screen's
		// "music welcomebg".
		assertTrue(AudioManager.getPlayed().contains("music scene1bg"));
		// Each left press lowers the setting by 5, so two presses go 100, 95, 90.
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(90, CommonData.background);
		SettingLayerBo bo = field(settings, "bo");
		assertEquals(90, bo.slider2.getValue(), 0);
		// The stream level is the setting scaled to the device maximum with integer division, so
		// 90 gives 90 * maxSound / 100, rounded down.
		assertEquals(90 * CommonData.maxSound / 100, musicVolume());
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		// Down moves the selection to item 2, the return button, where a left press no longer
		// changes the volume.
		assertEquals(2, settings.currentIndex);
		press(KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(90, CommonData.background);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(layer() instanceof WelcomeLayer);
		// Returning puts CommonData.index back at 1, the welcome screen's door view.
		assertEquals(1, CommonData.index);
	}

	@Test
	public void volumeStaysWithin0To100() {
		openSettings(100);
		// A right press at 100 leaves the setting at 100, because the top is clamped.
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(100, CommonData.background);
		// Twenty presses of 5 reach 0, and the twenty-first checks that the bottom is clamped; the
		// stream level follows down to 0.
		for (int i = 0; i < 21; i++) press(KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(0, CommonData.background);
		assertEquals(0, musicVolume());
	}

	@Test
	public void backAndTheReturnButtonLeaveSettings() throws Exception {
		openSettings(50);
		// The back key leaves settings for the welcome screen.
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(layer() instanceof WelcomeLayer);
		press(KeyEvent.KEYCODE_DPAD_UP);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		SettingLayerBo bo = field(layer(), "bo");
		// After settings are reopened, tapping the bo's rebtn node also returns to the welcome
		// screen.
		tap(bo.rebtn);
		assertTrue(layer() instanceof WelcomeLayer);
	}
}

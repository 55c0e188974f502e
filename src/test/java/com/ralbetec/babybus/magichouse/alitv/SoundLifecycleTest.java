/*
 * Checks that music, sound effects and the engine clock stop while the screen is off or the
 * activity is paused, and run again afterwards. assertStopped and assertRunning each read the
 * engine's AudioManager, then idle one second to see whether Director time moves. The last step
 * checks that destroying the activity leaves no broadcast receiver registered.
 */
package com.ralbetec.babybus.magichouse.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

public class SoundLifecycleTest extends GameTest {

	/**
	 * Stopped means no background track, an effect volume of 0, and a Director clock that does not
	 * change across one idled second.
	 */
	private void assertStopped() {
		assertFalse(AudioManager.isBackgroundPlaying());
		assertEquals(0, AudioManager.getEffectVolume(), 0);
		float clock = Director.getInstance().getTime();
		idle(1);
		assertEquals(clock, Director.getInstance().getTime(), 0);
	}

	/**
	 * Running means the effect volume is back at CommonData.effect on a 0 to 1 scale (80 gives
	 * 0.8). It also means the clock gains one idled second, within 0.05.
	 */
	private void assertRunning() {
		assertTrue(AudioManager.isBackgroundPlaying());
		assertEquals(CommonData.effect / 100f, AudioManager.getEffectVolume(), 0);
		float clock = Director.getInstance().getTime();
		idle(1);
		assertEquals(clock + 1, Director.getInstance().getTime(), 0.05f);
	}

	@Test
	public void screenOffAndPauseStopMusicEffectsAndClock() {
		// A non-zero effect setting keeps the restored effect volume apart from the 0 of the
		// stopped state.
		CommonData.effect = 80;
		launch(new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", true));
		idle(1);
		assertTrue(AudioManager.getPlayed().contains("music welcomebg"));
		main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// The broadcast is handled on the main looper, so the checks come only after idle(0).
		idle(0);
		assertStopped();
		main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		idle(0);
		assertRunning();
		controller.pause();
		assertStopped();
		controller.resume();
		assertRunning();
		// The activity is taken down through stop to destroy before the receiver list is read.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(main.getApplication()).getRegisteredReceivers().isEmpty());
	}
}

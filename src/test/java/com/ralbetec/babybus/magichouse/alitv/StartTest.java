/*
 * Checks the routes from launch into the welcome screen. A plain launch shows the box screen,
 * whose centre key or start button passes through the loading screen. The launchFlag extra opens
 * the loading screen at once. The loading screen hands over to the welcome screen within one idle
 * second, and back on the welcome screen finishes the activity.
 */
package com.ralbetec.babybus.magichouse.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.magichouse.alitv.layer.WelcomeLayer;

import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void launchShowsBoxAndCentreEntersWelcomeThroughLoading() {
		launch();
		// Without the launchFlag extra the first layer is the box screen.
		assertTrue(layer() instanceof BoxLayer1);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(layer() instanceof LoadingLayer);
		idle(1);
		assertTrue(layer() instanceof WelcomeLayer);
	}

	@Test
	public void launchFlagGoesStraightToWelcome() {
		launch(new Intent(Intent.ACTION_MAIN).putExtra("launchFlag", true));
		assertTrue(layer() instanceof LoadingLayer);
		idle(1);
		assertTrue(layer() instanceof WelcomeLayer);
	}

	@Test
	public void touchingStartEntersGameAndBackLeaves() {
		launch();
		BoxLayer1 box = layer();
		// Tapping the box's start node has the same effect as the centre key.
		tap(box.start);
		idle(1);
		assertTrue(layer() instanceof WelcomeLayer);
		press(KeyEvent.KEYCODE_BACK);
		// Back on the welcome screen finishes Main rather than returning to the box screen.
		assertTrue(main.isFinishing());
	}
}

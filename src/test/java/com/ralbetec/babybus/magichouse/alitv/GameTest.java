/*
 * Base of the game tests: Robolectric runs Main on a 1280 by 720 dp landscape screen. Helpers send
 * key presses, taps in base coordinates and game time through the main looper. The static fields
 * of CommonData are captured once when this class loads and written back before every test, and
 * the AudioManager log is cleared, so tests do not see each other's progress. field and layer let
 * tests reach the game's objects and the running scene.
 */
package com.ralbetec.babybus.magichouse.alitv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Launches Main on a TV screen and drives it as a player does: keys, touches and game time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public abstract class GameTest {
	/**
	 * Holds each non-final static field of CommonData and the value it had when this class loaded.
	 */
	private static final Map<Field, Object> initial = new HashMap<Field, Object>();
	protected ActivityController<Main> controller;
	protected Main main;

	static {
		for (Field f : CommonData.class.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				try {
					initial.put(f, f.get(null));
				} catch (IllegalAccessException e) {
					throw new AssertionError(e);
				}
			}
		}
	}

	/** Each test starts from the state a fresh process has. */
	@Before
	public void resetGameState() throws IllegalAccessException {
		for (Map.Entry<Field, Object> e : initial.entrySet()) e.getKey().set(null, e.getValue());
		AudioManager.getPlayed().clear();
	}

	@After
	public void closeGame() {
		// Skipped when the game has already finished its activity, for example after back on the
		// start screen.
		if (controller != null && !main.isDestroyed()) controller.pause().stop().destroy();
	}

	protected void launch(Intent intent) {
		// setup() takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(Main.class, intent).setup();
		main = controller.get();
		// A tenth of a second lets the first frames run.
		idle(0.1f);
	}

	protected void launch() {
		launch(new Intent(Intent.ACTION_MAIN));
	}

	protected void idle(float seconds) {
		// Advances the main looper's clock, which the game's timing follows: 0.05 s becomes 50 ms,
		// and fractions of a millisecond are dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected void press(int keyCode) {
		// Both down and up go through the activity, as a remote sends them.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle(0.05f);
	}

	/** A tap at a point in base coordinates (y up). */
	protected void tap(float x, float y) {
		float vx = x * main.surfaceView.getWidth() / Director.getInstance().getBaseWidth();
		// Flips y from base space (up) to view space (down): with base height 768 on a 720-pixel
		// view, y 384 maps to 720 - 360 = 360.
		float vy = main.surfaceView.getHeight() - y * main.surfaceView.getHeight() / Director.getInstance().getBaseHeight();
		long t = SystemClock.uptimeMillis();
		main.surfaceView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		// The up event is timed 50 ms after the down.
		main.surfaceView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0));
		idle(0.05f);
	}

	/** The tap point of a node: its anchor, in base coordinates. */
	protected void tap(Node node) {
		float x = node.getPositionX(), y = node.getPositionY();
		for (Node p = node.getParent(); p != null; p = p.getParent()) {
			// Each parent adds its lower-left corner, its position less anchor times size. Scale
			// and rotation are not included, so parents are taken as unscaled.
			x += p.getPositionX() - p.getAnchorX() * p.getWidth();
			y += p.getPositionY() - p.getAnchorY() * p.getHeight();
		}
		tap(x, y);
	}

	/** A field of the game's own objects, also when it is package-private. */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) throws ReflectiveOperationException {
		// Walks up the superclasses, so a field declared in a parent class is found too.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException ignored) {
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** The first layer of the running scene. */
	@SuppressWarnings("unchecked")
	protected <T extends Node> T layer() {
		// Scenes here are made with their layer added first, so index 0 is that layer.
		return (T) Director.getInstance().getRunningScene().getChildren().get(0);
	}
}

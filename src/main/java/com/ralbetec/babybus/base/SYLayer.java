/*
 * Base layer for the game's screens that turns on key input, so the wyKeyDown of a subclass
 * receives the remote's keys.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;

/**
 * A screen layer that takes the remote's keys; subclasses turn touch on where they use it.
 */
public class SYLayer extends Layer {

	public SYLayer() {
		setKeyEnabled(true);
	}

	/** Leaves the game: the activity finishes. */
	public void onBackButton() {
		((Activity) Director.getInstance().getContext()).finish();
	}
}

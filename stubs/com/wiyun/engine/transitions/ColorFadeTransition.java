/* Stand-in for the native engine (no registry serves it): a fade through a colour to a scene. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

public class ColorFadeTransition extends TransitionScene {
	protected ColorFadeTransition(float duration, Scene inScene) {
		super(duration, inScene);
	}

	public static ColorFadeTransition make(float duration, Scene inScene) {
		return new ColorFadeTransition(duration, inScene);
	}

	/**
	 * The colour is ignored; the engine fades through it.
	 */
	public static ColorFadeTransition make(float duration, Scene inScene, WYColor3B color) {
		return new ColorFadeTransition(duration, inScene);
	}
}

/* Stand-in for the native engine (no registry serves it): a scene change; the Director shows its incoming scene at once, since nothing is drawn. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class TransitionScene extends Scene {
	private final Scene inScene;

	/**
	 * The duration is ignored; the engine animates over it.
	 */
	protected TransitionScene(float duration, Scene inScene) {
		this.inScene = inScene;
	}

	public Scene getInScene() {
		return inScene;
	}
}

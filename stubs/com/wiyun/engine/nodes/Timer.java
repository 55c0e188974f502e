/* Stand-in for the native engine (no registry serves it): calls its selector every interval seconds of game time, or once. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.EngineObject;
import com.wiyun.engine.utils.TargetSelector;

public class Timer extends EngineObject {
	private final TargetSelector selector;
	private final float interval;
	private float elapsed;
	private boolean oneShot;

	public Timer(TargetSelector selector, float interval) {
		this.selector = selector;
		this.interval = interval;
	}

	public void setOneShot(boolean oneShot) {
		this.oneShot = oneShot;
	}

	TargetSelector getSelector() {
		return selector;
	}

	/** Advances the timer; true once a one-shot timer has fired. */
	boolean tick(float dt) {
		elapsed += dt;
		if (elapsed < interval) return false;
		elapsed = interval > 0 ? elapsed - interval : 0;
		selector.invoke();
		return oneShot;
	}
}

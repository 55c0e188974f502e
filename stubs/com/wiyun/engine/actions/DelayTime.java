/* Stand-in for the native engine (no registry serves it): waits. */
package com.wiyun.engine.actions;

public class DelayTime extends IntervalAction {
	protected DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}

	@Override
	public void update(float t) {
	}

	@Override
	public IntervalAction reverse() {
		return new DelayTime(duration);
	}
}

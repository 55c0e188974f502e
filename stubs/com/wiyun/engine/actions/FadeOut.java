/* Stand-in for the native engine (no registry serves it): fades a node from its alpha to 0. */
package com.wiyun.engine.actions;

public class FadeOut extends IntervalAction {
	private int from;

	protected FadeOut(float duration) {
		super(duration);
	}

	public static FadeOut make(float duration) {
		return new FadeOut(duration);
	}

	@Override
	protected void begin() {
		from = target.getAlpha();
	}

	@Override
	public void update(float t) {
		target.setAlpha(Math.round(from * (1 - t)));
	}

	@Override
	public IntervalAction reverse() {
		return FadeIn.make(duration);
	}
}

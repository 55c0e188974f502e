/* Stand-in for the native engine (no registry serves it): fades a node from its alpha to 255. */
package com.wiyun.engine.actions;

public class FadeIn extends IntervalAction {
	private int from;

	protected FadeIn(float duration) {
		super(duration);
	}

	public static FadeIn make(float duration) {
		return new FadeIn(duration);
	}

	@Override
	protected void begin() {
		from = target.getAlpha();
	}

	@Override
	public void update(float t) {
		target.setAlpha(Math.round(from + (255 - from) * t));
	}

	@Override
	public IntervalAction reverse() {
		return FadeOut.make(duration);
	}
}

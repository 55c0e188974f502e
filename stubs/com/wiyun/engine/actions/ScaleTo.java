/* Stand-in for the native engine (no registry serves it): scales a node from one scale to another. */
package com.wiyun.engine.actions;

public class ScaleTo extends IntervalAction {
	private final float startX, startY, endX, endY;

	protected ScaleTo(float duration, float startX, float startY, float endX, float endY) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public static ScaleTo make(float duration, float start, float end) {
		return new ScaleTo(duration, start, start, end, end);
	}

	public static ScaleTo make(float duration, float startX, float startY, float endX, float endY) {
		return new ScaleTo(duration, startX, startY, endX, endY);
	}

	@Override
	public void update(float t) {
		target.setScale(startX + (endX - startX) * t, startY + (endY - startY) * t);
	}

	@Override
	public IntervalAction reverse() {
		return new ScaleTo(duration, endX, endY, startX, startY);
	}
}

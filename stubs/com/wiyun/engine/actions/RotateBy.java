/* Stand-in for the native engine (no registry serves it): turns a node by an angle in degrees, clockwise. */
package com.wiyun.engine.actions;

public class RotateBy extends IntervalAction {
	private final float angle;
	private float start;

	protected RotateBy(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}

	@Override
	protected void begin() {
		start = target.getRotation();
	}

	@Override
	public void update(float t) {
		target.setRotation(start + angle * t);
	}

	@Override
	public IntervalAction reverse() {
		return new RotateBy(duration, -angle);
	}
}

/* Stand-in for the native engine (no registry serves it): moves a node by an offset from where it starts. */
package com.wiyun.engine.actions;

public class MoveBy extends IntervalAction {
	private final float dx, dy;
	private float lastX, lastY;

	protected MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy make(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
	}

	@Override
	protected void begin() {
		lastX = 0;
		lastY = 0;
	}

	/** Adds the change since the last update, so moves running side by side add up. */
	@Override
	public void update(float t) {
		float x = dx * t, y = dy * t;
		target.setPosition(target.getPositionX() + x - lastX, target.getPositionY() + y - lastY);
		lastX = x;
		lastY = y;
	}

	@Override
	public IntervalAction reverse() {
		return new MoveBy(duration, -dx, -dy);
	}
}

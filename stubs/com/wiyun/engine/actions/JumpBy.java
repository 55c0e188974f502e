/* Stand-in for the native engine (no registry serves it): hops a node by an offset in a number of jumps of a given height. */
package com.wiyun.engine.actions;

public class JumpBy extends IntervalAction {
	protected final float dx, dy, height;
	protected final int jumps;
	protected float startX, startY;

	protected JumpBy(float duration, float dx, float dy, float height, int jumps) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
		this.height = height;
		this.jumps = jumps;
	}

	public static JumpBy make(float duration, float dx, float dy, float height, int jumps) {
		return new JumpBy(duration, dx, dy, height, jumps);
	}

	@Override
	protected void begin() {
		startX = target.getPositionX();
		startY = target.getPositionY();
	}

	@Override
	public void update(float t) {
		float frac = t >= 1 ? 0 : (t * jumps) % 1f;
		float hop = height * 4 * frac * (1 - frac);
		target.setPosition(startX + dx * t, startY + dy * t + hop);
	}

	@Override
	public IntervalAction reverse() {
		return new JumpBy(duration, -dx, -dy, height, jumps);
	}
}

/* Stand-in for the native engine (no registry serves it): hops a node from one point to another. */
package com.wiyun.engine.actions;

public class JumpTo extends JumpBy {
	private final float fromX, fromY;

	protected JumpTo(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		super(duration, endX - startX, endY - startY, height, jumps);
		fromX = startX;
		fromY = startY;
	}

	public static JumpTo make(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
	}

	@Override
	protected void begin() {
		startX = fromX;
		startY = fromY;
	}

	@Override
	public IntervalAction reverse() {
		return new JumpTo(duration, fromX + dx, fromY + dy, fromX, fromY, height, jumps);
	}
}

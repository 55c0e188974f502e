/* Stand-in for the native engine (no registry serves it): an action that lasts a set time and moves its node by a fraction t from 0 to 1. */
package com.wiyun.engine.actions;

public abstract class IntervalAction extends Action {
	protected final float duration;
	private float elapsed;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	@Override
	public void start(com.wiyun.engine.nodes.Node target) {
		super.start(target);
		elapsed = 0;
	}

	@Override
	protected float advance(float dt) {
		elapsed += dt;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		notifyUpdate(t);
		return Math.max(0, elapsed - duration);
	}

	@Override
	protected boolean finished() {
		return elapsed >= duration;
	}

	/** Sets the node to fraction t of the action. */
	public abstract void update(float t);

	public IntervalAction reverse() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no reverse");
	}
}

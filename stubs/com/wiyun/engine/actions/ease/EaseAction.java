/* Stand-in for the native engine (no registry serves it): runs an inner action on a changed time curve. */
package com.wiyun.engine.actions.ease;

import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.nodes.Node;

public abstract class EaseAction extends IntervalAction {
	protected final IntervalAction inner;

	protected EaseAction(IntervalAction inner) {
		super(inner.getDuration());
		this.inner = inner;
	}

	@Override
	public void start(Node target) {
		super.start(target);
		inner.start(target);
	}

	@Override
	protected void begin() {
		inner.step(0);
	}

	@Override
	public void update(float t) {
		inner.update(ease(t));
	}

	protected abstract float ease(float t);
}

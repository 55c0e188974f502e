/* Stand-in for the native engine (no registry serves it): runs an action a number of times. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Repeat extends IntervalAction {
	private final Action action;
	private final int times;
	private int count;

	protected Repeat(Action action, int times) {
		// Built with length 0, so getDuration() gives 0 here. The engine's Repeat lasts the inner
		// action's duration times the count.
		super(0);
		this.action = action;
		this.times = times;
	}

	public static Repeat make(Action action, int times) {
		return new Repeat(action, times);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		count = 0;
		action.start(target);
	}

	@Override
	protected float advance(float dt) {
		while (count < times && !isStopped()) {
			float left = action.step(dt);
			if (!action.isDone() || isStopped()) return 0;
			count++;
			if (count < times) action.start(target);
			dt = left;
			if (dt <= 0 && count < times) return 0;
		}
		return dt;
	}

	@Override
	protected boolean finished() {
		return count >= times;
	}

	@Override
	public void update(float t) {
	}

	@Override
	public IntervalAction reverse() {
		return new Repeat(((IntervalAction) action).reverse(), times);
	}
}

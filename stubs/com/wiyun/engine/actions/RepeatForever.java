/* Stand-in for the native engine (no registry serves it): runs an action again and again until stopped. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class RepeatForever extends Action {
	private final Action action;

	protected RepeatForever(Action action) {
		this.action = action;
	}

	public static RepeatForever make(Action action) {
		return new RepeatForever(action);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		action.start(target);
	}

	@Override
	protected float advance(float dt) {
		while (!isStopped()) {
			float left = action.step(dt);
			if (!action.isDone() || isStopped()) return 0;
			action.start(target);
			if (left <= 0 || left >= dt) return 0;
			dt = left;
		}
		return 0;
	}

	@Override
	protected boolean finished() {
		return false;
	}
}

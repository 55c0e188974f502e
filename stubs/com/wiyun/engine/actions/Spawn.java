/* Stand-in for the native engine (no registry serves it): runs actions side by side until the longest ends. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Spawn extends IntervalAction {
	private final Action[] actions;

	protected Spawn(Action... actions) {
		// The duration given here is 0, and the stub ends the spawn through finished() instead. In
		// the engine, a spawn lasts as long as its longest action.
		super(0);
		this.actions = actions;
	}

	public static Spawn make(Action... actions) {
		return new Spawn(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		for (Action a : actions) a.start(target);
	}

	@Override
	protected float advance(float dt) {
		float left = dt;
		for (Action a : actions) {
			if (isStopped()) return 0;
			if (!a.isDone()) left = Math.min(left, a.step(dt));
		}
		return left;
	}

	@Override
	protected boolean finished() {
		for (Action a : actions) {
			if (!a.isDone()) return false;
		}
		return true;
	}

	@Override
	public void update(float t) {
	}

	@Override
	public IntervalAction reverse() {
		Action[] reversed = new Action[actions.length];
		for (int i = 0; i < actions.length; i++) reversed[i] = ((IntervalAction) actions[i]).reverse();
		return new Spawn(reversed);
	}
}

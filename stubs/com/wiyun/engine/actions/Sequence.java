/* Stand-in for the native engine (no registry serves it): runs actions one after another. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends IntervalAction {
	private final Action[] actions;
	private int index;

	protected Sequence(Action... actions) {
		// The duration given here is 0, and the stub ends the sequence through finished() instead.
		// In the engine, a sequence lasts as long as its actions together.
		super(0);
		this.actions = actions;
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		index = 0;
		if (actions.length > 0) actions[0].start(target);
	}

	@Override
	protected float advance(float dt) {
		while (index < actions.length && !isStopped()) {
			float left = actions[index].step(dt);
			if (!actions[index].isDone() || isStopped()) return 0;
			index++;
			if (index < actions.length) actions[index].start(target);
			dt = left;
		}
		return dt;
	}

	@Override
	protected boolean finished() {
		return index >= actions.length;
	}

	@Override
	public void update(float t) {
	}

	@Override
	public IntervalAction reverse() {
		Action[] reversed = new Action[actions.length];
		for (int i = 0; i < actions.length; i++) {
			reversed[actions.length - 1 - i] = ((IntervalAction) actions[i]).reverse();
		}
		return new Sequence(reversed);
	}
}

/* Stand-in for the native engine (no registry serves it): timers that belong to no node, run by the Director's frames. */
package com.wiyun.engine.nodes;

import java.util.ArrayList;

public class Scheduler {
	private static final Scheduler instance = new Scheduler();
	private final ArrayList<Timer> timers = new ArrayList<Timer>();

	public static Scheduler getInstance() {
		return instance;
	}

	public void schedule(Timer timer) {
		timers.add(timer);
	}

	public void unschedule(Timer timer) {
		timers.remove(timer);
	}

	void tick(float dt) {
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (timers.contains(t) && t.tick(dt)) timers.remove(t);
		}
	}

	void clear() {
		timers.clear();
	}
}

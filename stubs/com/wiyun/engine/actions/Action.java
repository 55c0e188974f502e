/*
 * Stand-in for the native engine (no registry serves it): something a node runs over game time.
 * step() takes a frame's time and hands back what it did not use, so actions in a row share a
 * frame exactly. A Callback set on an action hears its start, updates and natural stop, also when
 * the action runs inside a Sequence, Spawn or Repeat.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.EngineObject;
import com.wiyun.engine.nodes.Node;

public abstract class Action extends EngineObject {
	public interface Callback {
		void onStart(int actionPointer);

		void onStop(int actionPointer);

		void onUpdate(int actionPointer, float t);
	}

	private static int lastPointer;
	/**
	 * Here this is just a counter from 1 upward. In the engine, the callback gets the native
	 * action's address.
	 */
	private final int pointer = ++lastPointer;
	protected Node target;
	private Callback callback;
	private boolean started, done, stopped;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/** Binds the action to its node; it starts moving on its first step. */
	public void start(Node target) {
		this.target = target;
		started = false;
		done = false;
		stopped = false;
	}

	/** Stops the action early; its callback does not hear a stop. */
	public void stop() {
		stopped = true;
	}

	public boolean isDone() {
		return done || stopped;
	}

	protected boolean isStopped() {
		return stopped;
	}

	/** Runs up to dt seconds; returns the time left over once the action has finished, else 0. */
	public final float step(float dt) {
		if (isDone()) return dt;
		if (!started) {
			started = true;
			begin();
			if (callback != null) callback.onStart(pointer);
			if (stopped) return 0;
		}
		float left = advance(dt);
		if (finished() && !stopped) {
			done = true;
			if (callback != null) callback.onStop(pointer);
			return left;
		}
		return 0;
	}

	/** Reads the node's state as the action starts. */
	protected void begin() {
	}

	/** Moves on by dt; returns unused time. */
	protected abstract float advance(float dt);

	protected abstract boolean finished();

	protected void notifyUpdate(float t) {
		if (callback != null) callback.onUpdate(pointer, t);
	}
}

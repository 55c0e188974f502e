/*
 * Stand-in for the native engine (no registry serves it): a scene-graph node held in plain Java.
 * It draws nothing; it keeps children, transform, colour, actions and timers, and answers touches
 * and keys that the Director hands it. A wrapper made from getPointer() acts on the same node.
 */
package com.wiyun.engine.nodes;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.EngineObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Node extends EngineObject {
	static final class State {
		Node owner;
		int pointer;
		State parent;
		final ArrayList<State> children = new ArrayList<State>();
		int z, tag = -1, touchPriority, alpha = 255;
		float x, y, anchorX = 0.5f, anchorY = 0.5f, scaleX = 1, scaleY = 1, rotation, width, height;
		boolean visible = true, touchEnabled, keyEnabled, enabled = true, dither, actionsPaused;
		WYColor3B color = WYColor3B.make(255, 255, 255);
		final ArrayList<Action> actions = new ArrayList<Action>();
		final ArrayList<Timer> timers = new ArrayList<Timer>();
	}

	private static final HashMap<Integer, State> pointers = new HashMap<Integer, State>();
	private static int lastPointer;

	final State s;

	protected Node() {
		s = new State();
		s.owner = this;
	}

	/** Wraps the node that getPointer() named. */
	protected Node(int pointer) {
		State found = pointers.get(pointer);
		if (found == null) throw new IllegalArgumentException("no node " + pointer);
		s = found;
	}

	public int getPointer() {
		// Pointers here are small counters starting at 1, kept in a static map, rather than the
		// native addresses the engine hands out.
		if (s.pointer == 0) {
			s.pointer = ++lastPointer;
			pointers.put(s.pointer, s);
		}
		return s.pointer;
	}

	// ---- tree

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		addChild(child, z, child.s.tag);
	}

	public void addChild(Node child, int z, int tag) {
		if (child.s.parent != null) throw new IllegalStateException("node already has a parent");
		child.s.z = z;
		child.s.tag = tag;
		child.s.parent = s;
		int i = s.children.size();
		while (i > 0 && s.children.get(i - 1).z > z) i--;
		s.children.add(i, child.s);
	}

	public void reorderChild(Node child, int z) {
		if (child.s.parent != s) return;
		s.children.remove(child.s);
		child.s.parent = null;
		addChild(child, z, child.s.tag);
	}

	public void removeChild(Node child, boolean cleanup) {
		if (child.s.parent != s) return;
		s.children.remove(child.s);
		child.s.parent = null;
		if (cleanup) cleanup(child.s);
	}

	public void removeAllChildren(boolean cleanup) {
		for (State c : new ArrayList<State>(s.children)) removeChild(c.owner, cleanup);
	}

	/** Stops the actions and timers of a subtree that leaves the scene. */
	static void cleanup(State n) {
		for (Action a : n.actions) a.stop();
		n.actions.clear();
		n.timers.clear();
		for (State c : n.children) cleanup(c);
	}

	public Node getParent() {
		return s.parent == null ? null : s.parent.owner;
	}

	public Node getChild(int tag) {
		for (State c : s.children) {
			if (c.tag == tag) return c.owner;
		}
		return null;
	}

	public List<Node> getChildren() {
		ArrayList<Node> list = new ArrayList<Node>();
		for (State c : s.children) list.add(c.owner);
		return list;
	}

	public void setTag(int tag) {
		s.tag = tag;
	}

	public int getZOrder() {
		return s.z;
	}

	/** True while the node hangs in the Director's running scene. */
	public boolean isRunning() {
		State top = s;
		while (top.parent != null) top = top.parent;
		Scene running = Director.getInstance().getRunningScene();
		return running != null && top == running.s;
	}

	// ---- transform

	public void setPosition(float x, float y) {
		s.x = x;
		s.y = y;
	}

	public float getPositionX() {
		return s.x;
	}

	public float getPositionY() {
		return s.y;
	}

	public void setAnchor(float x, float y) {
		s.anchorX = x;
		s.anchorY = y;
	}

	public float getAnchorX() {
		return s.anchorX;
	}

	public float getAnchorY() {
		return s.anchorY;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float x, float y) {
		s.scaleX = x;
		s.scaleY = y;
	}

	public void setScaleY(float y) {
		s.scaleY = y;
	}

	public float getScaleX() {
		return s.scaleX;
	}

	public float getScaleY() {
		return s.scaleY;
	}

	/** Degrees, clockwise. */
	public void setRotation(float rotation) {
		s.rotation = rotation;
	}

	public float getRotation() {
		return s.rotation;
	}

	protected void setContentSize(float width, float height) {
		s.width = width;
		s.height = height;
	}

	public float getWidth() {
		return s.width;
	}

	public float getHeight() {
		return s.height;
	}

	/** Affine transform {a, b, c, d, tx, ty} from this node's space to the scene's. */
	float[] toWorld() {
		float[] m = new float[] { 1, 0, 0, 1, 0, 0 };
		for (State n = s; n != null; n = n.parent) {
			double r = -Math.toRadians(n.rotation);
			float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
			float a = cos * n.scaleX, b = sin * n.scaleX, c = -sin * n.scaleY, d = cos * n.scaleY;
			float ox = -n.anchorX * n.width, oy = -n.anchorY * n.height;
			float tx = n.x + a * ox + c * oy, ty = n.y + b * ox + d * oy;
			m = new float[] { a * m[0] + c * m[1], b * m[0] + d * m[1], a * m[2] + c * m[3], b * m[2] + d * m[3],
					a * m[4] + c * m[5] + tx, b * m[4] + d * m[5] + ty };
		}
		return m;
	}

	/** Converts a scene point into this node's space, origin at the anchor. */
	public WYPoint convertToNodeSpaceAR(float x, float y) {
		float[] m = toWorld();
		float det = m[0] * m[3] - m[2] * m[1];
		if (det == 0) return WYPoint.make(Float.NaN, Float.NaN);
		float dx = x - m[4], dy = y - m[5];
		float lx = (m[3] * dx - m[2] * dy) / det, ly = (-m[1] * dx + m[0] * dy) / det;
		return WYPoint.make(lx - s.anchorX * s.width, ly - s.anchorY * s.height);
	}

	/** True when the scene point lies on the node's content rectangle. */
	public boolean hitTest(float x, float y) {
		WYPoint p = convertToNodeSpaceAR(x, y);
		float lx = p.x + s.anchorX * s.width, ly = p.y + s.anchorY * s.height;
		return lx >= 0 && ly >= 0 && lx <= s.width && ly <= s.height;
	}

	// ---- look

	public void setVisible(boolean visible) {
		s.visible = visible;
	}

	public boolean isVisible() {
		return s.visible;
	}

	public void setColor(WYColor3B color) {
		s.color = WYColor3B.make(color.r, color.g, color.b);
	}

	public WYColor3B getColor() {
		return WYColor3B.make(s.color.r, s.color.g, s.color.b);
	}

	public void setAlpha(int alpha) {
		s.alpha = alpha;
	}

	public int getAlpha() {
		return s.alpha;
	}

	public void setDither(boolean dither) {
		s.dither = dither;
	}

	// ---- input

	public void setTouchEnabled(boolean enabled) {
		s.touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return s.touchEnabled;
	}

	public void setTouchPriority(int priority) {
		s.touchPriority = priority;
	}

	public void setEnabled(boolean enabled) {
		s.enabled = enabled;
	}

	public void setKeyEnabled(boolean enabled) {
		s.keyEnabled = enabled;
	}

	/** A touch-enabled node under the press takes it, and its release, by returning true. */
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}

	public boolean wyKeyDown(KeyEvent event) {
		return false;
	}

	public boolean wyKeyUp(KeyEvent event) {
		return false;
	}

	// ---- actions

	public void runAction(Action action) {
		action.start(this);
		s.actions.add(action);
	}

	public void stopAction(Action action) {
		if (action != null && s.actions.remove(action)) action.stop();
	}

	public void stopAllActions() {
		for (Action a : s.actions) a.stop();
		s.actions.clear();
	}

	public void pauseAllActions() {
		s.actionsPaused = true;
	}

	public void resumeAllActions() {
		s.actionsPaused = false;
	}

	public boolean hasRunningActions() {
		return !s.actions.isEmpty();
	}

	// ---- timers

	public void schedule(TargetSelector selector) {
		schedule(new Timer(selector, 0));
	}

	public void schedule(TargetSelector selector, float interval) {
		schedule(new Timer(selector, interval));
	}

	public void schedule(Timer timer) {
		s.timers.add(timer);
	}

	public void scheduleOnce(TargetSelector selector) {
		scheduleOnce(selector, 0);
	}

	public void scheduleOnce(TargetSelector selector, float delay) {
		Timer t = new Timer(selector, delay);
		t.setOneShot(true);
		s.timers.add(t);
	}

	public void unschedule(TargetSelector selector) {
		for (Timer t : new ArrayList<Timer>(s.timers)) {
			if (t.getSelector() == selector) s.timers.remove(t);
		}
	}

	public void unschedule(Timer timer) {
		s.timers.remove(timer);
	}

	/** One frame of this node's own timers and actions; the Director calls it for running nodes. */
	void tick(float dt) {
		for (Timer t : new ArrayList<Timer>(s.timers)) {
			if (!isRunning()) return;
			if (s.timers.contains(t) && t.tick(dt)) s.timers.remove(t);
		}
		if (s.actionsPaused) return;
		for (Action a : new ArrayList<Action>(s.actions)) {
			if (!isRunning() || s.actionsPaused) return;
			if (!s.actions.contains(a)) continue;
			a.step(dt);
			if (a.isDone()) s.actions.remove(a);
		}
	}
}

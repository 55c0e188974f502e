/*
 * Stand-in for the native engine (no registry serves it): runs one scene at a time and drives it
 * frame by frame from the surface view's clock; hands touches and keys to the scene's nodes and
 * converts view pixels to base coordinates. It logs each scene it runs with its layers' classes.
 */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Director {
	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onSurfaceDestroyed();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);
	}

	private static final Director instance = new Director();
	private final ArrayList<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private Context context;
	private Scene running;
	private int baseWidth, baseHeight, viewWidth, viewHeight, scaleMode;
	private boolean paused, uiPaused;
	private float time;
	private Node touched;

	public static Director getInstance() {
		return instance;
	}

	public void attachContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public void setScaleMode(int mode) {
		scaleMode = mode;
	}

	public void setBaseSize(int width, int height) {
		baseWidth = width;
		baseHeight = height;
	}

	public float getBaseWidth() {
		return baseWidth > 0 ? baseWidth : viewWidth;
	}

	public float getBaseHeight() {
		return baseHeight > 0 ? baseHeight : viewHeight;
	}

	public WYSize getWindowSize() {
		return new WYSize(viewWidth, viewHeight);
	}

	/** View pixels (y down) to base coordinates (y up). */
	public WYPoint convertToGL(float x, float y) {
		float sx = viewWidth > 0 ? getBaseWidth() / viewWidth : 1, sy = viewHeight > 0 ? getBaseHeight() / viewHeight : 1;
		return WYPoint.make(x * sx, (viewHeight - y) * sy);
	}

	public Scene getRunningScene() {
		return running;
	}

	/** Game seconds played while not paused. */
	public float getTime() {
		return time;
	}

	public void runWithScene(Scene scene) {
		replaceScene(scene);
	}

	/** A transition hands over to its own scene at once; the old scene's actions and timers stop. */
	public void replaceScene(Scene scene) {
		// A transition scene is not played in this stub: its in-scene takes over at once. The
		// engine instead runs the transition's animation between the old and new scene first.
		if (scene instanceof TransitionScene) scene = ((TransitionScene) scene).getInScene();
		Scene old = running;
		running = scene;
		touched = null;
		if (old != null && old != scene) Node.cleanup(old.s);
		List<String> layers = new ArrayList<String>();
		for (Node n : scene.getChildren()) layers.add(n.getClass().getSimpleName());
		System.out.println("Director: running scene " + layers);
	}

	public void pause() {
		paused = true;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) l.onDirectorPaused();
	}

	public void resume() {
		paused = false;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) l.onDirectorResumed();
	}

	public void pauseUI() {
		uiPaused = true;
	}

	public void resumeUI() {
		uiPaused = false;
	}

	public boolean isPaused() {
		return paused || uiPaused;
	}

	/** Stops the game: the scene, its timers and actions, the listeners and the paused state go. */
	public void end() {
		if (running != null) Node.cleanup(running.s);
		running = null;
		touched = null;
		Scheduler.getInstance().clear();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) l.onDirectorEnded();
		listeners.clear();
		paused = false;
		uiPaused = false;
	}

	public void surfaceCreated() {
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) l.onSurfaceCreated();
	}

	public void surfaceChanged(int width, int height) {
		viewWidth = width;
		viewHeight = height;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) l.onSurfaceChanged(width, height);
	}

	/** One frame: global timers, then each running node's timers and actions, parents first. */
	public void tick(float dt) {
		if (isPaused() || running == null) return;
		time += dt;
		Scheduler.getInstance().tick(dt);
		for (Node.State n : walk(running.s, new ArrayList<Node.State>())) n.owner.tick(dt);
	}

	private static List<Node.State> walk(Node.State n, List<Node.State> out) {
		out.add(n);
		for (Node.State c : new ArrayList<Node.State>(n.children)) walk(c, out);
		return out;
	}

	/** Nodes in drawing order: children under z 0 before their parent, the rest after it. */
	private static void drawOrder(Node.State n, boolean shown, List<Node.State> out) {
		shown = shown && n.visible;
		for (Node.State c : n.children) if (c.z < 0) drawOrder(c, shown, out);
		if (shown) out.add(n);
		for (Node.State c : n.children) if (c.z >= 0) drawOrder(c, shown, out);
	}

	/** Visible nodes, top first; by touch priority first when asked. */
	private List<Node> topFirst(boolean byPriority) {
		final List<Node.State> order = new ArrayList<Node.State>();
		if (running != null) drawOrder(running.s, true, order);
		Collections.reverse(order);
		List<Node> nodes = new ArrayList<Node>();
		for (Node.State n : order) nodes.add(n.owner);
		if (byPriority) {
			Collections.sort(nodes, (a, b) -> Integer.compare(b.s.touchPriority, a.s.touchPriority));
		}
		return nodes;
	}

	/** A press goes to the touch-enabled nodes under it until one takes it; that one gets the rest. */
	public boolean dispatchTouch(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touched = null;
			WYPoint p = convertToGL(event.getX(), event.getY());
			for (Node n : topFirst(true)) {
				if (n.s.touchEnabled && n.s.enabled && n.hitTest(p.x, p.y) && n.wyTouchesBegan(event)) {
					touched = n;
					break;
				}
			}
			return touched != null;
		}
		Node n = touched;
		if (n == null) return false;
		if (action == MotionEvent.ACTION_MOVE) return n.wyTouchesMoved(event);
		touched = null;
		if (action == MotionEvent.ACTION_UP) return n.wyTouchesEnded(event);
		return n.wyTouchesCancelled(event);
	}

	/** A key goes to the key-enabled nodes of the running scene, top first, until one takes it. */
	public boolean dispatchKey(KeyEvent event) {
		for (Node n : topFirst(false)) {
			if (!n.s.keyEnabled) continue;
			boolean taken = event.getAction() == KeyEvent.ACTION_DOWN ? n.wyKeyDown(event) : n.wyKeyUp(event);
			if (taken) return true;
		}
		return false;
	}
}

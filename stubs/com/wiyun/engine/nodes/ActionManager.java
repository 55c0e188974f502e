/* Stand-in for the native engine (no registry serves it): pauses and resumes the actions of a node, or of a whole subtree. */
package com.wiyun.engine.nodes;

public class ActionManager {
	private static final ActionManager instance = new ActionManager();

	public static ActionManager getInstance() {
		return instance;
	}

	public void pauseAllActions(Node node, boolean includeChildren) {
		setPaused(node.s, includeChildren, true);
	}

	public void resumeAllActions(Node node, boolean includeChildren) {
		setPaused(node.s, includeChildren, false);
	}

	private void setPaused(Node.State n, boolean includeChildren, boolean paused) {
		n.actionsPaused = paused;
		if (includeChildren) {
			for (Node.State c : n.children) setPaused(c, true, paused);
		}
	}
}

/* Stand-in for the native engine (no registry serves it): the root that the Director runs. */
package com.wiyun.engine.nodes;

public class Scene extends Node {
	public Scene() {
		setAnchor(0, 0);
		setContentSize(Director.getInstance().getBaseWidth(), Director.getInstance().getBaseHeight());
	}

	public static Scene make() {
		return new Scene();
	}
}

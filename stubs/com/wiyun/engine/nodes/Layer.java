/* Stand-in for the native engine (no registry serves it): a node as large as the base size, children placed in base coordinates. */
package com.wiyun.engine.nodes;

public class Layer extends Node {
	public Layer() {
		setAnchor(0, 0);
		setContentSize(Director.getInstance().getBaseWidth(), Director.getInstance().getBaseHeight());
	}
}

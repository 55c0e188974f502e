/* Stand-in for the native engine (no registry serves it): a slider from 0 to 100 that keeps its value and look settings. */
package com.wiyun.engine.nodes;

public class Slider extends Node {
	private float value, min = 0, max = 100;
	private boolean showFullBar;

	public Slider(Sprite background, Sprite bar, Sprite thumb, boolean vertical) {
		Sprite sizer = bar != null ? bar : background;
		if (sizer != null) setContentSize(sizer.getWidth(), sizer.getHeight());
		if (background != null) addChild(background);
		if (bar != null) addChild(bar);
		if (thumb != null) addChild(thumb, 1);
	}

	public void setValue(float value) {
		this.value = Math.max(min, Math.min(max, value));
	}

	public float getValue() {
		return value;
	}

	public void setShowFullBar(boolean showFullBar) {
		this.showFullBar = showFullBar;
	}

}

/* Stand-in for the native engine (no registry serves it): a rectangle in texture or GL units. */
package com.wiyun.engine.types;

public class WYRect {
	public final WYPoint origin;
	public final WYSize size;

	public WYRect(float x, float y, float width, float height) {
		origin = WYPoint.make(x, y);
		size = new WYSize(width, height);
	}

	public static WYRect make(float x, float y, float width, float height) {
		return new WYRect(x, y, width, height);
	}

	@Override
	public String toString() {
		return "(" + origin.x + "," + origin.y + " " + size.width + "x" + size.height + ")";
	}
}

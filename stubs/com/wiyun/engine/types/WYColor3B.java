/* Stand-in for the native engine (no registry serves it): an RGB colour, 0 to 255 each. */
package com.wiyun.engine.types;

public class WYColor3B {
	public int r, g, b;

	public WYColor3B(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public static WYColor3B make(int r, int g, int b) {
		return new WYColor3B(r, g, b);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof WYColor3B && ((WYColor3B) o).r == r && ((WYColor3B) o).g == g && ((WYColor3B) o).b == b;
	}

	@Override
	public int hashCode() {
		return (r << 16) | (g << 8) | b;
	}

	@Override
	public String toString() {
		return "(" + r + "," + g + "," + b + ")";
	}
}

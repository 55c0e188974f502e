/* Stand-in for the native engine (no registry serves it): a layer filled with one colour; it keeps the colour and alpha set on it. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;

public class ColorLayer extends Layer {
	public ColorLayer() {
		this(WYColor4B.make(0, 0, 0, 0));
	}

	public ColorLayer(WYColor4B color) {
		setColor(WYColor3B.make(color.r, color.g, color.b));
		setAlpha(color.a);
	}

	public static ColorLayer make(WYColor4B color) {
		return new ColorLayer(color);
	}
}

/*
 * A black layer at alpha 100 with touch enabled; it returns true from touch end, so it claims the
 * touches that reach it.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import android.view.MotionEvent;

import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor3B;

public class HelpColorLayer extends ColorLayer {

	public HelpColorLayer() {
		this.setColor(WYColor3B.make(0, 0, 0));
		setAlpha(100);

		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return true;
	}

}

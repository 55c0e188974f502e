/*
 * A plain sprite whose only change is a fixed alpha of 50, which makes it partly transparent.
 */
package com.ralbetec.babybus.magichouse.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;

public class MagicSymbol extends SYSprite {
	public MagicSymbol(Texture2D texture2d, float px, float py) {
		super(texture2d, px, py);
		setAlpha(50);
	}

}

/*
 * Static holders for the box screens' textures. loadBoxLayer1 fills the start screen's two, while
 * loading is set by LoadingLayer each time one is made.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Textures of the box screens that come before the game: the start screen and the loading screen.
 */
public class BoxTextures {
	public static Texture2D boxBg, boxStart, loading;

	public static void loadBoxLayer1() {
		boxBg = Texture2DUtil.makePNG("box/bg.png");
		boxStart = Texture2DUtil.makePNG("box/start.png");
	}
}

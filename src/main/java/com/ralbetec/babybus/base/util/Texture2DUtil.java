/*
 * Thin wrappers over Texture2D.makePNG. The two-argument form also registers the sheet's frame
 * list with SYZwoptexManager, which parses each plist only the first time it is asked for.
 */
package com.ralbetec.babybus.base.util;

import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Loads textures from assets by path.
 */
public class Texture2DUtil {

	public static Texture2D makePNG(String png) {
		return Texture2D.makePNG(png);
	}

	/** A sheet image with its Zwoptex frame list, whose frames SYZwoptexManager then gives out. */
	public static Texture2D makePNG(String png, String plist) {
		Texture2D texture = Texture2D.makePNG(png);
		SYZwoptexManager.addZwoptex(plist);
		return texture;
	}
}

/*
 * Device screen size from the system display metrics, plus the base size the game lays out in and
 * the key that picks a PostionUtil data set. PIX is built once when the class loads, giving
 * "1280_768", and is not rebuilt if BASE_WIDTH or BASE_HEIGHT change later.
 */
package com.ralbetec.babybus.base;

import android.content.res.Resources;

/**
 * Screen and base sizes shared by the game. WIDTH and HEIGHT are the device screen in pixels,
 * known as soon as the class loads; Main picks the base size and PIX from them.
 */
public class Const {
	public static int WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;
	public static int HEIGHT = Resources.getSystem().getDisplayMetrics().heightPixels;
	public static int BASE_WIDTH = 1280;
	public static int BASE_HEIGHT = 768;
	// Names the data set of PostionUtil, one per base size.
	public static String PIX = BASE_WIDTH + "_" + BASE_HEIGHT;
	// The slider kind that adjusts the background music.
	public static final int BACKGROUD = 1;
}

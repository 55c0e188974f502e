/*
 * Gives each of fourteen colors an integer code from 1 to 14, with no gaps and no code 0. The
 * fields are static but not final, so any code can change them.
 */
package com.ralbetec.babybus.magichouse.alitv;

public class LevelConst {
	public static int red = 1;
	public static int white = 2;
	public static int yellow = 3;
	public static int blue = 4;

	public static int lightblue = 5;
	public static int lightyellow = 6;
	public static int pink = 7;
	public static int green = 8;

	public static int purple = 9;
	public static int orange = 10;
	public static int lightgreen = 11;
	public static int lightorange = 12;

	public static int lavender = 13;
	public static int black = 14;
}

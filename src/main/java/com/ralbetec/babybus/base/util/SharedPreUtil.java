/*
 * Reads and writes int and boolean flags in the private preferences file "magichouse", fetching it
 * from the Director's context on every call. apply() updates the in-memory values at once and
 * writes to disk in the background, so a read made right after a write sees the new value.
 */
package com.ralbetec.babybus.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wiyun.engine.nodes.Director;

/**
 * The game's saved flags, in the app's SharedPreferences; unknown keys read 0 or false.
 */
public class SharedPreUtil {
	private static final String NAME = "magichouse";

	private static SharedPreferences preferences() {
		return Director.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static int getValueInt(String key) {
		return preferences().getInt(key, 0);
	}

	public static boolean getValueBoolean(String key) {
		return preferences().getBoolean(key, false);
	}

	public static void setValue(String key, int value) {
		preferences().edit().putInt(key, value).apply();
	}

	public static void setValue(String key, boolean value) {
		preferences().edit().putBoolean(key, value).apply();
	}
}

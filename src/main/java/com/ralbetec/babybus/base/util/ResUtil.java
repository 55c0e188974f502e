/*
 * Looks string ids up through the Director's context; an unknown id throws
 * Resources.NotFoundException.
 */
package com.ralbetec.babybus.base.util;

import com.wiyun.engine.nodes.Director;

/**
 * Reads the app's string resources.
 */
public class ResUtil {

	public static String getValue(int resId) {
		return Director.getInstance().getContext().getString(resId);
	}
}

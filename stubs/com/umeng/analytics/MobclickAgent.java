/* Do-nothing stand-in for an analytics SDK that no registry serves: the game's calls only report usage. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void onError(Context context) {
	}

	public static void onPause(Context context) {
	}

	/**
	 * Empty here; the real agent uses this call to start timing the session it reports.
	 */
	public static void onResume(Context context) {
	}
}

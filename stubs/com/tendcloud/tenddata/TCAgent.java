/* Do-nothing stand-in for an analytics SDK that no registry serves: the game's calls only report usage. */
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
	public static void onPause(Context context) {
	}

	/**
	 * Empty here; the real agent uses this call to start timing the session it reports.
	 */
	public static void onResume(Context context) {
	}
}

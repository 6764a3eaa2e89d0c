/*
 * Stand-in for the service of a controller device that is not here: it never connects.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import android.content.Context;

public class POWERA {

	public static void onCreate(Context context, int sdk) {
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	public static void onDestroy() {
	}

	public static boolean isConnected() {
		return false;
	}
}

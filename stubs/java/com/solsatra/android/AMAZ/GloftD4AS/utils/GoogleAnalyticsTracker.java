/*
 * Stand-in for an analytics service, which is not rebuilt: it sends nothing.
 */
package com.solsatra.android.AMAZ.GloftD4AS.utils;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalyticsTracker {

	public static void Init(Context context) {
	}

	public static void activityStart(Activity activity) {
	}

	public static void activityStop(Activity activity) {
	}
}

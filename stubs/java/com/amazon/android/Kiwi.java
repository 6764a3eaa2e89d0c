/*
 * Stand-in for the app store's DRM and lifecycle SDK, which can't be had. Like a licence server
 * that never answers yes, it refuses every licence check: an activity that asks for one is
 * finished. It has no dialogs and consumes no activity result.
 */
package com.amazon.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public class Kiwi {

	public static void onCreate(Activity activity, boolean checkLicense) {
		if (checkLicense) {
			activity.finish();
		}
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static Dialog onCreateDialog(Activity activity, int id) {
		return null;
	}

	public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}
}

/*
 * Stand-in for the maker's event-tracking SDK, a service that is not rebuilt: it sends nothing.
 */
package com.solsatra.glotv3;

import android.app.Activity;

public class PortingJNIv3 {

	public static void Init(Activity activity) {
	}
}

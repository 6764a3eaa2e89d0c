/*
 * Stand-in for the social platform SDK, a sign-in service that is not rebuilt: it connects to
 * nothing.
 */
package com.solsatra.GLSocialLib;

import android.app.Activity;

public class PlatformAndroid {

	public PlatformAndroid(Activity activity) {
	}

	public void nativeInit() {
	}
}

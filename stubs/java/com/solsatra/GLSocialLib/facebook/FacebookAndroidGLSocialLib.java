/*
 * Stand-in for the Facebook sign-in SDK, a sign-in service that is not rebuilt: nobody signs in.
 * It logs, under its class name, each activity result that it is handed.
 */
package com.solsatra.GLSocialLib.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FacebookAndroidGLSocialLib {

	public FacebookAndroidGLSocialLib(Activity activity, Context context) {
	}

	public void nativeInit() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("FacebookAndroidGLSocialLib", "onActivityResult(" + requestCode + ", " + resultCode + ", " + data + ")");
	}
}

/*
 * Stand-in for the push notification service, which is not rebuilt: no notification arrives. It
 * keeps the sound settings that Game gives it.
 */
package com.solsatra.android.AMAZ.GloftD4AS.PushNotification;

import android.content.Context;

public class SimplifiedAndroidUtils {

	public static String notificationSound = "";
	public static boolean notificationSoundEnabled = false;

	public static void Init(Context context) {
	}
}

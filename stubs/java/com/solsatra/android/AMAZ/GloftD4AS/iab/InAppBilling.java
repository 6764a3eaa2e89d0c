/*
 * Stand-in for the store's billing service, which is not rebuilt. It answers unpaid: nothing is
 * owned.
 */
package com.solsatra.android.AMAZ.GloftD4AS.iab;

import android.app.Activity;

public class InAppBilling {

	public static void init(Activity activity) {
	}
}

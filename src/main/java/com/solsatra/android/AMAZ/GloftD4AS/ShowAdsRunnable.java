package com.solsatra.android.AMAZ.GloftD4AS;

/**
 * Shows the ad banner on the UI thread.
 */
public class ShowAdsRunnable implements Runnable {

	public void run() {
		Game.adServer.show();
	}
}

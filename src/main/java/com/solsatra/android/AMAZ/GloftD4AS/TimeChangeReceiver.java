/*
 * Maps each broadcast it receives to one engine native by its action: connectivity reports wifi
 * and network state, an HDMI plug action updates Game.hdmiActive first, and every other action
 * counts as a time change.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Tells the engine of time, date, time zone, connectivity and HDMI changes.
 */
public class TimeChangeReceiver extends BroadcastReceiver {

	private final Game game;

	public TimeChangeReceiver(Game game) {
		this.game = game;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			Game.nativeNewtorkChange(Game.isWifiEnabled(), Game.isNetworkAvailable());
		} else if (action.startsWith("android.intent.action.HDMI_PLUG")) {
			// A missing "state" extra reads as unplugged.
			Game.hdmiActive = intent.getBooleanExtra("state", false);
			Game.nativeHdmiConnection(Game.hdmiActive);
		} else {
			Game.nativeTimeChange();
		}
	}
}

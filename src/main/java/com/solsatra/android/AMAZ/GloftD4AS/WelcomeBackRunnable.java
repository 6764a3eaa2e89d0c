/*
 * Shows a long toast of welcome_back filled with the username GLLiveActivity saved; run it on the
 * UI thread.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import android.widget.Toast;

import com.solsatra.android.AMAZ.GloftD4AS.GLiveHTML.GLLiveActivity;

/**
 * Welcomes the signed-in player back.
 */
public class WelcomeBackRunnable implements Runnable {

	public void run() {
		String text = Game.activity.getString(R.string.welcome_back, GLLiveActivity.getUsername());
		Toast.makeText(Game.activity, text, Toast.LENGTH_LONG).show();
	}
}

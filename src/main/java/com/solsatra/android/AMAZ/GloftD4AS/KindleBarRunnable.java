/*
 * Writes the decor view's whole system UI flag value from the constructor's choice: show clears
 * every flag, hide sets only hide-navigation.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import android.view.View;

/**
 * Shows or hides the system bar.
 */
public class KindleBarRunnable implements Runnable {

	private final boolean show;

	public KindleBarRunnable(boolean show) {
		this.show = show;
	}

	public void run() {
		Game.activity.getWindow().getDecorView().setSystemUiVisibility(
				show ? View.SYSTEM_UI_FLAG_VISIBLE : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
}

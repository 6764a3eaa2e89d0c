package com.solsatra.android.AMAZ.GloftD4AS;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows the engine's message in a dialog with an OK button. Closing it lets the next popup show.
 */
public class PopupRunnable implements Runnable, DialogInterface.OnDismissListener {

	private final String message;

	public PopupRunnable(String message) {
		this.message = message;
	}

	public void run() {
		Game.activity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog dialog = new AlertDialog.Builder(Game.activity)
						.setMessage(message)
						.setPositiveButton(android.R.string.ok, null)
						.create();
				dialog.setOnDismissListener(PopupRunnable.this);
				dialog.show();
			}
		});
	}

	public void onDismiss(DialogInterface dialog) {
		Game.popupShowing = false;
	}
}

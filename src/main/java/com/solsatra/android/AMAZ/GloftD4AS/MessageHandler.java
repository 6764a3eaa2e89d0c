/*
 * Brings engine requests onto the UI thread: bound to the main looper, it switches the logo and
 * install-splash views by the int "messageType" in each message's data bundle.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Shows and hides the logo and install splash on the UI thread, as Game.sendHandlerMessage asks.
 */
public class MessageHandler extends Handler {

	private final Game game;

	public MessageHandler(Game game) {
		super(Looper.getMainLooper());
		this.game = game;
	}

	@Override
	public void handleMessage(Message msg) {
		// A message without that key reads as MESSAGE_NONE and, like any unlisted kind, changes
		// nothing.
		switch (msg.getData().getInt("messageType", Game.MESSAGE_NONE)) {
		case Game.MESSAGE_SHOW_LOGO:
			Game.logoView.setVisibility(View.VISIBLE);
			break;
		case Game.MESSAGE_HIDE_LOGO:
			Game.logoView.setVisibility(View.GONE);
			break;
		case Game.MESSAGE_SHOW_INSTALL_SPLASH:
			Game.isplView.setVisibility(View.VISIBLE);
			break;
		case Game.MESSAGE_HIDE_INSTALL_SPLASH:
			Game.isplView.setVisibility(View.GONE);
			break;
		}
	}
}

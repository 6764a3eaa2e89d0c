package com.solsatra.android.AMAZ.GloftD4AS;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter ends the text entry as the done action does; Back hides the keyboard.
 */
public class TextInputKeyListener implements View.OnKeyListener {

	private final Game game;

	public TextInputKeyListener(Game game) {
		this.game = game;
	}

	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			return false;
		}
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			TextInputEditorListener.endTextEntry(game);
		} else if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		game.textInput.keyboard.hide();
		return true;
	}
}

package com.solsatra.android.AMAZ.GloftD4AS;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The done action ends the text entry: the engine is told and the keyboard hides. The visible
 * text box forwards no change as it is typed, so its whole text goes to the engine first.
 */
public class TextInputEditorListener implements TextView.OnEditorActionListener {

	private final Game game;

	public TextInputEditorListener(Game game) {
		this.game = game;
	}

	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if (actionId != EditorInfo.IME_ACTION_DONE) {
			return false;
		}
		endTextEntry(game);
		game.textInput.keyboard.hide();
		return true;
	}

	/* Tells the engine the text is done; the visible box hands its whole text first. */
	static void endTextEntry(Game game) {
		if (Game.textboxVisible()) {
			GL2JNILib.nativeSetText(game.textInput.getText().toString());
		}
		GL2JNILib.nativeTextDone();
	}
}

package com.solsatra.android.AMAZ.GloftD4AS;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the soft keyboard when the field gains focus and closes it when the field loses it.
 */
public class TextInputFocusListener implements View.OnFocusChangeListener {

	private final Game game;

	public TextInputFocusListener(Game game) {
		this.game = game;
	}

	public void onFocusChange(View view, boolean hasFocus) {
		InputMethodManager imm = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (hasFocus) {
			imm.showSoftInput(view, 0);
		} else {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}

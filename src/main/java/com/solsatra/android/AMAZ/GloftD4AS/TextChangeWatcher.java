package com.solsatra.android.AMAZ.GloftD4AS;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the field's text to the engine after each change.
 */
public class TextChangeWatcher implements TextWatcher {

	public TextChangeWatcher(Game game) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		GL2JNILib.nativeSetText(s.toString());
	}
}

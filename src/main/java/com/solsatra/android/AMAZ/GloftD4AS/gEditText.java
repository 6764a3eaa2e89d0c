/*
 * Pairs itself with a Keyboard: attach keeps the keyboard here and hands it the container and this
 * field, so attach must precede any show or hide.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The text field of the engine's text entry.
 */
public class gEditText extends EditText {

	public Keyboard keyboard;

	public gEditText(Context context) {
		super(context);
	}

	public void attach(FrameLayout container, Keyboard keyboard) {
		this.keyboard = keyboard;
		keyboard.attach(container, this);
	}
}

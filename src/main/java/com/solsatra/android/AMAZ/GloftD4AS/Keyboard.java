package com.solsatra.android.AMAZ.GloftD4AS;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The text entry that the engine opens: its container and field, set up by gEditText.attach.
 */
public class Keyboard {

	private FrameLayout container;
	private EditText field;

	void attach(FrameLayout container, EditText field) {
		this.container = container;
		this.field = field;
	}

	/* The engine's call: shows the container with the text in the focused field. */
	public void show(final String text) {
		((Activity) field.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				container.setVisibility(View.VISIBLE);
				field.setText(text);
				field.requestFocus();
				inputMethodManager().showSoftInput(field, 0);
			}
		});
	}

	public void hide() {
		((Activity) field.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				inputMethodManager().hideSoftInputFromWindow(field.getWindowToken(), 0);
				container.setVisibility(View.GONE);
			}
		});
	}

	private InputMethodManager inputMethodManager() {
		return (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}

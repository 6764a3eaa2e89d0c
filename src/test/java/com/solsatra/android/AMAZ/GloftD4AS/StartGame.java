package com.solsatra.android.AMAZ.GloftD4AS;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game with Robolectric as its host and prints what is on screen and what the engine
 * was handed. The README's start command runs it; the tests leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		Game game = GameHost.start().get();
		System.out.println("Content views:");
		ViewGroup content = game.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View view = content.getChildAt(i);
			String name = view == game.kbLayout ? "keyboard" : view == Game.isplView ? "install splash"
					: view == Game.logoView ? "logo" : view.getClass().getSimpleName();
			System.out.println("  " + name + ": " + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
		}
		System.out.println("Engine log:");
		for (String line : GameHost.engineLog()) {
			System.out.println("  " + line);
		}
	}
}

/*
 * Holds the window's decor view in sticky immersive fullscreen. makeActivityImmersive writes the
 * flag set. registerListener installs an instance that writes it again whenever the fullscreen bit
 * drops, and onKeyDown does the same after a volume key.
 */
package com.solsatra.android.AMAZ.GloftD4AS.GLUtils;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/**
 * Keeps the game immersive: the system bars stay hidden, and come back hidden after they show.
 */
public class LowProfileListener implements View.OnSystemUiVisibilityChangeListener {

	/**
	 * The three layout flags keep content laid out as if the bars were hidden, so it does not
	 * resize when they show.
	 */
	private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

	private final Activity activity;

	private LowProfileListener(Activity activity) {
		this.activity = activity;
	}

	public static void makeActivityImmersive(Activity activity) {
		activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
	}

	public static void registerListener(Activity activity) {
		activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new LowProfileListener(activity));
	}

	public static void unRegisterListener(Activity activity) {
		activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
	}

	/* The volume keys bring the bars back. */
	public static void onKeyDown(Activity activity, int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
			makeActivityImmersive(activity);
		}
	}

	public void onSystemUiVisibilityChange(int visibility) {
		// Only a cleared fullscreen bit counts as bars shown; the change the reapply itself causes
		// keeps the bit set, so no loop follows.
		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
			makeActivityImmersive(activity);
		}
	}
}

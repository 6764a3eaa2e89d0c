package com.solsatra.android.AMAZ.GloftD4AS;

import android.view.ViewParent;

/**
 * The Java side of the native engine: the game view's setup and the engine's natives.
 */
public class GL2JNILib {

	private static final Keyboard keyboard = new Keyboard();

	/* Creates the game view and makes it the content view. Game adds its overlays on top later. */
	public static void init() {
		Game.activity.glView = new GL2JNIView(Game.activity);
		Game.activity.setContentView(Game.activity.glView);
	}

	public static Keyboard getKeyboard() {
		return keyboard;
	}

	/* Lifecycle */
	public static native void resume();
	public static native void pause();
	public static native void stop();

	/* Rendering: the surface size and each frame */
	public static native void nativeResize(int width, int height);
	public static native void nativeRender();

	/* Input */
	public static native void nativeOnKeyDown(int keyCode);
	public static native void nativeOnKeyUp(int keyCode);
	public static native void AnalogicStickEvent(String device, String inputMethod, int stick, float x, float y);
	public static native void RemoveDevice(String device);
	public static native void processTouchpadAsPointer(int mode, ViewParent parent, boolean enable);

	/* Text entry: the typed text and its end */
	public static native void nativeSetText(String text);
	public static native void nativeTextDone();

	/* In-game communication */
	public static native void selectMoreFreeGamesEvent(int rewardsAvailable, int rewardsUser);
	public static native void nativeShortcutToScreens(String url);
}

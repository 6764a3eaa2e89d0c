package com.solsatra.android.AMAZ.GloftD4AS;

/**
 * The connected gamepad: Game enables it when it finds one and hands its buttons on to the engine.
 */
public class GenericGamePad {

	private static final GenericGamePad instance = new GenericGamePad();

	private boolean enabled = false;

	public static GenericGamePad getInstance() {
		return instance;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isActive() {
		return enabled;
	}

	public void onKey(int keyCode, boolean down) {
		if (down) {
			GL2JNILib.nativeOnKeyDown(keyCode);
		} else {
			GL2JNILib.nativeOnKeyUp(keyCode);
		}
	}
}

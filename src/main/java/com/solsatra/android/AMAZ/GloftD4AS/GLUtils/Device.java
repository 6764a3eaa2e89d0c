package com.solsatra.android.AMAZ.GloftD4AS.GLUtils;

import com.solsatra.android.AMAZ.GloftD4AS.Game;

/**
 * The device's identity, as the engine and the web requests read it.
 */
public class Device {

	public static void init() {
		Game.deviceSerial = Game.getIdentifier();
	}
}

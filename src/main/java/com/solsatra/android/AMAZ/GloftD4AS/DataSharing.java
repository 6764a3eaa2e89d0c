package com.solsatra.android.AMAZ.GloftD4AS;

import android.content.Context;

/**
 * The context that the engine's data sharing works in.
 */
public class DataSharing {

	private static Context context;

	public static void init(Context c) {
		context = c;
	}

	public static Context getContext() {
		return context;
	}

	public static native void doNativeInit();
}

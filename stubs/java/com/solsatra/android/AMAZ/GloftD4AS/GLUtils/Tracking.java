/*
 * Stand-in for the maker's launch tracking service, which is not rebuilt: it sends nothing.
 */
package com.solsatra.android.AMAZ.GloftD4AS.GLUtils;

public class Tracking {

	public static void init() {
	}

	public static void setFlag(int flag) {
	}
}

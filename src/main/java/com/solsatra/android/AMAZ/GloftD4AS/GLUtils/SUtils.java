package com.solsatra.android.AMAZ.GloftD4AS.GLUtils;

import android.content.Context;

import java.io.File;

/**
 * The context that the game's helpers work in, its preferences and its save folder.
 */
public class SUtils {

	private static Context context;

	public static void setContext(Context c) {
		context = c;
	}

	public static Context getContext() {
		return context;
	}

	/* Creates the save folder. */
	public static void init() {
		new File(getSaveFolder()).mkdirs();
	}

	/* The String under key in that preferences file, "" when none. */
	public static String getPreferenceString(String key, String prefsName) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, "");
	}

	/* "saves" in the app's files folder: Game cuts the last six characters to reach that folder. */
	public static String getSaveFolder() {
		return context.getFilesDir() + "/saves";
	}
}

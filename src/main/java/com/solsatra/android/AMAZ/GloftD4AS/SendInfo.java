package com.solsatra.android.AMAZ.GloftD4AS;

import android.content.Context;
import android.os.Environment;

import com.solsatra.android.AMAZ.GloftD4AS.GLUtils.SUtils;

/**
 * The game's folders and the address of the maker's web services.
 */
public class SendInfo {

	/* The web services that every web job asks: this machine unless the property says otherwise. */
	public static String webServicesUrl = System.getProperty("webservices.url", "http://localhost:8080");

	/* Its folders come from Environment and SUtils, so it keeps no context of its own. */
	public static void setContext(Context c) {
	}

	/* Where the game's data files are delivered. */
	public static String getSDFolder() {
		return Environment.getExternalStorageDirectory() + "/studio/games/GloftD4AS";
	}

	public static String getSaveFolder() {
		return SUtils.getSaveFolder();
	}
}

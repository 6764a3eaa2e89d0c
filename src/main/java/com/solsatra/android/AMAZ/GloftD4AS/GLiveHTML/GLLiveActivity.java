/*
 * Saves login credentials into a private preferences file and shows a page of the web services in
 * a WebView. Every static accessor reaches that file through SUtils.getContext, so
 * SUtils.setContext must have run before any of them, including the saves in onCreate.
 */
package com.solsatra.android.AMAZ.GloftD4AS.GLiveHTML;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import com.solsatra.android.AMAZ.GloftD4AS.SendInfo;
import com.solsatra.android.AMAZ.GloftD4AS.GLUtils.SUtils;

/**
 * The account screen of the maker's online service. A start with a username and password is a
 * login: the credentials are kept.
 */
public class GLLiveActivity extends Activity {

	private static final String PREFS_NAME = "GLLivePrefs";
	private static final String USERNAME_KEY = "username";
	private static final String PASSWORD_KEY = "password";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String username = intent.getStringExtra("username");
		String password = intent.getStringExtra("password");
		// Both extras are needed; one alone saves nothing and the stored pair stays as it was.
		if (username != null && password != null) {
			saveUsername(username);
			savePassword(password);
		}
		// Example: language 3 and goto_page "help" give webServicesUrl +
		// "/glive?lang=3&page=help"; a missing language extra gives lang=0 and a missing page adds
		// nothing.
		String url = SendInfo.webServicesUrl + "/glive?lang=" + intent.getIntExtra("language", 0);
		String page = intent.getStringExtra("goto_page");
		if (page != null) {
			url += "&page=" + page;
		}
		WebView view = new WebView(this);
		setContentView(view);
		view.loadUrl(url);
	}

	public static void saveUsername(String username) {
		// commit writes before returning, so a getter called straight after sees the new value.
		preferences().edit().putString(USERNAME_KEY, username).commit();
	}

	public static void savePassword(String password) {
		preferences().edit().putString(PASSWORD_KEY, password).commit();
	}

	public static String getUsername() {
		return preferences().getString(USERNAME_KEY, "");
	}

	public static String getPassword() {
		return preferences().getString(PASSWORD_KEY, "");
	}

	/* Logging out forgets the password; the username stays for the welcome back. */
	public static void setMPLogout() {
		preferences().edit().remove(PASSWORD_KEY).commit();
	}

	private static SharedPreferences preferences() {
		return SUtils.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}

package com.solsatra.android.AMAZ.GloftD4AS;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The forum and news pages of the web services, in the game's language.
 */
public class InGameBrowser extends Activity {

	public static int language = 0;
	public static String unreadMfb = "";
	public static String unreadSupport = "";
	public static String unreadForum = "";
	public static String unreadFacebookNews = "";

	/* The browser that is open, if any */
	private static InGameBrowser current;

	public static void showForum() {
		show("forum");
	}

	public static void showNews() {
		show("news");
	}

	private static void show(String page) {
		Intent intent = new Intent(Game.activity, InGameBrowser.class);
		intent.putExtra("page", page);
		Game.activity.startActivity(intent);
	}

	/* An open browser shows the unread count in its title. */
	public static void refreshUnreadNewsNumber() {
		final InGameBrowser browser = current;
		if (browser != null) {
			browser.runOnUiThread(new Runnable() {
				public void run() {
					browser.showUnread();
				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView view = new WebView(this);
		setContentView(view);
		view.loadUrl(SendInfo.webServicesUrl + "/" + getIntent().getStringExtra("page") + "?lang=" + language);
		current = this;
		showUnread();
	}

	@Override
	protected void onDestroy() {
		if (current == this) {
			current = null;
		}
		super.onDestroy();
	}

	private void showUnread() {
		// Game keeps one counter and clears the others.
		setTitle(unreadMfb + unreadSupport + unreadForum + unreadFacebookNews);
	}
}

package com.solsatra.android.AMAZ.GloftD4AS;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import org.apache.http.client.methods.HttpGet;

/**
 * The more-games page of the web services, and the rewards that it offers.
 */
public class IGPFreemiumActivity extends Activity {

	private static int rewardsAvailable = 0;
	private static int rewardsUser = 0;

	/* Asks, on its own thread, for the items of the language and game; the answer is available|user. */
	public static void retrieveItems(final int language, final String gameCode, final ItemsCallback callback) {
		new Thread(new Runnable() {
			public void run() {
				try {
					String[] counts = HttpRequestThread.answer(new HttpGet(SendInfo.webServicesUrl
							+ "/igp/items?lang=" + language + "&game=" + gameCode)).trim().split("\\|");
					rewardsAvailable = Integer.parseInt(counts[0]);
					rewardsUser = Integer.parseInt(counts[1]);
					callback.onItemsRetrieved();
				} catch (Exception e) {
				}
			}
		}).start();
	}

	public static int getRewardsAvailable() {
		return rewardsAvailable;
	}

	public static int getRewardsUser() {
		return rewardsUser;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView view = new WebView(this);
		setContentView(view);
		view.loadUrl(SendInfo.webServicesUrl + "/igp?lang=" + getIntent().getIntExtra("language", 0));
	}

	/* Once closed, Game may open it again; a recreation (rotation) is no close. */
	@Override
	protected void onDestroy() {
		if (isFinishing()) {
			Game.igpLaunching = false;
		}
		super.onDestroy();
	}
}

package com.solsatra.android.AMAZ.GloftD4AS;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A welcome page of the web services. A link that the page follows goes to the engine and closes
 * the screen.
 */
public class SplashScreenActivity extends Activity {

	public static void cacheAndStart(int index) {
		Intent intent = new Intent(Game.activity, SplashScreenActivity.class);
		intent.putExtra("index", index);
		Game.activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView view = new WebView(this);
		view.setWebViewClient(new LinkClient());
		setContentView(view);
		view.loadUrl(SendInfo.webServicesUrl + "/welcome/" + getIntent().getIntExtra("index", 0));
	}

	private class LinkClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Game.splashScreenFunc(url);
			finish();
			return true;
		}
	}
}

/*
 * Stand-in for the ad network, which is not rebuilt. It shows a plain placeholder banner in the
 * ad layout, and a placeholder for the free-cash offer, which it readies at once. It logs each
 * call under its class name.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AdServer {

	private static final String TAG = "AdServer";

	public static int languageIndex = 0;
	static boolean isPAU = false;

	public boolean freeCashReady = false;

	private final Game game;
	private RelativeLayout adLayout;
	private TextView banner;

	public AdServer(Game game, int type, int position) {
		this.game = game;
	}

	public static void setIsPAU(boolean value) {
		isPAU = value;
		Log.i(TAG, "setIsPAU(" + value + ")");
	}

	public void setAdLayout(RelativeLayout layout) {
		adLayout = layout;
	}

	/* A placeholder banner along the bottom of the ad layout. */
	public void show() {
		Log.i(TAG, "show(" + languageIndex + ")");
		if (banner == null) {
			banner = new TextView(game);
			banner.setText("Ad");
			banner.setTextColor(Color.WHITE);
			banner.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
			banner.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 50);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			adLayout.addView(banner, params);
		}
	}

	public void hide() {
		Log.i(TAG, "hide()");
		if (banner != null) {
			adLayout.removeView(banner);
			banner = null;
		}
	}

	public void loadFreeCash() {
		Log.i(TAG, "loadFreeCash(" + languageIndex + ")");
		freeCashReady = true;
	}

	public void showFreeCash() {
		Log.i(TAG, "showFreeCash()");
		freeCashReady = false;
		Toast.makeText(game, "Free cash offer", Toast.LENGTH_LONG).show();
	}
}

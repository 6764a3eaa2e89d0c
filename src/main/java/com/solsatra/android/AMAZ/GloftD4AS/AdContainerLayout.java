package com.solsatra.android.AMAZ.GloftD4AS;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The layer above the game that holds the ads.
 */
public class AdContainerLayout extends RelativeLayout {

	public AdContainerLayout(Context context) {
		super(context);
	}
}

package com.solsatra.android.AMAZ.GloftD4AS;

/**
 * Told of the more-games items: with rewards available, the next resume hands them to the engine.
 */
public class ItemsCallback {

	public ItemsCallback(Game game) {
	}

	public void onItemsRetrieved() {
		if (IGPFreemiumActivity.getRewardsAvailable() > 0) {
			GL2JNIView.moreGamesPending = true;
		}
	}
}

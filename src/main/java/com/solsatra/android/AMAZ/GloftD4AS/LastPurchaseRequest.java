package com.solsatra.android.AMAZ.GloftD4AS;

import org.apache.http.client.methods.HttpGet;

/**
 * Asks the web services for the date of the last purchase, which becomes Game.lastPurchaseDate.
 * A failure leaves the date as it was.
 */
public class LastPurchaseRequest implements Runnable {

	private final String header;
	private final String value;

	public LastPurchaseRequest(String header, String value) {
		this.header = header;
		this.value = value;
	}

	public void run() {
		try {
			HttpGet request = new HttpGet(SendInfo.webServicesUrl + "/lastpurchase");
			request.setHeader(header, value);
			// The answer is a date, yyyy-MM-dd HH:mm:ss.
			Game.lastPurchaseDate = Game.NormalizeDate(HttpRequestThread.answer(request).trim());
		} catch (Exception e) {
		}
	}
}

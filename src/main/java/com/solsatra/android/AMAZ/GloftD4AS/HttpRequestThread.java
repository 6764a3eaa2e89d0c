package com.solsatra.android.AMAZ.GloftD4AS;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Sends one GET for the engine and drops the answer. Failures are swallowed.
 */
public class HttpRequestThread extends Thread {

	private final String uri;

	public HttpRequestThread(String uri) {
		this.uri = uri;
	}

	@Override
	public void run() {
		try {
			answer(new HttpGet(uri));
		} catch (Exception e) {
		}
	}

	/* Sends the request with the client that Game.getHttpResponse uses and returns the body.
	 * An error status is a failure, like no answer. */
	static String answer(HttpGet request) throws IOException {
		HttpResponse response = new DefaultHttpClient().execute(request);
		if (response.getStatusLine().getStatusCode() >= 300) {
			throw new IOException(response.getStatusLine().toString());
		}
		return EntityUtils.toString(response.getEntity());
	}
}

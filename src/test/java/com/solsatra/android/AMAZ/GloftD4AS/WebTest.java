/*
 * Tests Game's web and online features against a local HttpServer that setUp starts on a free
 * loopback port, with SendInfo.webServicesUrl pointed at it. The handler records each request as
 * method plus URI and keeps the hdidfv header of /lastpurchase. It answers a path found in answers
 * with status and any other path with 404. Tests start the game through GameHost, take the
 * activities it launches from Game.activity, build them with Robolectric and read what their
 * WebView loaded, and count lines under the engine and library log tags. setUp resets the Game
 * statics, and tearDown cancels the timer and stops the server.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solsatra.android.AMAZ.GloftD4AS.GLiveHTML.GLLiveActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

	HttpServer server;
	String url;
	/**
	 * The test thread fills this map and the server's handler thread reads it, hence the
	 * concurrent map; the synchronized list and the volatile fields below are shared between the
	 * same two threads.
	 */
	final Map<String, String> answers = new ConcurrentHashMap<String, String>();
	final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Used only for paths that have an answer; any other path gets 404.
	 */
	volatile int status = 200;
	volatile String hdidfv;
	ActivityController<Game> controller;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
			if (path.equals("/lastpurchase")) {
				hdidfv = exchange.getRequestHeaders().getFirst("x-up-gl-hdidfv");
			}
			byte[] body = answers.getOrDefault(path, "").getBytes(UTF_8);
			// An empty body is sent with length -1, which tells HttpServer there is no body.
			exchange.sendResponseHeaders(answers.containsKey(path) ? status : 404, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		url = SendInfo.webServicesUrl = "http://127.0.0.1:" + server.getAddress().getPort();
		// Statics that an earlier test may have changed go back to their start values, so every
		// test's game starts from the same state.
		Game.lastPurchaseDate = "0";
		Game.igpLaunching = false;
		Game.welcomeLaunched = false;
		GL2JNIView.moreGamesPending = false;
	}

	@After
	public void tearDown() {
		// controller stays null when a test never starts a game.
		if (controller != null && controller.get().timer != null) {
			controller.get().timer.cancel();
		}
		server.stop(0);
	}

	Game start() throws Exception {
		controller = GameHost.start();
		// Clears the activities that starting itself launched, so started() sees only those the
		// test causes.
		shadowOf(controller.get()).clearNextStartedActivities();
		return controller.get();
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 100 times at 50 ms, about 5 s in all, then asserts, so a timeout fails the
		// test.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	static Intent started(Class<?> type) {
		// Read from the static Game.activity; fails unless the next started activity is of the
		// given class.
		Intent intent = shadowOf(Game.activity).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static WebView webView(Activity activity) {
		// Takes the content's first child to be the page's WebView.
		return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static <T extends Activity> String loaded(Class<T> type) {
		// setup takes the activity through create, start and resume, so its WebView has loaded the
		// page by the time the URL is read.
		return shadowOf(webView(Robolectric.buildActivity(type, started(type)).setup().get())).getLastLoadedUrl();
	}

	static int count(String tag, String message) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			n += item.msg.equals(message) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void resumeAsksTheLastPurchaseDate() throws Exception {
		answers.put("/lastpurchase", "2026-03-04 05:06:07\n");
		start();
		// The date is fetched in the background after resume, so the test waits for it to change
		// from 0.
		waitFor(() -> !Game.getLastPurchaseDate().equals("0"));
		// The stored date equals NormalizeDate of the body without its newline, and the request
		// carried the device serial in the x-up-gl-hdidfv header.
		assertEquals(Game.NormalizeDate("2026-03-04 05:06:07"), Game.getLastPurchaseDate());
		assertFalse(Game.deviceSerial.isEmpty());
		assertEquals(Game.deviceSerial, hdidfv);
	}

	@Test
	public void serverFailures() throws Exception {
		// A 200 answer that is not a date resets the stored date from 5 to 0.
		answers.put("/lastpurchase", "soon");
		Game.lastPurchaseDate = "5";
		start();
		waitFor(() -> Game.getLastPurchaseDate().equals("0"));
		// An error status or no server at all keep the date; the engine's request gives null.
		Game.lastPurchaseDate = "5";
		answers.put("/lastpurchase", "2026-03-04 05:06:07");
		// With status 500 the stored 5 stays; waiting for the second request makes sure it was
		// actually made before the date is checked.
		status = 500;
		Game.getLastPurchaseDateResponse();
		waitFor(() -> Collections.frequency(requests, "GET /lastpurchase") == 2);
		answers.put("/path", "error page");
		// getHttpResponse gives null for an error status, and again once the server is stopped.
		assertNull(Game.getHttpResponse(url + "/path?a=1"));
		// The sleeps give the background requests time to finish before the final check that the
		// date is still 5.
		Thread.sleep(300);
		server.stop(0);
		Game.getLastPurchaseDateResponse();
		assertNull(Game.getHttpResponse(url + "/path?a=1"));
		Thread.sleep(300);
		assertEquals("5", Game.getLastPurchaseDate());
	}

	@Test
	public void httpRequestsForTheEngine() throws Exception {
		start();
		// Line breaks are removed whether CRLF or LF, so the body reads back as onetwothree.
		answers.put("/path", "one\r\ntwo\nthree\n");
		assertEquals("onetwothree", Game.getHttpResponse(url + "/path?a=1&b=2?c"));
		// A URL without a query gives null and sends no request, so only one GET /path is
		// recorded.
		assertNull(Game.getHttpResponse(url + "/path"));
		List<String> sent = new ArrayList<String>(requests);
		sent.removeIf(r -> !r.startsWith("GET /path"));
		assertEquals(1, sent.size());
		// Everything after the first ? is sent as data: an AES/ECB encryption under GAME_KEY in
		// URL-safe Base64 with no = padding, followed by enc=1&type=android. Any later ? stays
		// inside the plaintext.
		Matcher query = Pattern.compile("GET /path\\?data=([\\w-]+)&enc=1&type=android").matcher(sent.get(0));
		assertTrue(sent.get(0), query.matches());
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Game.GAME_KEY.getBytes(UTF_8), "AES"));
		assertEquals("a=1&b=2?c", new String(cipher.doFinal(Base64.getUrlDecoder().decode(query.group(1))), UTF_8));
		// requestHttp sends in the background and returns nothing; the pause then checks that no
		// second request follows.
		Game.requestHttp(url + "/ping?x=1");
		waitFor(() -> requests.contains("GET /ping?x=1"));
		Thread.sleep(200);
		assertEquals(1, Collections.frequency(requests, "GET /ping?x=1"));
	}

	@Test
	public void adsThroughTheAdNetwork() throws Exception {
		Game game = start();
		controller.visible();
		// After visible() the ad layout is a child of the content view and is shown.
		assertSame(game.findViewById(android.R.id.content), Game.adLayout.getParent());
		assertEquals(View.VISIBLE, Game.adLayout.getVisibility());
		// showAds passes its language index to AdServer and adds one ad view; touches on the game
		// still reach the engine, here as action 0 for pointer 0.
		Game.showAds(4);
		assertEquals(4, AdServer.languageIndex);
		assertEquals(1, Game.adLayout.getChildCount());
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		assertTrue(GameHost.engineLog().contains("nativeOnTouch(0, 0, 10, 20)"));
		Game.hideAds();
		assertEquals(0, Game.adLayout.getChildCount());
		assertTrue(Game.checkFreeCashReady());
		// Free cash can be shown once per load: the second show logs nothing, and loadFreeCash
		// makes it ready again with the new language index.
		Game.showFreeCash();
		assertFalse(Game.checkFreeCashReady());
		Game.showFreeCash();
		assertEquals(1, count("AdServer", "showFreeCash()"));
		Game.loadFreeCash(3);
		assertEquals(3, AdServer.languageIndex);
		assertTrue(Game.checkFreeCashReady());
		// IsPAU turns 1 into true and 0 into false.
		Game.IsPAU(1);
		assertTrue(AdServer.isPAU);
		Game.IsPAU(0);
		assertFalse(AdServer.isPAU);
	}

	@Test
	public void browserOpensForumAndNewsAndShowsTheUnreadCount() throws Exception {
		start();
		// Languages 16 and -3 both fall back to lang=0, while 15 is kept.
		Game.launchNews(16);
		assertEquals(url + "/news?lang=0", loaded(InGameBrowser.class));
		Game.launchForum(-3);
		assertEquals(url + "/forum?lang=0", loaded(InGameBrowser.class));
		Game.launchForum(15);
		InGameBrowser browser = Robolectric.buildActivity(InGameBrowser.class, started(InGameBrowser.class)).setup().get();
		assertEquals(url + "/forum?lang=15", shadowOf(webView(browser)).getLastLoadedUrl());
		// While the browser is open, the count string becomes its title.
		Game.refreshUnreadNewsNumber(15, 6, "7");
		assertEquals("7", browser.getTitle().toString());
	}

	@Test
	public void unreadCodeSelectsTheOneCounterKept() throws Exception {
		// Each code fills one counter: 4 unreadMfb, 6 unreadForum, 13 unreadSupport and 0
		// unreadFacebookNews. Every call leaves the other three as empty strings.
		int[] codes = {6, 4, 13, 0};
		String[] kept = {",3,,", "3,,,", ",,3,", ",,,3"};
		for (int i = 0; i < codes.length; i++) {
			Game.refreshUnreadNewsNumber(1, codes[i], "3");
			assertEquals(kept[i], InGameBrowser.unreadMfb + "," + InGameBrowser.unreadForum + ","
					+ InGameBrowser.unreadSupport + "," + InGameBrowser.unreadFacebookNews);
		}
	}

	@Test
	public void onlineAccount() throws Exception {
		start();
		// No user is known yet, so no toast is shown.
		Game.welcomeBackUser();
		assertEquals(0, ShadowToast.shownToastCount());
		Game.launchGLLiveHTML5(2, "createaccount");
		assertEquals(url + "/glive?lang=2&page=createaccount", loaded(GLLiveActivity.class));
		// A negative language gives lang=0 and drops the page, while the createaccount and
		// resetpassword pages are kept.
		Game.launchGLLiveHTML5(-1, "shop");
		assertEquals(url + "/glive?lang=0", loaded(GLLiveActivity.class));
		Game.launchGLLiveHTML5(3, "resetpassword");
		assertEquals(url + "/glive?lang=3&page=resetpassword", loaded(GLLiveActivity.class));
		Game.loginGLLive("ann", "pw");
		// Takes the activity that login started off the queue before the stored user and password
		// are checked.
		loaded(GLLiveActivity.class);
		assertEquals("ann", Game.getUser_2());
		assertEquals("pw", Game.getPass());
		Game.setGLiveCredentials("bob", "secret");
		assertEquals("secret", Game.getPass());
		// Logout clears the password but keeps the user name, which the welcome-back toast then
		// uses.
		Game.logoutGLLive();
		assertEquals("", Game.getPass());
		assertEquals("bob", Game.getUser_2());
		Game.welcomeBackUser();
		assertEquals("Welcome back, bob", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGamesOpenOnceAndRewardsReachTheEngineOnResume() throws Exception {
		answers.put("/igp/items", "2|1");
		start();
		// -2 falls back to lang=0. While that screen is open, and even after it is recreated,
		// further calls start nothing.
		Game.launchIGP(-2);
		Intent intent = started(IGPFreemiumActivity.class);
		Game.launchIGP(3);
		assertNull(shadowOf(Game.activity).getNextStartedActivity());
		ActivityController<IGPFreemiumActivity> igp = Robolectric.buildActivity(IGPFreemiumActivity.class, intent).setup();
		assertEquals(url + "/igp?lang=0", shadowOf(webView(igp.get())).getLastLoadedUrl());
		igp.recreate();
		Game.launchIGP(3);
		assertNull(shadowOf(Game.activity).getNextStartedActivity());
		igp.get().finish();
		igp.pause().stop().destroy();
		// Once the screen has finished and been destroyed, a new call starts it again with its own
		// language.
		Game.launchIGP(3);
		assertEquals(3, started(IGPFreemiumActivity.class).getIntExtra("language", -1));
		// The items answer 2|1 sets moreGamesPending, and the next resume hands
		// selectMoreFreeGamesEvent(2, 1) to the engine.
		waitFor(() -> GL2JNIView.moreGamesPending);
		assertTrue(requests.contains("GET /igp/items?lang=" + Game.GetPhoneLanguage() + "&game=D4AS"));
		controller.pause().resume();
		assertTrue(GameHost.engineLog().contains("selectMoreFreeGamesEvent(2, 1)"));
	}

	@Test
	public void itemsWithoutRewardsHandNothing() throws Exception {
		answers.put("/igp/items", "0|4");
		start();
		waitFor(() -> requests.contains("GET /igp/items?lang=" + Game.GetPhoneLanguage() + "&game=D4AS"));
		// With 0|4 nothing is handed; the sleep gives the answer time to be handled before the
		// resume.
		Thread.sleep(300);
		controller.pause().resume();
		assertFalse(GameHost.engineLog().toString().contains("selectMoreFreeGamesEvent"));
	}

	@Test
	public void welcomeScreenOpensOnceAndHandsItsLinkToTheEngine() throws Exception {
		start();
		Game.launchWelcomeScreen(2);
		Intent intent = started(SplashScreenActivity.class);
		// A second call while the first screen is pending starts nothing.
		Game.launchWelcomeScreen(3);
		assertNull(shadowOf(Game.activity).getNextStartedActivity());
		SplashScreenActivity screen = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
		WebView view = webView(screen);
		assertEquals(url + "/welcome/2", shadowOf(view).getLastLoadedUrl());
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "game://shop"));
		assertTrue(GameHost.engineLog().contains("nativeShortcutToScreens(game://shop)"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void openBrowserNeedsAnAppThatAnswers() throws Exception {
		Game game = start();
		String page = url + "/page";
		// Two calls with no app that answers start nothing and show one toast between them.
		Game.openBrowser("");
		Game.openBrowser(page);
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(1, count("engine", "nativeShowToast()"));
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example.browser";
		info.activityInfo.name = "com.example.browser.Main";
		// Once an app resolves the page, the same call opens it as ACTION_VIEW and shows no
		// further toast.
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), info);
		Game.openBrowser(page);
		Intent view = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(page), view.getData());
		assertEquals(1, count("engine", "nativeShowToast()"));
	}

	@Test
	public void signInResultGoesToFacebookOnlyAfterItsInit() throws Exception {
		Game game = start();
		ReflectionHelpers.setStaticField(Game.class, "facebookLibInit", false);
		// A negative entry calls setFacebookLibInit instead of sending a result. Only the last
		// result, 64206 after init, reaches the FacebookAndroidGLSocialLib tag; 64206 before init
		// and 64207 after it are not handed on.
		for (int code : new int[] {64206, -1, 64207, 64206}) {
			if (code < 0) {
				Game.setFacebookLibInit();
				continue;
			}
			Intent request = new Intent("signin");
			game.startActivityForResult(request, code);
			shadowOf(game).receiveResult(request, Activity.RESULT_OK, new Intent("done"));
		}
		List<ShadowLog.LogItem> handed = ShadowLog.getLogsForTag("FacebookAndroidGLSocialLib");
		assertEquals(1, handed.size());
		assertTrue(handed.get(0).msg, handed.get(0).msg.startsWith("onActivityResult(64206, -1, Intent { act=done"));
	}
}

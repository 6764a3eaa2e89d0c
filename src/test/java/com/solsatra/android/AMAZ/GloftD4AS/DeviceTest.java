/*
 * Robolectric tests that drive Game through the ActivityController from GameHost.start and check
 * each effect where it lands: native calls as strings in GameHost.engineLog, which ShadowLog.clear
 * empties, plus shadowed services, views and files. Game keeps static fields that outlive a test,
 * so start and end reset them and restore the default locale and time zone. Calls the engine would
 * make come from a separate thread, and the main looper is idled before each assert.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import com.solsatra.android.AMAZ.GloftD4AS.GLUtils.Device;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

	ActivityController<Game> controller;
	Game game;
	/**
	 * JUnit builds a new instance per test, so these hold the defaults from before the test, and
	 * end puts them back.
	 */
	final Locale locale = Locale.getDefault();
	final TimeZone zone = TimeZone.getDefault();

	@Before
	public void start() throws Exception {
		// Static state from an earlier test would block a popup or leave HDMI shown as connected,
		// so it is reset before the activity starts.
		Game.popupShowing = false;
		Game.hdmiActive = false;
		controller = GameHost.start();
		game = controller.get();
	}

	@After
	public void end() {
		// Cancels any task still pending on the game's timer so it cannot fire into the next test.
		if (game.timer != null) game.timer.cancel();
		Game.popupShowing = false;
		// deviceFactsComeFromTheSystem sets this static, so it is reset after every test.
		Game.fallbackSerial = "";
		Locale.setDefault(locale);
		TimeZone.setDefault(zone);
	}

	static void idle() {
		// Robolectric's main looper runs nothing on its own; idle runs every posted task, such as
		// runOnUiThread bodies and handler messages.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Stands in for the engine: runs the call on a fresh thread, waits up to 5 s for it, then
	 * idles so whatever it posted to the main looper has run.
	 */
	static void onEngineThread(Runnable call) throws Exception {
		Thread thread = new Thread(call);
		thread.start();
		thread.join(5000);
		idle();
	}

	/**
	 * Polls up to 300 times at 10 ms, about 3 s, idling each round, for results that come from
	 * background threads; the final check is returned so a timeout fails the assert.
	 */
	static boolean await(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		return done.getAsBoolean();
	}

	void sendEvents() {
		// Three time actions, then connectivity, then HDMI: the order the expected engine log
		// lists.
		for (String action : new String[] {Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIMEZONE_CHANGED, ConnectivityManager.CONNECTIVITY_ACTION})
			game.sendBroadcast(new Intent(action));
		// "HDMI_PLUGGED" starts with the receiver's "HDMI_PLUG" prefix, so it is taken as an HDMI
		// change.
		game.sendBroadcast(new Intent("android.intent.action.HDMI_PLUGGED").putExtra("state", true));
		idle();
	}

	@Test
	public void systemEventsReachTheEngineOnlyWhileResumed() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Active network disconnected while wifi is connected, so the expected network call
		// carries true for wifi and false for network available.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		ShadowLog.clear();
		sendEvents();
		assertEquals(Arrays.asList("nativeTimeChange()", "nativeTimeChange()", "nativeTimeChange()", "nativeNewtorkChange(true, false)", "nativeHdmiConnection(true)"), GameHost.engineLog());
		assertTrue(Game.hdmiActive);
		// The bare prefix action matches too; state false clears hdmiActive.
		game.sendBroadcast(new Intent("android.intent.action.HDMI_PLUG").putExtra("state", false));
		idle();
		assertFalse(Game.hdmiActive);
		// Once paused, the same broadcasts produce an empty log: nothing reaches the engine until
		// the game resumes.
		controller.pause();
		ShadowLog.clear();
		sendEvents();
		assertEquals(Collections.emptyList(), GameHost.engineLog());
	}

	void assertShown(boolean logo, boolean splash) {
		assertEquals(logo ? View.VISIBLE : View.GONE, Game.logoView.getVisibility());
		assertEquals(splash ? View.VISIBLE : View.GONE, Game.isplView.getVisibility());
	}

	@Test
	public void engineShowsAndHidesLogoAndSplash() throws Exception {
		// Each call comes from a non-UI thread, so a view changing only after idle shows it went
		// through the main looper; logo and splash switch independently.
		onEngineThread(Game::showLogo);
		assertShown(true, false);
		onEngineThread(Game::showInstallSplash);
		assertShown(true, true);
		onEngineThread(Game::hideLogo);
		assertShown(false, true);
		onEngineThread(Game::hideInstallSplash);
		assertShown(false, false);
	}

	@Test
	public void popupShowsOneDialogUntilOk() throws Exception {
		// The popup is built on the UI thread later, so the test waits for it.
		Game.GLPopup("msg");
		assertTrue(await(() -> ShadowDialog.getShownDialogs().size() == 1));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("msg", shadowOf(dialog).getMessage().toString());
		// A second popup while one is shown is dropped, not queued: after OK only "again" appears
		// as the second dialog.
		Game.GLPopup("other");
		Thread.sleep(200);
		idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// OK dismisses the dialog, and PopupRunnable's dismiss listener clears Game.popupShowing,
		// which lets the next popup through.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		Game.GLPopup("again");
		assertTrue(await(() -> ShadowDialog.getShownDialogs().size() == 2));
		assertEquals("again", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}

	@Test
	public void pauseResumeAndStopReachTheEngine() throws Exception {
		KeyguardManager keyguard = (KeyguardManager) game.getSystemService(Context.KEYGUARD_SERVICE);
		ShadowLog.clear();
		// Pause, then resume with the keyguard locked: neither that resume nor a direct
		// ResumeTimerTask run reaches the engine, and the second pause sends nothing because the
		// game is still paused.
		controller.pause();
		shadowOf(keyguard).setinRestrictedInputMode(true);
		controller.resume();
		new ResumeTimerTask(game).run();
		controller.pause();
		assertEquals(Arrays.asList("pause()"), GameHost.engineLog());
		shadowOf(keyguard).setinRestrictedInputMode(false);
		// With the keyguard unlocked, resume reaches the engine at once.
		controller.resume();
		assertEquals(Arrays.asList("pause()", "resume()"), GameHost.engineLog());
		controller.pause();
		shadowOf(keyguard).setinRestrictedInputMode(true);
		// Resume while locked, then unlock: the resume arrives only later from a background task,
		// so the test polls for it.
		controller.resume();
		shadowOf(keyguard).setinRestrictedInputMode(false);
		assertTrue(await(() -> GameHost.engineLog().size() == 4));
		assertEquals(Arrays.asList("pause()", "resume()", "pause()", "resume()"), GameHost.engineLog());
		// keepScreenOn returns true only when the state changes: true, true gives true then false,
		// and the same for false.
		assertTrue(Game.keepScreenOn(true));
		assertFalse(Game.keepScreenOn(true));
		assertTrue(Game.keepScreenOn(false));
		assertFalse(Game.keepScreenOn(false));
		assertTrue(Game.keepScreenOn(true));
		// The wake lock taken for keep-screen-on is released by stop, and stop() is the last
		// engine call.
		PowerManager.WakeLock lock = Game.wakeLock;
		assertTrue(lock.isHeld());
		controller.pause().stop();
		assertFalse(lock.isHeld());
		assertEquals("stop()", GameHost.engineLog().get(GameHost.engineLog().size() - 1));
		// Starting again after stop does not repeat the native init.
		controller.start();
		assertFalse(GameHost.engineLog().contains("doNativeInit()"));
	}

	@Test
	public void languageIndexFollowsTheLocale() {
		// Language and country decide together: pt-BR and pt-PT differ, as do zh-CN, zh-TW and
		// zh-HK.
		String[] tags = {"fr-FR", "de-DE", "pt-BR", "pt-PT", "zh-CN", "zh-TW", "zh-HK", "ar-EG", "en-US"};
		int[] index = {1, 2, 8, 0, 7, 15, 0, 11, 0};
		for (int i = 0; i < tags.length; i++) {
			Locale.setDefault(Locale.forLanguageTag(tags[i]));
			assertEquals(tags[i], index[i], Game.GetPhoneLanguage());
		}
	}

	@Test
	public void manufacturerCodesFollowTheDevice() {
		// Each row is manufacturer, model, product and expected code; the two rows with the same
		// model differ only by product, which breaks the tie.
		String[][] devices = {{"motorola", "droid2", "", "7"}, {"motorola", "mb525", "", "8"}, {"motorola", "xt910", "", "1"},
				{"samsung", "gt-i9000", "", "2"}, {"htc", "t-mobile g2", "htc_vision", "6"}, {"htc", "t-mobile g2", "htc_ace", "3"},
				{"sharp", "is03", "", "5"}, {"lge", "nexus 5", "", "0"}};
		for (String[] d : devices) {
			Game.manufacturer = d[0];
			Game.deviceModel = d[1];
			Game.deviceProduct = d[2];
			assertEquals(d[1], Integer.parseInt(d[3]), Game.getManufacture());
			// Only the first row's model inverts the touch zone; the first two rows use it, and
			// only the gt-i9000 row disables the playlist.
			assertEquals(d[1], d[1].equals("droid2"), Game.isNeedInvertTouchZone());
			assertEquals(d[1], d[1].equals("droid2") || d[1].equals("mb525"), Game.isNeedUsedTouchZone());
			assertEquals(d[1], d[1].equals("gt-i9000") ? 1 : 0, Game.DisablePlaylist());
		}
		// Mixed-case Build values after a recreate still give code 6, the same as the lower-case
		// row, so Game reads Build at creation and ignores case.
		ShadowBuild.setManufacturer("HTC");
		ShadowBuild.setModel("T-Mobile G2");
		ShadowBuild.setProduct("HTC_Vision");
		controller.recreate();
		game = controller.get();
		assertEquals(6, Game.getManufacture());
		assertTrue(Game.isThisManufacturer("htc"));
		assertFalse(Game.isThisManufacturer("Kindle Fire"));
		// Matching ignores case and takes either the manufacturer or the model, read from Build at
		// call time, since no recreate comes between.
		ShadowBuild.setManufacturer("Amazon");
		ShadowBuild.setModel("Kindle Fire");
		assertTrue(Game.isThisManufacturer("Kindle Fire"));
		assertTrue(Game.isThisManufacturer("AMAZON"));
	}

	@Test
	public void deviceFactsComeFromTheSystem() throws Exception {
		WifiInfo info = ShadowWifiInfo.newInstance();
		// With no ro.serialno, the identifier Device.init stores is the wifi MAC; once the
		// property is set, the serial wins.
		shadowOf(info).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf((WifiManager) game.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		Device.init();
		assertEquals("0a:1b:2c:3d:4e:5f", Game.GetIMEI());
		ShadowSystemProperties.override("ro.serialno", "SN42");
		assertEquals("SN42", Game.getIdentifier());
		// An empty deviceSerial makes GetIMEI fall back to fallbackSerial.
		Game.deviceSerial = "";
		Game.fallbackSerial = "FB7";
		assertEquals("FB7", Game.GetIMEI());

		// CANADA_FRENCH gives country "CA" and locale "fr_CA"; true prefers the SIM country, false
		// always takes the locale's.
		Locale.setDefault(Locale.CANADA_FRENCH);
		TelephonyManager phone = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setSimCountryIso("fr");
		assertEquals("fr", Game.getDeviceCountry(true));
		assertEquals("CA", Game.getDeviceCountry(false));
		// No SIM country, as the system hands it (not the interned ""): the locale's country
		shadowOf(phone).setSimCountryIso(new String(""));
		assertEquals("CA", Game.getDeviceCountry(true));
		assertEquals("fr_CA", Game.getDeviceLocale());

		String vm = System.getProperty("java.vm.version");
		try {
			// The libart.so property picks ART; a VM version of 2.x or above adds the JVM_V2
			// suffix.
			ShadowSystemProperties.override("persist.sys.dalvik.vm.lib", "libart.so");
			System.setProperty("java.vm.version", "1.6.0");
			assertEquals("ART", Game.getCurrentRuntimeValue());
			System.setProperty("java.vm.version", "2.1.0");
			assertEquals("ART_JVM_V2", Game.getCurrentRuntimeValue());
		} finally {
			// java.vm.version is JVM-wide, so it is restored even when an assert fails.
			System.setProperty("java.vm.version", vm);
		}

		// firstInstallTime is in milliseconds; the date comes back in whole seconds: 1700000000999
		// / 1000 = 1700000000, the 999 ms dropped.
		shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).firstInstallTime = 1700000000999L;
		assertEquals(1700000000L, Game.getInstallationDate());
	}

	@Test
	public void dataFilesLiveInTheGameFolders() throws Exception {
		String ext = Environment.getExternalStorageDirectory().getPath();
		File sd = new File(ext + "/studio/games/GloftD4AS");
		// The data file goes first because File.delete fails on a folder that is not empty; start
		// must then create the folder again.
		controller.pause().stop();
		GameHost.placeDataFile().delete();
		assertTrue(sd.delete());
		controller.start();
		assertEquals(sd.getPath(), Game.getSDFolder());
		assertTrue(sd.isDirectory());
		assertEquals(sd.getPath(), Game.GetObbPath());
		assertEquals(ext + "/Android/obb/com.solsatra.android.AMAZ.GloftD4AS", Game.GetExternalObbPath());
		assertEquals("main.19030.com.solsatra.android.AMAZ.GloftD4AS.obb", Game.GetMainObbName());
		assertEquals("patch.19030.com.solsatra.android.AMAZ.GloftD4AS.obb", Game.GetPatchObbName());
		// Names saved in "ExpansionPrefs" replace the default obb names.
		game.getSharedPreferences("ExpansionPrefs", 0).edit().putString("mainFileName", "m.obb").putString("patchFileName", "p.obb").commit();
		assertEquals("m.obb", Game.GetMainObbName());
		assertEquals("p.obb", Game.GetPatchObbName());
		File dir = new File(sd, "a/b");
		// createDirectory makes missing parents, returns true when the folder already exists, and
		// false when a path part is a plain file.
		assertTrue(Game.createDirectory(dir.getPath()));
		assertTrue(dir.isDirectory());
		assertTrue(Game.createDirectory(dir.getPath()));
		File file = new File(sd, "f");
		assertTrue(file.createNewFile());
		assertFalse(Game.createDirectory(file + "/x"));
	}

	@Test
	public void saveFilesBesideTheSaveFolder() throws Exception {
		File files = game.getFilesDir();
		// Nothing saved reads as "-1".
		assertEquals("-1", Game.readGPUProfile());
		Game.saveGPUProfile("gpu 3");
		assertEquals("gpu 3", Game.readGPUProfile());
		// Reading with no file writes "OUT" and reports false.
		assertFalse(Game.readGPlusLogStatus());
		assertEquals("OUT", new String(Files.readAllBytes(new File(files, "gPlusLogStatus").toPath())));
		Game.saveGPlusLogStatus(true);
		assertTrue(Game.readGPlusLogStatus());
		Game.saveLastBannedValues(true, false);
		assertTrue(Game.readLastGameBannedValue());
		assertFalse(Game.readLastSocialBannedValue());
		Game.saveLastBannedValues(false, true);
		assertFalse(Game.readLastGameBannedValue());
		assertTrue(Game.readLastSocialBannedValue());
		// A file holding only "YES" reads as game banned and social not banned.
		Files.write(new File(files, "bannedValueFile").toPath(), "YES".getBytes());
		assertTrue(Game.readLastGameBannedValue());
		assertFalse(Game.readLastSocialBannedValue());
	}

	@Test
	public void rewardStatusIsKept() {
		// Before any set, the status reads 2.
		assertEquals(2, Game.getGPRewardStatus());
		Game.setGPRewardStatus(0);
		assertEquals(0, Game.getGPRewardStatus());
	}

	@Test
	public void datesBecomeEpochMillisInTheDefaultZone() {
		// A zone far from UTC makes a parse in any other zone miss the expected millis; text not
		// in "yyyy-MM-dd HH:mm:ss" gives "0".
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		long millis = LocalDateTime.of(2026, 3, 4, 5, 6, 7).atZone(ZoneId.of("Asia/Tokyo")).toInstant().toEpochMilli();
		assertEquals(String.valueOf(millis), Game.NormalizeDate("2026-03-04 05:06:07"));
		assertEquals("0", Game.NormalizeDate("04/03/2026"));
	}

	@Test
	public void orientationFollowsTheDevice() {
		ContentResolver settings = game.getContentResolver();
		// A 1280x720 display is landscape; rotations 3 and 1 are the platform's ROTATION_270 and
		// ROTATION_90.
		ShadowDisplay display = shadowOf(game.getWindowManager().getDefaultDisplay());
		display.setWidth(1280);
		display.setHeight(720);
		display.setRotation(3);
		Settings.System.putInt(settings, Settings.System.ACCELEROMETER_ROTATION, 1);
		Game.setEnableOrientation(true);
		// Enabled with auto-rotate on gives 6, sensor landscape; with auto-rotate off it gives 0,
		// plain landscape.
		assertEquals(6, game.getRequestedOrientation());
		Settings.System.putInt(settings, Settings.System.ACCELEROMETER_ROTATION, 0);
		display.setRotation(1);
		Game.setEnableOrientation(true);
		assertEquals(0, game.getRequestedOrientation());
		Settings.System.putInt(settings, Settings.System.ACCELEROMETER_ROTATION, 1);
		display.setRotation(3);
		Game.setEnableOrientation(false);
		// Disabled at rotation 3 gives 8, reverse landscape, keeping the current side.
		assertEquals(8, game.getRequestedOrientation());
		ShadowBuild.setManufacturer("Amazon");
		// With this manufacturer on Build, enabling still gives plain landscape.
		Game.setEnableOrientation(true);
		assertEquals(0, game.getRequestedOrientation());
	}

	@Test
	public void engineControlsTheApp() throws Exception {
		ShadowActivity shadow = shadowOf(game);
		shadow.clearNextStartedActivities();
		// The manufacturer picks the method: one row's value starts a HOME intent and keeps the
		// task, another moves the task back and starts nothing.
		Game.manufacturer = "sharp";
		Game.sendAppToBackground();
		assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertFalse(shadow.isTaskMovedToBack());
		Game.manufacturer = "samsung";
		Game.sendAppToBackground();
		assertTrue(shadow.isTaskMovedToBack());
		assertNull(shadow.getNextStartedActivity());
		// Pause starts a HOME intent even with the manufacturer that moved the task back.
		Game.Pause();
		assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

		View decor = game.getWindow().getDecorView();
		// Sent from a non-UI thread: false sets hide-navigation on the decor view, true clears it.
		onEngineThread(() -> Game.toggleKindleBar(false));
		assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
		onEngineThread(() -> Game.toggleKindleBar(true));
		assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		WifiManager wifi = (WifiManager) game.getSystemService(Context.WIFI_SERVICE);
		// 0 turns wifi off and 1 turns it on.
		Game.enableWifi(0);
		assertFalse(wifi.isWifiEnabled());
		Game.enableWifi(1);
		assertTrue(wifi.isWifiEnabled());

		KeyEvent press = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		// Only the menu key's long press is consumed; search requests are refused.
		assertFalse(game.onKeyLongPress(KeyEvent.KEYCODE_CAMERA, press));
		assertTrue(game.onKeyLongPress(KeyEvent.KEYCODE_MENU, press));
		assertFalse(game.onSearchRequested());

		AlarmManager alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
		// Exit(false) kills the process and leaves no alarm.
		Game.Exit(false);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertNull(shadowOf(alarms).peekNextScheduledAlarm());
		// Clears the kill record so the next check proves Exit(true) killed again.
		ShadowProcess.clearKilledProcesses();
		long before = System.currentTimeMillis();
		Game.Exit(true);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// Exit(true) leaves one RTC alarm whose intent targets the game's own component, so the
		// game starts again.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.getType());
		assertTrue(alarm.getTriggerAtMs() >= before + 2000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 1000);
		assertEquals(game.getIntent().getComponent(), shadowOf(alarm.operation).getSavedIntent().getComponent());
	}
}

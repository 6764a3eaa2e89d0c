package com.solsatra.android.AMAZ.GloftD4AS;

import static org.robolectric.Shadows.shadowOf;

import com.solsatra.android.AMAZ.GloftD4AS.installer.GameInstaller;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part in starting the game, as the system and the store would do it: the data file,
 * Game's start, the installer that Game asks for, its result, and the resume.
 */
public class GameHost {

	/* The data file that the store delivers, empty, where the installer looks for it. */
	public static File placeDataFile() throws Exception {
		File data = new File(Game.GetObbPath() + "/" + Game.GetMainObbName());
		data.getParentFile().mkdirs();
		data.createNewFile();
		return data;
	}

	/* Creates and starts Game, runs the installer that it asks for and hands back its result. */
	public static ActivityController<Game> startToInstaller() {
		// One process starts one game: the statics that a previous start left go back to start.
		Game.startupDone = false;
		GameInstaller.sbStarted = false;
		ReflectionHelpers.setStaticField(Game.class, "wifiManager", null);
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).create().start();
		Game game = controller.get();
		ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
		GameInstaller installer = Robolectric.buildActivity(GameInstaller.class, request.intent).create().get();
		shadowOf(game).receiveResult(request.intent, shadowOf(installer).getResultCode(), shadowOf(installer).getResultIntent());
		return controller;
	}

	/* The whole start: the data file, Game, the installer's result, the resume. */
	public static ActivityController<Game> start() throws Exception {
		placeDataFile();
		return startToInstaller().resume();
	}

	/* What the engine was handed, in order. */
	public static List<String> engineLog() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
			lines.add(item.msg);
		}
		return lines;
	}
}

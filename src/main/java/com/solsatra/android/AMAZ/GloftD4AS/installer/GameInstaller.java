package com.solsatra.android.AMAZ.GloftD4AS.installer;

import android.app.Activity;
import android.os.Bundle;

import com.solsatra.android.AMAZ.GloftD4AS.Game;

import java.io.File;

/**
 * Checks that the game's data file is there before the game starts: result 1 when it is. The
 * download server that would deliver a missing file is not rebuilt; without the file the result
 * is RESULT_CANCELED and Game closes.
 */
public class GameInstaller extends Activity {

	public static boolean sbStarted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		File data = new File(Game.GetObbPath() + "/" + Game.GetMainObbName());
		// Only a passed check counts: a game opened again after a failure asks again.
		sbStarted = data.exists();
		setResult(sbStarted ? 1 : RESULT_CANCELED);
		finish();
	}
}

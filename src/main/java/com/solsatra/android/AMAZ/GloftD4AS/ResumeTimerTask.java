package com.solsatra.android.AMAZ.GloftD4AS;

import android.app.KeyguardManager;
import android.content.Context;

import java.util.TimerTask;

/**
 * Resumes the game that this activity paused once the keyguard is unlocked, as onResumeGame does.
 */
public class ResumeTimerTask extends TimerTask {

	private final Game game;

	public ResumeTimerTask(Game game) {
		this.game = game;
	}

	@Override
	public void run() {
		KeyguardManager keyguard = (KeyguardManager) game.getSystemService(Context.KEYGUARD_SERVICE);
		if (game.isGamePaused && game.gameInitialized && !keyguard.inKeyguardRestrictedInputMode()) {
			game.isGamePaused = false;
			GL2JNILib.resume();
		}
	}
}

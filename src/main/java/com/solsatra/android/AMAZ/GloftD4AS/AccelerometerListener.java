package com.solsatra.android.AMAZ.GloftD4AS;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Keeps the latest accelerometer reading in the game's gravity fields, where the engine reads it.
 */
public class AccelerometerListener implements SensorEventListener {

	private final Game game;

	public AccelerometerListener(Game game) {
		this.game = game;
	}

	public void onSensorChanged(SensorEvent event) {
		game.gravityX = event.values[0];
		game.gravityY = event.values[1];
		game.gravityZ = event.values[2];
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}

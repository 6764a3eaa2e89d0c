/*
 * Drives Game's input handling under Robolectric and checks what reaches the engine: key events,
 * finding and losing a gamepad, stick and trigger motion, multi-touch, the accelerometer, the soft
 * keyboard and configuration changes. Each test begins from a game fully started by setUp through
 * GameHost.start. log() compares only the "engine" log lines written after mark, which is the log
 * size taken once start has finished. The builders pad, stick, coords and key make devices and
 * events with known ranges, so each expected value can be worked out by hand. tearDown cancels the
 * game's timer.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import static android.view.KeyEvent.*;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowInputManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InputTest {

	/**
	 * Both source bits at once; aGamepadIsFoundAndLost shows a device with both bits and a
	 * pad-like name becoming the active controller, while onlyAJoystickNamedLikeAPadIsAPad shows
	 * that either bit alone does not.
	 */
	static final int PAD = InputDevice.SOURCE_JOYSTICK | InputDevice.SOURCE_GAMEPAD;
	ActivityController<Game> controller;
	Game game;
	int mark;

	@Before
	public void setUp() throws Exception {
		// Set before GameHost.start so the Game it creates already sees these values.
		Game.centerKeyReady = true;
		GenericGamePad.getInstance().setEnabled(false);
		controller = GameHost.start();
		game = controller.get();
		// Taken after start so the lines that starting itself hands, such as nativeInit(), stay
		// out of log().
		mark = GameHost.engineLog().size();
	}

	@After
	public void tearDown() {
		// The timer can be null; cancelling it stops its task from running on after the test.
		if (game.timer != null) {
			game.timer.cancel();
		}
	}

	/**
	 * Builds an event with repeat count and meta state 0 and the given device id and scan code,
	 * and returns whether Game consumed it; false means the game refused it.
	 */
	boolean key(boolean down, int code, int device, int scan) {
		return game.dispatchKeyEvent(new KeyEvent(0, 0, down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code, 0, 0, device, scan));
	}

	/* What the engine was handed since the mark. */
	List<String> log() {
		List<String> all = GameHost.engineLog();
		// The part of a fresh engineLog copy from mark onward.
		return all.subList(mark, all.size());
	}

	ShadowInputManager inputs() {
		return shadowOf(game.getSystemService(InputManager.class));
	}

	/**
	 * Registers the device with the shadow input manager so Game can look it up by id when it
	 * inspects an event from that device.
	 */
	InputDevice pad(int id, String name, int sources, int... axes) {
		InputDevice.Builder b = new InputDevice.Builder().setId(id).setName(name).setSources(sources);
		for (int axis : axes) {
			// Each axis gets min -2, max 4 and flat 0.1. The expected logs scale a positive value
			// by the max and a negative one by the size of the min, and a value within the flat
			// reads as 0: Y 2 gives 0.5, Z -1 gives -0.5, RY 0.11 gives 0.0275, and X 0.1 gives 0.
			b.addMotionRange(axis, InputDevice.SOURCE_JOYSTICK, -2, 4, 0.1f, 0, 0);
		}
		InputDevice device = b.build();
		inputs().addInputDevice(device);
		return device;
	}

	@Test
	public void keysReachTheEngine() {
		// On device 0 the engine gets the platform codes: MENU 82, DPAD_UP 19 and BUTTON_X 99.
		// BACK is 4 whether its scan code is 158 or 304, and UNKNOWN is handed as 108.
		assertTrue(key(true, KEYCODE_MENU, 0, 0));
		assertTrue(key(false, KEYCODE_MENU, 0, 0));
		assertTrue(key(true, KEYCODE_BACK, 0, 158));
		assertTrue(key(true, KEYCODE_DPAD_UP, 0, 0));
		assertTrue(key(false, KEYCODE_BUTTON_X, 0, 0));
		assertTrue(key(true, KEYCODE_UNKNOWN, 0, 0));
		assertTrue(key(false, KEYCODE_BACK, 0, 304));
		assertEquals(Arrays.asList("nativeOnKeyDown(82)", "nativeOnKeyUp(82)", "nativeOnKeyDown(4)", "nativeOnKeyDown(19)",
				"nativeOnKeyUp(99)", "nativeOnKeyDown(108)", "nativeOnKeyUp(4)"), log());
	}

	@Test
	public void systemKeysAndRepeatedCenterAreRefused() {
		// Camera and volume keys return false and never reach the engine.
		assertFalse(key(true, KEYCODE_CAMERA, 0, 0));
		assertFalse(key(false, KEYCODE_CAMERA, 0, 0));
		assertFalse(key(true, KEYCODE_VOLUME_UP, 0, 0));
		assertFalse(key(true, KEYCODE_VOLUME_DOWN, 0, 0));
		// While BUTTON_A is held, a second A down and a DPAD_CENTER down are both refused and not
		// logged; once A is up, CENTER is handed as 23.
		assertTrue(key(true, KEYCODE_BUTTON_A, 0, 0));
		assertFalse(key(true, KEYCODE_BUTTON_A, 0, 0));
		assertFalse(key(true, KEYCODE_DPAD_CENTER, 0, 0));
		assertTrue(key(false, KEYCODE_BUTTON_A, 0, 0));
		assertTrue(key(true, KEYCODE_DPAD_CENTER, 0, 0));
		assertEquals(Arrays.asList("nativeOnKeyDown(96)", "nativeOnKeyUp(96)", "nativeOnKeyDown(23)"), log());
	}

	@Test
	public void aGamepadIsFoundAndLost() {
		// The first key from device 7 (BACK, scan 158) reports the pad with
		// nativeSetPeripheralDevice(..., 1) before the key itself, and the key is handed as 109,
		// not 4.
		pad(7, "Game Pad X", PAD);
		assertTrue(key(true, KEYCODE_BACK, 7, 158));
		assertTrue(Game.nativeIsControllerActive());
		assertEquals("Game Pad X", Game.GetControllerName());
		// After the device is removed, the next key from id 7 reports the pad gone with 0, and
		// BACK is handed as plain 4.
		inputs().removeInputDevice(7);
		assertTrue(key(false, KEYCODE_BACK, 7, 158));
		assertFalse(Game.nativeIsControllerActive());
		assertEquals(Arrays.asList("nativeSetPeripheralDevice(Game Pad X, 1)", "nativeOnKeyDown(109)",
				"nativeSetPeripheralDevice(Game Pad X, 0)", "nativeOnKeyUp(4)"), log());
	}

	@Test
	public void onlyAJoystickNamedLikeAPadIsAPad() {
		// A device with only the gamepad source logs no peripheral line, its name does not become
		// the controller name, and BACK stays 4.
		pad(7, "Game Pad Y", InputDevice.SOURCE_GAMEPAD);
		assertTrue(key(true, KEYCODE_BACK, 7, 0));
		assertFalse(Game.nativeIsControllerActive());
		assertNotEquals("Game Pad Y", Game.GetControllerName());
		inputs().removeInputDevice(7);
		// A joystick-only device named Stick does become the controller name, yet it is not active
		// and still logs no nativeSetPeripheralDevice line.
		pad(8, "Stick", InputDevice.SOURCE_JOYSTICK);
		assertTrue(key(true, KEYCODE_BACK, 8, 0));
		assertFalse(Game.nativeIsControllerActive());
		assertEquals("Stick", Game.GetControllerName());
		assertEquals(Arrays.asList("nativeOnKeyDown(4)", "nativeOnKeyDown(4)"), log());
	}

	@Test
	public void sticksAndTriggersReachTheEngine() {
		// The default input method id is handed as the second argument of every stick event; the
		// next test leaves it unset, and that argument is null.
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "ime");
		InputDevice pad = pad(7, "Game Pad X", PAD, AXIS_X, AXIS_Y, AXIS_Z, AXIS_RZ);
		// obtain's sample becomes the first history entry and each addBatch adds a later one, so
		// three samples are handed in time order, each as stick 0 from X/Y and then stick 1 from
		// Z/RZ.
		MotionEvent move = stick(pad, AXIS_X, 0.1f, AXIS_Y, 2, AXIS_Z, -1, AXIS_RZ, 0);
		move.addBatch(1, coords(AXIS_X, -1, AXIS_Y, 0, AXIS_Z, 4, AXIS_RZ, -0.5f), 0);
		move.addBatch(2, coords(AXIS_X, 1, AXIS_Y, 1, AXIS_Z, 1, AXIS_RZ, 1,
				AXIS_LTRIGGER, 1, AXIS_RTRIGGER, 1, AXIS_BRAKE, 0.75f, AXIS_GAS, 1), 0);
		game.dispatchGenericMotionEvent(move);
		// Second sample worked through: X -1 over min size 2 gives -0.5, Y 0 gives 0, Z 4 over max
		// 4 gives 1, and RZ -0.5 over 2 gives -0.25.
		assertEquals(Arrays.asList("nativeOnKeyDown(104)",
				"AnalogicStickEvent(Game Pad X, ime, 0, 0, 0.5)", "AnalogicStickEvent(Game Pad X, ime, 1, -0.5, 0)",
				"AnalogicStickEvent(Game Pad X, ime, 0, -0.5, 0)", "AnalogicStickEvent(Game Pad X, ime, 1, 1, -0.25)",
				"AnalogicStickEvent(Game Pad X, ime, 0, 0.25, 0.25)", "AnalogicStickEvent(Game Pad X, ime, 1, 0.25, 0.25)",
				"nativeOnKeyDown(104)", "nativeOnKeyUp(104)"), log());
	}

	@Test
	public void rightStickAxesTriggerThresholdsAndOtherMotions() {
		// With RX and RY ranges present, stick 1 is read from RX and RY: RX -2 gives -1 and RY
		// 0.11 gives 0.0275, while Z's value 1 appears nowhere. X 4 gives 1 for stick 0.
		InputDevice rx = pad(7, "RX", PAD, AXIS_X, AXIS_Y, AXIS_RX, AXIS_RY, AXIS_Z);
		// LTRIGGER 0.89 and BRAKE 0.74 bring no 104, while RTRIGGER 0.9 and GAS 0.75 bring 105, so
		// the values sit just either side of the limits the log implies.
		game.dispatchGenericMotionEvent(stick(rx, AXIS_X, 4, AXIS_RX, -2, AXIS_RY, 0.11f, AXIS_Z, 1,
				AXIS_LTRIGGER, 0.89f, AXIS_RTRIGGER, 0.9f, AXIS_BRAKE, 0.74f, AXIS_GAS, 0.75f));
		InputDevice left = pad(8, "Left", PAD, AXIS_X, AXIS_Y);
		// Only Y is set: -0.2 over min size 2 gives -0.1.
		game.dispatchGenericMotionEvent(stick(left, AXIS_Y, -0.2f));
		// An ACTION_DOWN from the stick and a motion whose source is the touchscreen both hand
		// nothing, so the log ends with the Left device's line.
		MotionEvent down = stick(left, AXIS_X, 1);
		down.setAction(MotionEvent.ACTION_DOWN);
		game.dispatchGenericMotionEvent(down);
		MotionEvent touch = stick(left, AXIS_X, 1);
		touch.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		game.dispatchGenericMotionEvent(touch);
		assertEquals(Arrays.asList("nativeOnKeyDown(105)", "AnalogicStickEvent(RX, null, 0, 1, 0)",
				"AnalogicStickEvent(RX, null, 1, -1, 0.0275)", "nativeOnKeyDown(105)", "nativeOnKeyUp(105)",
				"AnalogicStickEvent(Left, null, 0, 0, -0.1)"), log());
	}

	@Test
	public void touchesReachTheEngine() {
		MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		ids[0].id = 0;
		ids[1].id = 3;
		MotionEvent.PointerCoords[] at = {coords(AXIS_X, 10, AXIS_Y, 20)[0], coords(AXIS_X, 30, AXIS_Y, 40)[0]};
		// Two pointers with ids 0 and 3, and index 1 as the acting pointer. Every pointer is
		// handed with its id, not its index: the acting one with action 5 (POINTER_DOWN) and the
		// other with 2 (MOVE).
		game.glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 2, ids, at,
				0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
		assertEquals(Arrays.asList("nativeOnTouch(2, 0, 10, 20)", "nativeOnTouch(5, 3, 30, 40)"), log());
	}

	@Test
	public void tiltLandsInGravity() {
		SensorManager manager = game.getSystemService(SensorManager.class);
		ShadowSensorManager sensors = shadowOf(manager);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		// Read from the private field so that registration can be checked against that exact
		// object.
		SensorEventListener listener = ReflectionHelpers.getField(game, "accelerometerListener");
		// Before any event, gravity holds the preset 0, g, g.
		assertArrayEquals(new float[] {0, SensorManager.GRAVITY_EARTH, SensorManager.GRAVITY_EARTH},
				new float[] {game.gravityX, game.gravityY, game.gravityZ}, 0);
		game.setAccelerometerEnabled(true);
		assertTrue(sensors.hasListener(listener));
		// While the accelerometer is enabled, pause unregisters the listener and resume registers
		// it again; once it is disabled, a pause and resume leave it unregistered.
		controller.pause();
		assertFalse(sensors.hasListener(listener));
		controller.resume();
		assertTrue(sensors.hasListener(listener));
		// The event's values land in gravity exactly as sent, with no scaling.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1, 2, 3}).build());
		assertArrayEquals(new float[] {1, 2, 3}, new float[] {game.gravityX, game.gravityY, game.gravityZ}, 0);
		game.setAccelerometerEnabled(false);
		controller.pause().resume();
		assertFalse(sensors.hasListener(listener));
	}

	InputMethodManager imm() {
		return game.getSystemService(InputMethodManager.class);
	}

	@Test
	public void textEntryGoesToTheEngine() {
		// show hands the starting text at once, fills and focuses the box and opens the soft
		// keyboard. Each commit hands the whole text again, and DONE hands nativeTextDone() and
		// hides both.
		Game.kb.show("abc");
		assertEquals(View.VISIBLE, game.kbLayout.getVisibility());
		assertEquals("abc", game.textInput.getText().toString());
		assertTrue(game.textInput.isFocused());
		assertTrue(shadowOf(imm()).isSoftInputVisible());
		game.textInput.onCreateInputConnection(new EditorInfo()).commitText("d", 1);
		game.textInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals(View.GONE, game.kbLayout.getVisibility());
		assertFalse(shadowOf(imm()).isSoftInputVisible());
		assertEquals(Arrays.asList("nativeSetText(abc)", "nativeSetText(abcd)", "nativeTextDone()"), log());
	}

	@Test
	@Config(qualifiers = "w1280dp-h720dp-mdpi")
	public void theVisibleTextBoxHandsItsTextAtTheEnd() throws Exception {
		Locale locale = Locale.getDefault();
		// This test starts a second Game, so the first game's timer is stopped here; tearDown then
		// stops the new one through the reassigned game field.
		game.timer.cancel();
		// The default locale is JVM-wide, so the finally block puts the earlier one back for the
		// tests that follow.
		Locale.setDefault(Locale.KOREA);
		try {
			controller = GameHost.start().visible();
			game = controller.get();
			show("ab");
			// mark is reset after show so the lines from starting and showing stay out; the commit
			// and DONE then leave nativeSetText(abc) followed by nativeTextDone().
			mark = GameHost.engineLog().size();
			game.textInput.onCreateInputConnection(new EditorInfo()).commitText("c", 1);
			game.textInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
			show("x");
			assertTrue(key(true, KEYCODE_ENTER, 0, 0));
			assertEquals(Arrays.asList("nativeSetText(abc)", "nativeTextDone()", "processTouchpadAsPointer(0, true)", "nativeSetText(x)",
					"nativeTextDone()"), log());
		} finally {
			Locale.setDefault(locale);
		}
	}

	void show(String text) {
		Game.kb.show(text);
		// Runs whatever was posted to the main looper while the box was being shown, before the
		// test checks any result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	@Config(qualifiers = "w1280dp-h720dp-mdpi")
	public void enterEndsBackAndPauseHideOtherActionsDoNot() {
		// Only ENTER ends entry with nativeTextDone(). IME_ACTION_NEXT leaves the box shown, and
		// BACK and pause hide it without nativeTextDone(); pause also closes the soft keyboard and
		// hands pause().
		controller.visible();
		show("a");
		mark = GameHost.engineLog().size();
		assertTrue(key(true, KEYCODE_ENTER, 0, 0));
		assertEquals(View.GONE, game.kbLayout.getVisibility());
		show("b");
		game.textInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
		assertEquals(View.VISIBLE, game.kbLayout.getVisibility());
		assertTrue(key(true, KEYCODE_BACK, 0, 0));
		assertEquals(View.GONE, game.kbLayout.getVisibility());
		show("c");
		controller.pause();
		assertEquals(View.GONE, game.kbLayout.getVisibility());
		assertFalse(shadowOf(imm()).isSoftInputVisible());
		assertEquals(Arrays.asList("processTouchpadAsPointer(0, true)", "nativeTextDone()", "nativeSetText(b)", "nativeSetText(c)",
				"pause()"), log());
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp-mdpi")
	public void configurationChangeSizesLandscapeAndAsksForTheKeyboard() {
		// The qualifiers start the game in portrait, 720 wide by 1280 high; after the change the
		// GL view is laid out 1280 by 720.
		Configuration config = new Configuration(game.getResources().getConfiguration());
		config.hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_NO;
		Game.kb.show("");
		// Hiding the soft keyboard first lets the checks below show whether a configuration change
		// reopens it: with a hardware keyboard present it stays hidden, and once that keyboard is
		// hidden it opens.
		imm().hideSoftInputFromWindow(game.textInput.getWindowToken(), 0);
		controller.configurationChange(config);
		assertFalse(shadowOf(imm()).isSoftInputVisible());
		assertEquals(1280, game.glView.getLayoutParams().width);
		assertEquals(720, game.glView.getLayoutParams().height);
		config.hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_YES;
		controller.configurationChange(config);
		assertTrue(shadowOf(imm()).isSoftInputVisible());
		// A new language, font size or night mode keeps the running game.
		config.setLocale(Locale.FRANCE);
		config.fontScale = 1.5f;
		config.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
		controller.configurationChange(config);
		assertSame(game, controller.get());
	}

	static MotionEvent.PointerCoords[] coords(float... axes) {
		MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
		// Takes axis/value pairs, axis first, as a float cast to int; an odd count throws on the
		// missing value.
		for (int i = 0; i < axes.length; i += 2) {
			c.setAxisValue((int) axes[i], axes[i + 1]);
		}
		return new MotionEvent.PointerCoords[] {c};
	}

	static MotionEvent stick(InputDevice device, float... axes) {
		MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
		p.toolType = TOOL_TYPE_UNKNOWN;
		// One pointer of unknown tool type, with a joystick source and the MOVE action; the tests
		// show that DOWN or a touchscreen source makes the game ignore the event.
		MotionEvent move = MotionEvent.obtain(0, 0, ACTION_MOVE, 1, new MotionEvent.PointerProperties[] {p}, coords(axes), 0, 0, 1, 1,
				device.getId(), 0, InputDevice.SOURCE_JOYSTICK, 0);
		// Lets the event's getDevice return this device with the motion ranges that the scaling
		// relies on.
		shadowOf(move).setDevice(device);
		return move;
	}
}

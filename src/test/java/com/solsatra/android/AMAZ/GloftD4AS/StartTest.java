/*
 * Checks both outcomes of starting Game. With the data file in place, the GL view is the content's
 * first child, and the keyboard, install splash and logo overlays are attached but GONE, with
 * nativeInit() handed. Without the file, the installer fails, Game finishes, and a Game opened
 * later in the same process asks for the installer again without starting the engine.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheGameViewWithHiddenOverlays() throws Exception {
		Game game = GameHost.start().get();
		ViewGroup content = game.findViewById(android.R.id.content);
		assertSame(game.glView, content.getChildAt(0));
		// The overlays are already children of the content view, only GONE.
		for (View overlay : new View[] {game.kbLayout, Game.isplView, Game.logoView}) {
			assertSame(content, overlay.getParent());
			assertEquals(View.GONE, overlay.getVisibility());
		}
		assertTrue(GameHost.engineLog().contains("nativeInit()"));
	}

	@Test
	public void withoutTheDataFileTheInstallerFailsAndGameFinishes() throws Exception {
		// placeDataFile creates the directory and the file, so deleting the file leaves the
		// directory in place with no data in it.
		GameHost.placeDataFile().delete();
		ActivityController<Game> controller = GameHost.startToInstaller();
		assertTrue(controller.get().isFinishing());
		// Opened again in the same process, Game asks the installer again and starts no engine.
		Game again = Robolectric.buildActivity(Game.class).create().start().get();
		assertNotNull(shadowOf(again).getNextStartedActivityForResult());
		// With no nativeInit() anywhere in the log, neither Game started the engine.
		assertTrue(!GameHost.engineLog().contains("nativeInit()"));
	}
}

package com.solsatra.android.AMAZ.GloftD4AS;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game view: its renderer hands the surface size and each frame to the engine, and its
 * touches go to Game.nativeOnTouch.
 */
public class GL2JNIView extends GLSurfaceView {

	public static boolean moreGamesPending = false;
	public static volatile boolean pauseCompleted = false;
	public static boolean keepLandscape = false;

	public GL2JNIView(Context context) {
		super(context);
		// The game plays in landscape, so Game sizes this view with the longer side as width.
		keepLandscape = true;
		setEGLContextClientVersion(2);
		setRenderer(new Renderer());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// A second finger's down or up is that finger's alone; the others are handed as moves.
		boolean onePointer = action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP;
		for (int i = 0; i < event.getPointerCount(); i++) {
			int state = onePointer && i != event.getActionIndex() ? MotionEvent.ACTION_MOVE : action;
			Game.nativeOnTouch(state, event.getPointerId(i), (int) event.getX(i), (int) event.getY(i));
		}
		return true;
	}

	public void resumeView() {
		onResume();
	}

	public void pauseView() {
		onPause();
	}

	private static class Renderer implements GLSurfaceView.Renderer {

		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		}

		public void onSurfaceChanged(GL10 gl, int width, int height) {
			GL2JNILib.nativeResize(width, height);
		}

		/* A frame that comes while the game is paused tells Game that the pause has taken hold. */
		public void onDrawFrame(GL10 gl) {
			pauseCompleted = Game.activity.isGamePaused;
			if (!pauseCompleted) {
				GL2JNILib.nativeRender();
			}
		}
	}
}

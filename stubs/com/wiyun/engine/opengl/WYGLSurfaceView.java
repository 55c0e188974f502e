/*
 * Stand-in for the native engine's GL surface (no registry serves it): a plain focusable view.
 * Once laid out it tells the Director's listeners that the surface exists and its size; while
 * attached it runs a frame every 16 ms on the main looper, timed by SystemClock, and hands key
 * presses and touches to the Director. It draws nothing.
 */
package com.wiyun.engine.opengl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class WYGLSurfaceView extends View {
	private static final long FRAME_MS = 16;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean created;
	private long last;
	/**
	 * Frames run on the main looper here, whereas the engine's view is a GLSurfaceView, which runs
	 * its frames on its own GL thread.
	 */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			Director.getInstance().tick((now - last) / 1000f);
			last = now;
			handler.postDelayed(this, FRAME_MS);
		}
	};

	public WYGLSurfaceView(Context context) {
		super(context);
		Director.getInstance().attachContext(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (!created) {
			created = true;
			Director.getInstance().surfaceCreated();
		}
		Director.getInstance().surfaceChanged(w, h);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		last = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MS);
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(frame);
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return Director.getInstance().dispatchKey(event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return Director.getInstance().dispatchKey(event) || super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Director.getInstance().dispatchTouch(event);
		return true;
	}
}

/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Runs frames on the main Looper (about 60 a second) while started; each frame updates the shown
 * scene with the seconds since the last one. Touches on the view go to the scene in camera units.
 */
public class Engine implements View.OnTouchListener {

	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final MusicManager mMusicManager;
	private final SoundManager mSoundManager;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			Engine.this.onFrame();
		}
	};
	private boolean mRunning;
	private long mLastFrameMillis;

	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mMusicManager = pEngineOptions.needsMusic() ? new MusicManager() : null;
		this.mSoundManager = pEngineOptions.needsSound() ? new SoundManager() : null;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public MusicManager getMusicManager() {
		if (this.mMusicManager == null) {
			throw new IllegalStateException("To enable the MusicManager, set EngineOptions.setNeedsMusic(true)");
		}
		return this.mMusicManager;
	}

	public SoundManager getSoundManager() {
		if (this.mSoundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, set EngineOptions.setNeedsSound(true)");
		}
		return this.mSoundManager;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		if (this.mRunning) {
			return;
		}
		this.mRunning = true;
		this.mLastFrameMillis = SystemClock.uptimeMillis();
		// Frames are posted to the main Looper here, whereas AndEngine runs its updates on its own
		// update thread; under Robolectric they advance only when that Looper is idled, as Start's
		// wait step does.
		this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	private void onFrame() {
		if (!this.mRunning) {
			return;
		}
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastFrameMillis) / 1000f;
		this.mLastFrameMillis = now;
		this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
		if (this.mScene != null) {
			this.mScene.onUpdate(secondsElapsed);
		}
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (this.mScene != null) {
			final Camera camera = this.mEngineOptions.getCamera();
			float x = pMotionEvent.getX();
			float y = pMotionEvent.getY();
			if (pView.getWidth() > 0 && pView.getHeight() > 0) {
				x = x * camera.getWidth() / pView.getWidth();
				y = y * camera.getHeight() / pView.getHeight();
			}
			this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), camera.getX() + x, camera.getY() + y));
		}
		return true;
	}
}

/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

/**
 * What the engine is built with. The screen orientation is set by the manifest and the view
 * always fills the window, so those two arguments are not kept.
 */
public class EngineOptions {

	public enum ScreenOrientation {
		LANDSCAPE
	}

	private final boolean mFullscreen;
	private final Camera mCamera;
	private boolean mNeedsMusic;
	private boolean mNeedsSound;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final IResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mFullscreen = pFullscreen;
		this.mCamera = pCamera;
	}

	public EngineOptions setNeedsMusic(final boolean pNeedsMusic) {
		this.mNeedsMusic = pNeedsMusic;
		return this;
	}

	public EngineOptions setNeedsSound(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
		return this;
	}

	public boolean isFullscreen() {
		return this.mFullscreen;
	}

	public boolean needsMusic() {
		return this.mNeedsMusic;
	}

	public boolean needsSound() {
		return this.mNeedsSound;
	}

	public Camera getCamera() {
		return this.mCamera;
	}
}

/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

/**
 * A scene placed over the camera. Touches already come in camera units, so it behaves as a Scene.
 */
public class CameraScene extends Scene {

	public CameraScene(final Camera pCamera) {
		super();
	}
}

/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.audio.sound;

/** A short sound. There is no audio device, so playing it has no effect. */
public class Sound {

	Sound() {
	}

	public void play() {
	}
}

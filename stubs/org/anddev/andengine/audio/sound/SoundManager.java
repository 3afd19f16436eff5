/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.audio.sound;

/** The engine's sound manager; it exists only when the engine options ask for sound. */
public class SoundManager {
}

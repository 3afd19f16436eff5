/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** How the view is sized on the screen. */
public interface IResolutionPolicy {
}

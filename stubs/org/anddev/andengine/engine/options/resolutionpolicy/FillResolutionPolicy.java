/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The view fills the whole window (the stand-in's view always does). */
public class FillResolutionPolicy implements IResolutionPolicy {
}

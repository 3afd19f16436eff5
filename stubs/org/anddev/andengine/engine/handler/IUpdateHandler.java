/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.engine.handler;

/** Called once a frame by the entity it is registered on. */
public interface IUpdateHandler {

	public void onUpdate(float pSecondsElapsed);

	public void reset();
}

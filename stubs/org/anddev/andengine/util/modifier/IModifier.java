/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.util.modifier;

/**
 * Something that changes an item over time. The item's owner drives it once a frame.
 */
public interface IModifier<T> {

	/**
	 * Moves the modifier on by one frame. Returns true in the frame that reaches the end: the end
	 * values are set then, but the listener is not told yet (see onFinished).
	 */
	public boolean onUpdate(float pSecondsElapsed, T pItem);

	/** Tells the listener, once, that the modifier has finished. */
	public void onFinished(T pItem);
}

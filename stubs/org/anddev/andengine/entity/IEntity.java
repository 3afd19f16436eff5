/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.entity;

/** A thing with a position (top-left corner, scene units) and a rotation (degrees). */
public interface IEntity {

	public float getX();

	public float getY();

	public void setPosition(float pX, float pY);

	public void setRotation(float pRotation);
}

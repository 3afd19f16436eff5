/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * An entity as big as its texture region. Its rectangle (rotation aside) is its touch area.
 */
public class Sprite extends Entity implements Scene.ITouchArea {

	private final float mWidth;
	private final float mHeight;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	protected Sprite(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return pX >= this.getX() && pX < this.getX() + this.mWidth
				&& pY >= this.getY() && pY < this.getY() + this.mHeight;
	}

	/** Returns false unless overridden. */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** True when the two rectangles overlap (rotation aside; touching edges do not count). */
	public boolean collidesWith(final Sprite pOtherSprite) {
		return this.getX() < pOtherSprite.getX() + pOtherSprite.mWidth
				&& pOtherSprite.getX() < this.getX() + this.mWidth
				&& this.getY() < pOtherSprite.getY() + pOtherSprite.mHeight
				&& pOtherSprite.getY() < this.getY() + this.mHeight;
	}
}

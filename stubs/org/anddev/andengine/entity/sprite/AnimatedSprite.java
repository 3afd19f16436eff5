/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A sprite one tile big that shows one tile of its tiled region at a time.
 */
public class AnimatedSprite extends Sprite {

	private final int mTileCount;
	private int mCurrentTileIndex;

	private boolean mAnimationRunning;
	private long mFrameDurationMillis;
	private boolean mLoop;
	private IAnimationListener mAnimationListener;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight());
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	/**
	 * Shows the tiles one after the other from tile 0, each for pFrameDurationMillis. When not
	 * looping, the last tile stays and the listener is told after it has been shown its time.
	 */
	public void animate(final long pFrameDurationMillis, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.mFrameDurationMillis = pFrameDurationMillis;
		this.mLoop = pLoop;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationSeconds = 0;
		this.mCurrentTileIndex = 0;
		this.mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		this.mAnimationSeconds += pSecondsElapsed;
		final int step = (int) (this.mAnimationSeconds * 1000 / this.mFrameDurationMillis);
		if (step < this.mTileCount) {
			this.mCurrentTileIndex = step;
		} else if (this.mLoop) {
			this.mCurrentTileIndex = step % this.mTileCount;
		} else {
			this.mCurrentTileIndex = this.mTileCount - 1;
			this.mAnimationRunning = false;
			if (this.mAnimationListener != null) {
				this.mAnimationListener.onAnimationEnd(this);
			}
		}
	}

	public interface IAnimationListener {

		public void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}
}

/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * A modifier that runs linearly over a duration in seconds and ends on its exact end values.
 */
abstract class DurationEntityModifier implements IEntityModifier {

	private final float mDuration;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	DurationEntityModifier(final float pDuration, final IEntityModifierListener pListener) {
		this.mDuration = pDuration;
		this.mListener = pListener;
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return false;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mListener != null) {
				this.mListener.onModifierStarted(this, pItem);
			}
		}
		this.mSecondsElapsed += pSecondsElapsed;
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			this.onSetValues(pItem, 1);
			return true;
		}
		this.onSetValues(pItem, this.mSecondsElapsed / this.mDuration);
		return false;
	}

	@Override
	public void onFinished(final IEntity pItem) {
		if (this.mListener != null) {
			this.mListener.onModifierFinished(this, pItem);
		}
	}

	/** Sets the item's values for the given part of the duration (1 at the end). */
	abstract void onSetValues(IEntity pItem, float pPercentageDone);

	/** The value between from and to; exactly to at the end. */
	static float value(final float pFrom, final float pTo, final float pPercentageDone) {
		if (pPercentageDone >= 1) {
			return pTo;
		}
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}

/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {

	public interface IEntityModifierListener {

		/** Called on the modifier's first update. */
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem);

		/** Called once, after the end values are set. */
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem);
	}
}

/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Position, rotation, children, modifiers and update handlers. Each frame an entity updates its
 * modifiers, then its update handlers, then its children. A modifier first moves in the frame
 * after the one in which it was registered.
 */
public class Entity implements IEntity {

	/** Number of the frame being run, or of the last one run. */
	private static int sFrame;

	private float mX;
	private float mY;
	private float mRotation;

	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<ModifierEntry> mModifiers = new ArrayList<ModifierEntry>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	protected Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setPosition(final IEntity pOtherEntity) {
		this.setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mModifiers.add(new ModifierEntry(pEntityModifier, sFrame));
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	/**
	 * Runs one frame with this entity as the root of what is shown. The engine calls it.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		sFrame++;
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		this.updateModifiers(pSecondsElapsed);

		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}

		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Moves the modifiers registered before this frame. All that end in this frame set their end
	 * values first; only then are their listeners told, in the order the modifiers were registered.
	 */
	private void updateModifiers(final float pSecondsElapsed) {
		if (this.mModifiers.isEmpty()) {
			return;
		}
		final ArrayList<IEntityModifier> finished = new ArrayList<IEntityModifier>();
		for (final ModifierEntry entry : new ArrayList<ModifierEntry>(this.mModifiers)) {
			if (entry.mFrame < sFrame && entry.mModifier.onUpdate(pSecondsElapsed, this)) {
				this.mModifiers.remove(entry);
				finished.add(entry.mModifier);
			}
		}
		for (final IEntityModifier modifier : finished) {
			modifier.onFinished(this);
		}
	}

	private static class ModifierEntry {
		final IEntityModifier mModifier;
		/** The frame during (or after) which it was registered. */
		final int mFrame;

		ModifierEntry(final IEntityModifier pModifier, final int pFrame) {
			this.mModifier = pModifier;
			this.mFrame = pFrame;
		}
	}
}

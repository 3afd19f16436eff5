/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Would upload atlases to the GPU; there is no renderer, so loading does nothing. */
public class TextureManager {

	public void loadTextures(final BitmapTextureAtlas... pTextures) {
	}
}

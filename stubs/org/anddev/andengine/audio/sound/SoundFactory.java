/*
 * Plain stand-in for the AndEngine engine (org.anddev.andengine), not the engine itself: written
 * from the game's calls only. The renderer and the audio device are not rebuilt.
 */
package org.anddev.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

/** Makes sounds from assets; a missing asset throws IOException. */
public class SoundFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}

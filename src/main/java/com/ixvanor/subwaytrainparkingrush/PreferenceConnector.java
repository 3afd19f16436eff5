package com.ixvanor.subwaytrainparkingrush;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps which levels are done in the app's SharedPreferences. The keys are indexed by level code,
 * 11 to 20 for level 1 to level 10, the same codes that MainMenu.levelSelection uses.
 */
public class PreferenceConnector {

	public static final String PREF_NAME = "levels";

	public static final String[] levels = new String[21];

	static {
		for (int code = 11; code <= 20; code++)
			levels[code] = "level_" + (code - 10);
	}

	public static void writeBoolean(Context context, String key, boolean value) {
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static boolean readBoolean(Context context, String key, boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}
}

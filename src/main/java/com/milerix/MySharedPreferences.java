/*
 * Wraps the private SharedPreferences file "setting" with a typed getter and saver for each
 * setting: the language, five ints kept together, a hand flag and four boolean switches. Each
 * getter falls back to a default when its key is absent, some of them taken from
 * ConfigureParameter. Each saver writes through an editor and apply(), which updates memory at
 * once and writes to disk in the background.
 */
package com.milerix;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnotra.ConfigureParameter;

/**
 * The settings store: one SharedPreferences file, every value written at once.
 */
public class MySharedPreferences {

	private static final String PREFERENCES_NAME = "setting";
	/** The five values of Get_Data/Save_Data, in the order Save_Data takes them. */
	private static final String[] DATA_KEYS = {"count", "count1", "V_index", "L_index", "LL_index"};

	private SharedPreferences preferences;

	public MySharedPreferences(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public int getLanguageSwitch() {
		// With no stored key this yields ConfigureParameter.DEFAULT_LANGUAGE, which MyApplication
		// hands to StringsFollowLanguage as an index into its locale table.
		return preferences.getInt("language", ConfigureParameter.DEFAULT_LANGUAGE);
	}

	public void saveLanguageSwitch(int language) {
		preferences.edit().putInt("language", language).apply();
	}

	public int[] Get_Data() {
		// A key never written reads as 0, so a fresh store gives {0, 0, 0, 0, 0}.
		int[] data = new int[DATA_KEYS.length];
		for (int i = 0; i < DATA_KEYS.length; i++) {
			data[i] = preferences.getInt(DATA_KEYS[i], 0);
		}
		return data;
	}

	public void Save_Data(int count, int count1, int V_index, int L_index, int LL_index) {
		// The arguments are packed in DATA_KEYS order so the loop pairs each one with its key, and
		// a single apply() stores all five together: Save_Data(3, 4, 5, 6, 7) followed by
		// Get_Data() gives {3, 4, 5, 6, 7}.
		int[] data = {count, count1, V_index, L_index, LL_index};
		SharedPreferences.Editor editor = preferences.edit();
		for (int i = 0; i < DATA_KEYS.length; i++) {
			editor.putInt(DATA_KEYS[i], data[i]);
		}
		editor.apply();
	}

	public int Get_Hand_Flag() {
		return preferences.getInt("hand_flag", 0);
	}

	public void Save_Replacement_Data(int hand_flag) {
		preferences.edit().putInt("hand_flag", hand_flag).apply();
	}

	public boolean getHD720Preview() {
		return preferences.getBoolean("hd720_preview", false);
	}

	public void saveHD720PreviewSwitch(boolean on) {
		preferences.edit().putBoolean("hd720_preview", on).apply();
	}

	public boolean getKeepHighSwitch() {
		return preferences.getBoolean("keep_high", ConfigureParameter.IS_DEFAULT_KEEP_HIGH_INIT);
	}

	public void saveKeepHighSwitch(boolean on) {
		preferences.edit().putBoolean("keep_high", on).apply();
	}

	public boolean getTwoScreenSwitch() {
		return preferences.getBoolean("two_screen", ConfigureParameter.IS_DEFAULT_TWO_SCREEN_INIT);
	}

	public void saveTwoScreenSwitch(boolean on) {
		preferences.edit().putBoolean("two_screen", on).apply();
	}

	public boolean getAutodyneControlModeSwitch() {
		return preferences.getBoolean("autodyne_mode", false);
	}

	public void saveAutodyneControlModeSwitch(boolean on) {
		preferences.edit().putBoolean("autodyne_mode", on).apply();
	}
}

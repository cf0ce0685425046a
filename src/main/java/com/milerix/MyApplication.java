package com.milerix;

import android.app.Application;

import com.util.language.StringsFollowLanguage;

/**
 * Sets the stored language at start, so every screen reads its labels in it.
 */
public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Must run before any screen calls StringsFollowLanguage.getString, whose resources stay
		// unset until then.
		StringsFollowLanguage.setLanguage(this, new MySharedPreferences(this).getLanguageSwitch());
	}
}

package com.util.language;

import java.util.Locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.milerix.MySharedPreferences;

/**
 * Strings of the app in the language chosen in the settings, whatever the device's language.
 */
public class StringsFollowLanguage {

	/** Indexed by the language codes of SettingActivity: 0 Chinese .. 7 Portuguese. */
	private static final Locale[] LANGUAGE_LOCALES = {Locale.CHINESE, Locale.ENGLISH, Locale.FRENCH,
			new Locale("es"), new Locale("pl"), Locale.ITALIAN, Locale.GERMAN, new Locale("pt")};

	private static Resources resources;

	/** Switches getString to the language and stores it for the next start. */
	public static void setLanguage(Context context, int language) {
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		// language must be 0..7, or the lookup throws.
		configuration.setLocale(LANGUAGE_LOCALES[language]);
		// This is built from the application context, so the kept Resources hold no activity.
		resources = context.getApplicationContext().createConfigurationContext(configuration).getResources();
		new MySharedPreferences(context).saveLanguageSwitch(language);
	}

	public static String getString(int resId) {
		// Throws until setLanguage has run once, since resources is null before that.
		return resources.getString(resId);
	}
}

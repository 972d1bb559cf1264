/*
 * Builds the context a screen runs with. getLanguage reads the saved tag, and wrap returns a
 * context whose configuration carries that locale, or the base context when the tag is empty.
 * Every other static getter returns getLanguage's value.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Wraps a screen's base context so that its resources use the language saved in the default
 * preferences under "language" (empty: the system's language).
 */
public class LocaleContextWrapper extends ContextWrapper {

	public LocaleContextWrapper(Context base) {
		super(base);
	}

	public static LocaleContextWrapper wrap(Context context, String language) {
		// Null or empty means no language was saved, so the context keeps the system's settings.
		if (language != null && !language.isEmpty()) {
			Locale locale = Locale.forLanguageTag(language);
			// setDefault changes the process-wide default locale, so later String.format or
			// toLowerCase calls follow the chosen language too.
			Locale.setDefault(locale);
			// The configuration is a copy, so the base context's own configuration object is left
			// untouched.
			Configuration configuration = new Configuration(context.getResources().getConfiguration());
			configuration.setLocale(locale);
			context = context.createConfigurationContext(configuration);
		}
		return new LocaleContextWrapper(context);
	}

	public static String getLanguage(Context context) {
		// Returns an empty string when nothing is saved, which wrap reads as the system's
		// language.
		return PreferenceManager.getDefaultSharedPreferences(context).getString("language", "");
	}

	public static String getLocale(Context context) {
		return getLanguage(context);
	}

	public static String getSavedLanguage(Context context) {
		return getLanguage(context);
	}

	public static String getSavedLocale(Context context) {
		return getLanguage(context);
	}

	public static String getPersistedLocale(Context context) {
		return getLanguage(context);
	}

	public static String loadLanguage(Context context) {
		return getLanguage(context);
	}

	public static String loadLocale(Context context) {
		return getLanguage(context);
	}

	public static String resolveLocale(Context context) {
		return getLanguage(context);
	}

	public static String currentLocale(Context context) {
		return getLanguage(context);
	}
}

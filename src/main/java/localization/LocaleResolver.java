package localization;

import android.content.Context;

import java.util.Locale;

/** Resolves the app's strings for a locale. */
public class LocaleResolver {
    public Context context;

    /** Reads "en_US" and "en-US" alike. */
    public static Locale localeFromString(String localeString) {
        // For example, "en_US" becomes "en-US", with language en and region US.
        return Locale.forLanguageTag(localeString.replace('_', '-'));
    }
}

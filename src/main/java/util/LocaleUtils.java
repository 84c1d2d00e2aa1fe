package util;

import java.util.Locale;

/** The user's language and country, from the default locale. */
public final class LocaleUtils {

    /**
     * Read from the default locale on each call, so a change to it shows at once.
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Empty when the default locale names no country.
     */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }
}

/*
 * Holds one static Locale, currentLocale, which any code can read or replace and which starts
 * null.
 */
package app.common;

import java.util.Locale;

public final class LocaleHolder {

    public static Locale currentLocale;
}

/*
 * Keeps one "rated" flag in a private SharedPreferences file. isRated reads it and returns false
 * until it has been written. markRated sets it to true, and neither method sets it back to false.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class RatingPrefs {
    private static final String PREFS_NAME = "com.fenvoto.clap.finder.flashlight.flashalert";
    private static final String PREF_RATED = "rated";

    public static boolean isRated(final Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREF_RATED, false);
    }

    public static void markRated(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_RATED, true);
        // commit writes synchronously on the calling thread before markRated returns.
        editor.commit();
    }
}

/*
 * Applies a language code to both the JVM default locale and the context's resources. apply,
 * refresh and applyLocale are identical aliases of setLocale, and @JvmStatic makes all of them
 * callable from Java as static methods.
 */
package dd

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Sets the app's locale from a stored language code; a null or empty code leaves it as it is.
 */
object LanguagePrefs {

    @JvmStatic
    fun setLocale(context: Context, code: String?) {
        if (code.isNullOrEmpty()) return
        val locale = Locale(code)
        Locale.setDefault(locale)
        // The configuration is copied so that the live one changes only through
        // updateConfiguration; with "fr", string lookups then resolve from French resources.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    @JvmStatic
    fun apply(context: Context, code: String?) = setLocale(context, code)

    @JvmStatic
    fun refresh(context: Context, code: String?) = setLocale(context, code)

    @JvmStatic
    fun applyLocale(context: Context, code: String?) = setLocale(context, code)
}

// Stands in for the Facebook SDK's app settings manager (minified com.facebook.internal.q;
// FetchedAppSettingsManager in facebook-core). Nothing is fetched here: f answers from cache, where
// the settings an app has are put.
@file:Suppress("ClassName")

package com.facebook.internal

object q {
    @JvmField
    val cache = HashMap<String, Settings>()

    /** The settings of the app [applicationId], or null when there are none. */
    @JvmStatic
    fun f(applicationId: String, forceRequery: Boolean): Settings? = cache[applicationId]

    /** An app's settings; m is its restrictive data parameters JSON. */
    class Settings(@JvmField val m: String?)
}

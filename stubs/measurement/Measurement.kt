// Stands in for a measurement SDK's helpers (renamed measurement.FlagDefinitions,
// measurement.PackageNames, measurement.SettingsSupplier), with what MaterialUtils uses.
package measurement

import android.content.Context

/** The flags the SDK knows; none here. */
object FlagDefinitions {
    @JvmField
    val all: List<String> = emptyList()
}

object PackageNames {
    @JvmStatic
    fun resolve(context: Context): String = context.packageName
}

interface SettingsSupplier {
    fun getSettings(): Any?
}

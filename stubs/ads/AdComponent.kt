// Stands in for the ad SDK's internal component types (renamed ads.AdComponent, ads.AdConfig,
// ads.AdSource, ads.AdsFlags, ads.AdsHandler), with what MaterialUtils uses. No ad runs here.
package ads

interface AdSource

interface AdConfig

/** A component built from a source and its config. */
class AdComponent(val source: AdSource, val config: AdConfig)

/** The SDK's feature flags; off here. */
object AdsFlags {
    @JvmField
    val componentFlag = Flag(false)

    class Flag(private val value: Any) {
        fun value(): Any = value
    }
}

/** Gets the ticks of a running timer. */
interface AdsHandler {
    fun onTick(tick: Long)
}

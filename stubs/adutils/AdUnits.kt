// Stands in for the ad SDK's ad-unit holder (adutils.AdUnits): the interstitial that
// AppListInterstitialSetter stores for the app-list screen.
package adutils

import app.common.InterstitialHolder

object AdUnits {
    val interstitialAd: w6.a_2? get() = InterstitialHolder.appListInterstitial
}

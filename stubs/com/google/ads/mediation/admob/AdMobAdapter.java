// Stands in for AdMob's own mediation adapter (com.google.ads.mediation.admob.AdMobAdapter), not
// served here; only its class is named, as the key of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

// Stands in for AdMob's custom-event banner interface
// (com.google.android.gms.ads.mediation.customevent.CustomEventBanner), not served here.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

public interface CustomEventBanner {
    void onDestroy();

    void onPause();

    void onResume();

    void requestBannerAd(Context context, y6.b_2 listener, String serverParameter, m6.g_2 size,
            x6.f request, Bundle customEventExtra);
}

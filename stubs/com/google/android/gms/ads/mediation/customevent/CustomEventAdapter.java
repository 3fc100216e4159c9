// Stands in for AdMob's custom-event adapter
// (com.google.android.gms.ads.mediation.customevent.CustomEventAdapter), not served here:
// a holds the banner view a custom event reports as loaded.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public class CustomEventAdapter {
    public View a;
}

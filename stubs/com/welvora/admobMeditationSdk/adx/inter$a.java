// Stands in for the custom-event interstitial's load callback (com.welvora...adx.inter$a), whose
// class is missing: val$a is the interstitial listener it was made for.
package com.welvora.admobMeditationSdk.adx;

public class inter$a {
    public final y6.c_2 val$a;

    public inter$a(y6.c_2 listener) {
        this.val$a = listener;
    }
}

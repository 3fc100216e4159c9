/*
 * Extends l_2 and forwards its a and b callbacks to the c_2 held in the wrapped listener's val$a
 * field, doing nothing while that field is null. a calls a on it as a jc1. b logs the onAdClosed
 * message and calls b on the yt reached through its r field.
 */
package com.welvora.admobMeditationSdk.adx;

import m6.l_2;

import w7.e20;
import w7.jc1;
import w7.yt;

import x6.s;

import y6.c_2;

public final class ForwardingListener extends l_2 {
    public final inter$a listener;

    public ForwardingListener(inter$a listener) {
        this.listener = listener;
    }

    @Override
    public final void a() {
        c_2 interstitialListener = this.listener.val$a;
        if (interstitialListener != null) {
            ((jc1) interstitialListener).a();
        }
    }

    @Override
    public final void b() {
        c_2 interstitialListener = this.listener.val$a;
        if (interstitialListener != null) {
            jc1 eventListener = (jc1) interstitialListener;
            e20.b("Custom event adapter called onAdClosed.");
            ((yt) (s) eventListener.r).b();
        }
    }
}

/*
 * Google Mobile Ads custom event banner that builds its own b_2 view for each request and relays
 * that view's events to the mediation listener. requestBannerAd destroys any earlier view and sets
 * up the new one with the server parameter as ad unit ID and the given size. It then installs a
 * c_2 listener and loads a request from a fresh builder, either on the x10.b executor or directly.
 * The callbacks cast the mediation listener to e_2 and call methods on the yt reached through its
 * r field, logging each RemoteException instead of throwing it. onPause and onResume do nothing,
 * and onDestroy destroys the current view.
 */
package com.welvora.admobMeditationSdk.adx;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;

import m6.c_2;
import m6.g_2;

import n6.b_2;

import n7.l_2;

import t6.r_2;

import w7.e20;
import w7.jj;
import w7.tk;
import w7.x10;
import w7.yi;
import w7.yt;

import x6.f;
import x6.m_2;

import x9.d_2;

import y6.e_2;

public class banner implements CustomEventBanner {

    /**
     * Most recent view; null until the first request, then destroyed by onDestroy and on each new
     * request.
     */
    public b_2 adView;
    public String logTag = "SDKCustom Banner";

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void requestBannerAd(@NonNull Context context, @NonNull y6.b_2 listener, String serverParameter, @NonNull g_2 size, @NonNull f request, Bundle customEventExtra) {

        // Logs at error level the server parameter, which is also used as the ad unit ID below.
        Log.e(this.logTag, "ID :" + serverParameter);
        d_2.m(context, "BANNER");

        // Each request creates a new view and replaces (and destroys) the one held in adView.
        onDestroy();
        adView = new b_2(context);
        adView.setAdUnitId(serverParameter);
        adView.setAdSize(size);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the view is drawn in software.
        adView.setLayerType(1, null);

        // Every callback first checks listener for null, then logs the custom event message before
        // notifying the mediation side.
        adView.setAdListener(new c_2() {
            @Override
            public final void a() {
                if (listener != null) {
                    e_2 eventListener = (e_2) listener;
                    e20.b("Custom event adapter called onAdClosed.");
                    yt adapterListener = (yt) (m_2) eventListener.r;
                    android.support.v4.media.a_2.e(adapterListener, "#008 Must be called on the main UI thread.",
                            "Adapter called onAdClosed.");
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adapterListener.a.o();
                    } catch (RemoteException e) {
                        e20.i("#007 Could not call remote method.", e);
                    }
                }
            }

            @Override
            public final void b(@NonNull m6.m_2 error) {
                if (listener != null) {
                    // The error is passed to d on the yt without the main-thread check or the
                    // RemoteException handling used by the other callbacks.
                    e_2 eventListener = (e_2) listener;
                    e20.b("Custom event adapter called onAdFailedToLoad.");
                    ((yt) (m_2) eventListener.r).d(error);
                }
            }

            @Override
            public final void d() {
                if (listener != null) {
                    // adView is read when the load completes, so the view stored in the adapter's
                    // a field, before O() reports the load, is whichever view a later request may
                    // have put there.
                    b_2 view = banner.this.adView;
                    e_2 eventListener = (e_2) listener;
                    e20.b("Custom event adapter called onAdLoaded.");
                    ((CustomEventAdapter) eventListener.q).a = view;
                    yt adapterListener = (yt) (m_2) eventListener.r;
                    android.support.v4.media.a_2.e(adapterListener, "#008 Must be called on the main UI thread.",
                            "Adapter called onAdLoaded.");
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adapterListener.a.O();
                    } catch (RemoteException e) {
                        e20.i("#007 Could not call remote method.", e);
                    }
                }
            }

            @Override
            public final void g() {
                if (listener != null) {
                    e_2 eventListener = (e_2) listener;
                    e20.b("Custom event adapter called onAdOpened.");
                    yt adapterListener = (yt) (m_2) eventListener.r;
                    android.support.v4.media.a_2.e(adapterListener, "#008 Must be called on the main UI thread.",
                            "Adapter called onAdOpened.");
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adapterListener.a.n();
                    } catch (RemoteException e) {
                        e20.i("#007 Could not call remote method.", e);
                    }
                }
            }

            @Override
            public final void r0() {
                if (listener != null) {
                    e_2 eventListener = (e_2) listener;
                    e20.b("Custom event adapter called onAdClicked.");
                    yt adapterListener = (yt) (m_2) eventListener.r;
                    android.support.v4.media.a_2.e(adapterListener, "#008 Must be called on the main UI thread.",
                            "Adapter called onAdClicked.");
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adapterListener.a.d();
                    } catch (RemoteException e) {
                        e20.i("#007 Could not call remote method.", e);
                    }
                }
            }
        });

        b_2 bannerView = adView;
        n6.a_2.a_3 builder = new n6.a_2.a_3();
        // The request comes from a builder with nothing set.
        m6.f adRequest = new n6.a_2(builder);
        l_2.d("#008 Must be called on the main UI thread.");
        jj.a(bannerView.getContext());
        // Load on the background executor when the flag is enabled, otherwise load directly
        if ((Boolean) tk.f.d()) {
            // Both the tk.f value and the jj.O8 flag read through r_2.d.c must be true to use the
            // executor.
            yi flag = jj.O8;
            if ((Boolean) r_2.d.c.a(flag)) {
                // Runs n6.f with the view, 0 and the request on x10.b, then returns so the direct
                // load below is skipped.
                x10.b.execute(new n6.f(bannerView, 0, adRequest));
                return;
            }
        }
        // Otherwise loads on the calling thread by passing the request's a field to the view's q.
        bannerView.q.b(adRequest.a);

    }
}

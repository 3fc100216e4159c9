/*
 * Checks that a native ad view tree holds the five children an ad layout needs, then wraps it and
 * keeps only the NativeAdView root. bind looks up each child in a fixed order and either returns
 * the binding or throws naming the first absent id. The children themselves are not stored, so
 * callers find them again from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.fenvoto.clap.finder.flashlight.flashalert.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    public NativeAdBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // Every required child must be present; the first missing one is reported by its resource name.
        int id = R.id.ad_app_icon;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon) != null) {
            id = R.id.ad_body;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body) != null) {
                id = R.id.ad_call_to_action;
                if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action) != null) {
                    id = R.id.ad_headline;
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline) != null) {
                        id = R.id.ad_unit_content;
                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_unit_content) != null) {
                            // This line is reached only when all five lookups succeed, and the
                            // root must itself be a NativeAdView for this cast.
                            return new NativeAdBinding((NativeAdView) rootView);
                        }
                    }
                }
            }
        }
        // For example, if ad_app_icon and ad_body are found but ad_call_to_action is not, id still
        // holds ad_call_to_action here, and that id's resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

// Stands in for the ad SDK's collapsible-banner listener (ads.CollapsibleAdListener); it fails
// the same way as the plain banner.
package ads;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

public class CollapsibleAdListener extends BannerAdListener {
    public CollapsibleAdListener(AdManager adManager, ShimmerFrameLayout shimmerContainer,
            FrameLayout bannerContainer, AdView adView, String adUnitId) {
        super(adManager, shimmerContainer, bannerContainer, adView, adUnitId);
    }
}

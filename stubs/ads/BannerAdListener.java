// Stands in for the ad SDK's banner listener (ads.BannerAdListener): a failed banner leaves no
// placeholder or empty container behind.
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
    private final ShimmerFrameLayout shimmerContainer;
    private final FrameLayout bannerContainer;

    public BannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerContainer,
            FrameLayout bannerContainer, AdView adView, String adUnitId) {
        this.shimmerContainer = shimmerContainer;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmerContainer.stopShimmer();
        shimmerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();
        bannerContainer.setVisibility(View.GONE);
    }
}

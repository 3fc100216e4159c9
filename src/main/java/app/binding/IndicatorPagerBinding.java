/*
 * Inflates the activity_intro screen and exposes its ad frame, page indicator, tv_next text and
 * ViewPager as typed fields. inflate performs the only inflation and lookups, the constructor just
 * stores what it is handed, and getRoot returns the ConstraintLayout root for attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

import com.yakin.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

public final class IndicatorPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ViewPager viewPager;

    public IndicatorPagerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
                                 @NonNull IndicatorView indicatorView, @NonNull AppCompatTextView titleText,
                                  @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.indicatorView = indicatorView;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static IndicatorPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and no attach yields the layout's own root. The cast below
        // requires that root to be a ConstraintLayout, or a ClassCastException is thrown.
        View root = inflater.inflate(R.layout.activity_intro, null, false);
        // Each findViewById searches the whole inflated tree, and the results are passed in
        // constructor order: fr_ads, indicator, tv_next, view_pager.
        return new IndicatorPagerBinding((ConstraintLayout) root, root.findViewById(R.id.fr_ads),
                root.findViewById(R.id.indicator), root.findViewById(R.id.tv_next),
                root.findViewById(R.id.view_pager));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

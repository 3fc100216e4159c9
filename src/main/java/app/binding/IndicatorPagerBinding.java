package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.yakin.indicator.IndicatorView;

import e2.a_2;

public final class IndicatorPagerBinding implements a_2 {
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

    /**
     * The constructor only stores references; it does not attach, measure or configure the pager
     * or the indicator.
     */
    public IndicatorPagerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
                                 @NonNull IndicatorView indicatorView, @NonNull AppCompatTextView titleText,
                                  @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.indicatorView = indicatorView;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

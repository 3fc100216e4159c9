package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e2.a_2;

/**
 * Holds the root, a plain View divider, bottom navigation, a floating button and two containers,
 * all fixed at construction.
 */
public final class MainNavBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * dividerView is typed only as View, so any view fits that slot, including the others passed
     * here; the compiler cannot catch the wrong one.
     */
    public MainNavBinding(@NonNull ConstraintLayout rootView,
                           @NonNull View dividerView,
                           @NonNull BottomNavigationView bottomNavigation,
                           @NonNull FloatingActionButton floatingButton,
                           @NonNull FrameLayout frameLayout,
                           @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.bottomNavigation = bottomNavigation;
        this.floatingButton = floatingButton;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Builds the typed view holder for the activity_main screen. inflate inflates the layout with no
 * parent and hands the result to bind, which finds the divider, bottom navigation, floating
 * button, frame and banner container by id. Splitting the work lets bind also wrap a view tree
 * inflated elsewhere, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvoto.clap.finder.flashlight.flashalert.R;

public final class MainNavBinding implements ViewBinding {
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

    @NonNull
    public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned view is the layout root itself, which bind
        // then casts.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static MainNavBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's children and their descendants but
        // not the root itself, and yields null when nothing matches. The results go in constructor
        // order, with btnAppDialog as floatingButton and lnBanner as linearLayout.
        return new MainNavBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.divider),
                ViewBindings.findChildViewById(rootView, R.id.bottomNavigationView),
                ViewBindings.findChildViewById(rootView, R.id.btnAppDialog),
                ViewBindings.findChildViewById(rootView, R.id.frame_layout),
                ViewBindings.findChildViewById(rootView, R.id.lnBanner));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

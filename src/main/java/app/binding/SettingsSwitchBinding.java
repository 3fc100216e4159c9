package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import e2.a_2;

/**
 * Holds the root, a container, four switches and a title, all final and set once.
 */
public final class SettingsSwitchBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Switch switchFirst;

    @NonNull
    public final Switch switchSecond;

    @NonNull
    public final Switch switchThird;

    @NonNull
    public final Switch switchFourth;

    @NonNull
    public final TextView titleText;

    /**
     * The four Switch parameters are interchangeable to the compiler, and their order alone maps
     * them to first through fourth, so a reordered call compiles and binds each switch to the
     * wrong field.
     */
    public SettingsSwitchBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout frameLayout,
                                  @NonNull Switch switchFirst,
                                  @NonNull Switch switchSecond,
                                  @NonNull Switch switchThird,
                                  @NonNull Switch switchFourth,
                                  @NonNull TextView titleText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.switchFourth = switchFourth;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

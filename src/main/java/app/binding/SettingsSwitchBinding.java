/*
 * Inflates the activity_permission screen and keeps its ad frame, four switches and the
 * tv_continue text as typed fields. inflate performs the single inflation and all lookups, the
 * constructor stores them unchanged, and getRoot returns the ConstraintLayout root to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

import androidx.viewbinding.ViewBinding;

public final class SettingsSwitchBinding implements ViewBinding {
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
     * The four switches are told apart only by position, so passing them in another order swaps
     * which field holds which switch.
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

    @NonNull
    public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, and the root must be a ConstraintLayout for the
        // cast.
        View root = inflater.inflate(R.layout.activity_permission, null, false);
        // Mapping follows constructor order: sw_phone_state to switchFirst, sw_notification to
        // switchSecond, sw_third to switchThird, sw_fourth to switchFourth, and tv_continue to
        // titleText.
        return new SettingsSwitchBinding((ConstraintLayout) root, root.findViewById(R.id.fr_ads),
                root.findViewById(R.id.sw_phone_state), root.findViewById(R.id.sw_notification),
                root.findViewById(R.id.sw_third), root.findViewById(R.id.sw_fourth),
                root.findViewById(R.id.tv_continue));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds fourteen views of the find-phone screen plus its RelativeLayout root as final fields, set
 * once by the constructor and fixed after that. It has no inflate method, so whoever builds it
 * must find each view itself and pass it in the constructor's order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The find-phone tab: the on/off circle with its label, the ad container, the flash, vibration
 * and smart switches with their labels and rows, and the sensitivity bar, all fixed at
 * construction.
 */
public final class FragmentFindPhoneBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout frmNative;

    @NonNull
    public final ImageView imgCircle;

    /**
     * The four line views are typed as plain View, so only View methods such as visibility apply
     * to them without a cast.
     */
    @NonNull
    public final View lineFlash;

    @NonNull
    public final View lineSensitivity;

    @NonNull
    public final View lineSmart;

    @NonNull
    public final View lineVibra;

    @NonNull
    public final SeekBar seekbarVolume;

    /**
     * swFlash and swVibra are platform Switch widgets while swSmart is a SwitchCompat, so code
     * that handles all three must use the type of each.
     */
    @NonNull
    public final Switch swFlash;

    @NonNull
    public final SwitchCompat swSmart;

    @NonNull
    public final Switch swVibra;

    @NonNull
    public final TextView tvOn;

    @NonNull
    public final TextView tvOnVibra;

    @NonNull
    public final TextView tvSwitchSmart;

    @NonNull
    public final TextView txtActive;

    /**
     * Arguments are positional and several share a type, so swapping two TextViews or two line
     * Views compiles and binds the wrong view.
     */
    public FragmentFindPhoneBinding(@NonNull RelativeLayout rootView,
                                    @NonNull LinearLayout frmNative,
                                    @NonNull ImageView imgCircle,
                                    @NonNull View lineFlash,
                                    @NonNull View lineSensitivity,
                                    @NonNull View lineSmart,
                                    @NonNull View lineVibra,
                                    @NonNull SeekBar seekbarVolume,
                                    @NonNull Switch swFlash,
                                    @NonNull SwitchCompat swSmart,
                                    @NonNull Switch swVibra,
                                    @NonNull TextView tvOn,
                                    @NonNull TextView tvOnVibra,
                                    @NonNull TextView tvSwitchSmart,
                                    @NonNull TextView txtActive) {
        this.rootView = rootView;
        this.frmNative = frmNative;
        this.imgCircle = imgCircle;
        this.lineFlash = lineFlash;
        this.lineSensitivity = lineSensitivity;
        this.lineSmart = lineSmart;
        this.lineVibra = lineVibra;
        this.seekbarVolume = seekbarVolume;
        this.swFlash = swFlash;
        this.swSmart = swSmart;
        this.swVibra = swVibra;
        this.tvOn = tvOn;
        this.tvOnVibra = tvOnVibra;
        this.tvSwitchSmart = tvSwitchSmart;
        this.txtActive = txtActive;
    }

    /**
     * Returns the root passed in; nothing is inflated here.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

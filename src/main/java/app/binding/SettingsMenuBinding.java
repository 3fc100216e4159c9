/*
 * Binds the settings menu: inflate builds fragment_settings_menu and looks up the rate, language
 * and sound entries by id, and the constructor keeps them with the LinearLayout root as final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

/**
 * The settings entries: rate, language and alarm sound, set once in the constructor.
 */
public final class SettingsMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvLabelRateSetting;

    @NonNull
    public final TextView tvLanguageSetting;

    @NonNull
    public final TextView tvSoundSetting;

    /**
     * Stores the four references as given; it does no lookup of its own.
     */
    public SettingsMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabelRateSetting,
                               @NonNull TextView tvLanguageSetting, @NonNull TextView tvSoundSetting) {
        this.rootView = rootView;
        this.tvLabelRateSetting = tvLabelRateSetting;
        this.tvLanguageSetting = tvLanguageSetting;
        this.tvSoundSetting = tvSoundSetting;
    }

    @NonNull
    public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // When attachToParent is true and parent is set, inflate returns parent, so rootView and
        // the lookups then use parent instead of the menu layout.
        View rootView = inflater.inflate(R.layout.fragment_settings_menu, parent, attachToParent);
        // The root must be a LinearLayout and all three ids must exist in it.
        return new SettingsMenuBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.tvLabelRateSetting),
                ViewBindings.findChildViewById(rootView, R.id.tvLanguageSetting),
                ViewBindings.findChildViewById(rootView, R.id.tvSoundSetting));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

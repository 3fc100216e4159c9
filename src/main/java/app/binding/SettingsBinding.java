/*
 * Binds the Flashing tab: inflate builds the fragment_flashing layout, looks up its nine child
 * views by id and passes them with the root to the constructor, which stores them as final fields.
 * Every field refers to the one inflated tree, so a change made through a field shows on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

/**
 * The Flashing tab: the notification switch, two option buttons and the panels of its content
 * area, the list panel holding the unuse-when-locked switch.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final TextView optionOneButton;

    @NonNull
    public final TextView optionTwoButton;

    @NonNull
    public final FrameLayout contentPanel;

    /**
     * The four state panels differ in type: two TextViews, a ProgressBar and a LinearLayout.
     */
    @NonNull
    public final TextView emptyPanel;

    @NonNull
    public final ProgressBar loadingPanel;

    @NonNull
    public final LinearLayout listPanel;

    @NonNull
    public final TextView errorPanel;

    @NonNull
    public final SwitchCompat lockSwitch;

    /**
     * Only stores the references, in the same order inflate passes them, root first.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat notificationSwitch,
                           @NonNull TextView optionOneButton, @NonNull TextView optionTwoButton,
                           @NonNull FrameLayout contentPanel, @NonNull TextView emptyPanel,
                           @NonNull ProgressBar loadingPanel, @NonNull LinearLayout listPanel,
                           @NonNull TextView errorPanel, @NonNull SwitchCompat lockSwitch) {
        this.rootView = rootView;
        this.notificationSwitch = notificationSwitch;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.contentPanel = contentPanel;
        this.emptyPanel = emptyPanel;
        this.loadingPanel = loadingPanel;
        this.listPanel = listPanel;
        this.errorPanel = errorPanel;
        this.lockSwitch = lockSwitch;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater returns the parent rather
        // than the new root, so the cast and every lookup then act on parent.
        View rootView = inflater.inflate(R.layout.fragment_flashing, parent, attachToParent);
        // The root must be a LinearLayout and each of the nine ids must be found, as every field
        // is marked NonNull.
        return new SettingsBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.notificationSwitch),
                ViewBindings.findChildViewById(rootView, R.id.optionOneButton),
                ViewBindings.findChildViewById(rootView, R.id.optionTwoButton),
                ViewBindings.findChildViewById(rootView, R.id.contentPanel),
                ViewBindings.findChildViewById(rootView, R.id.emptyPanel),
                ViewBindings.findChildViewById(rootView, R.id.loadingPanel),
                ViewBindings.findChildViewById(rootView, R.id.listPanel),
                ViewBindings.findChildViewById(rootView, R.id.errorPanel),
                ViewBindings.findChildViewById(rootView, R.id.lockSwitch));
    }

    /**
     * Returns the root stored by the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

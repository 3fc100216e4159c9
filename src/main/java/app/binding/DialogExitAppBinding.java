/*
 * Holds the exit dialog's views: inflate builds the layout with no parent and looks up the OK and
 * cancel text views by id, and getRoot hands the LinearLayout to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

/**
 * The exit dialog: the root and its two buttons, set once in the constructor.
 */
public final class DialogExitAppBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView txtOk;

    @NonNull
    public final TextView txtCancel;

    public DialogExitAppBinding(@NonNull LinearLayout rootView, @NonNull TextView txtOk,
                                @NonNull TextView txtCancel) {
        this.rootView = rootView;
        this.txtOk = txtOk;
        this.txtCancel = txtCancel;
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and its layout params are not resolved;
        // the caller places it.
        View rootView = inflater.inflate(R.layout.dialog_exit_app, null, false);
        // The layout root must be a LinearLayout and both ids must be in it.
        return new DialogExitAppBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.txtOk),
                ViewBindings.findChildViewById(rootView, R.id.txtCancel));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

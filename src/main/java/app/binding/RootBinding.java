/*
 * Inflates the activity_splash layout with no parent and wraps its ConstraintLayout root, the only
 * view this binding keeps. getRoot returns that root, so the caller has to find any child from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

public final class RootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public RootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static RootBinding inflate(@NonNull LayoutInflater inflater) {
        return new RootBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import e2.a_2;

/**
 * Only the root is kept, with no child references; getRoot returns that same layout.
 */
public final class RootBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    public RootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Wraps a LinearLayout root and returns it from getRoot. The object stores nothing else, so any
 * text view a caller later needs has to be found from that root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    // The text views are accepted but not kept.
    public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
                              @NonNull TextView secondTextView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Inflates the item_music layout and wraps its RelativeLayout root together with the check box
 * found under id rbSound, so callers get typed fields instead of repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

public final class CheckBoxRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    public CheckBoxRowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent rather than the new row, so the
        // cast and the rbSound lookup then act on parent. With false, the row still takes its
        // layout params from parent.
        View root = inflater.inflate(R.layout.item_music, parent, attachToParent);
        return new CheckBoxRowBinding((RelativeLayout) root, root.findViewById(R.id.rbSound));
    }
}

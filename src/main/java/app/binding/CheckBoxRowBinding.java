package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import e2.a_2;

/**
 * A row binding holding a relative-layout root and its check box, both fixed once constructed.
 */
public final class CheckBoxRowBinding implements a_2 {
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
}

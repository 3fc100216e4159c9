/*
 * Wraps an already inflated row whose root is a LinearLayout, finding its img_flag image,
 * layout_language container and tv_language text by id. bind is the entry point for a view created
 * elsewhere, and getRoot returns the same root it was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

import androidx.viewbinding.ViewBinding;

public final class LinearImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    public LinearImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                               @NonNull LinearLayout linearLayout,
                               @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static LinearImageBinding bind(@NonNull View rootView) {
        // bind does no inflation, and rootView must already be a LinearLayout. The three lookups
        // search from it downward, including the root itself.
        return new LinearImageBinding((LinearLayout) rootView, rootView.findViewById(R.id.img_flag),
                rootView.findViewById(R.id.layout_language), rootView.findViewById(R.id.tv_language));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

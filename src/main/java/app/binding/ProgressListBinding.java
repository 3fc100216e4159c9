/*
 * Holds the views of a screen built around a ConstraintLayout root: two images, a frame, a
 * RecyclerView and a ProgressBar. Nothing is inflated or looked up here. The constructor stores
 * the references it receives, so whoever creates the binding must already have found each view,
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameters are stored under the same names, so imageView and imageViewSecond keep the order
     * in which the caller passes them.
     */
    public ProgressListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                @NonNull ImageView imageViewSecond,
                                @NonNull FrameLayout frameLayout,
                                @NonNull RecyclerView recyclerView,
                                @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageViewSecond = imageViewSecond;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

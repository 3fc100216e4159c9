package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import e2.a_2;

/**
 * Holds the root and four children as final fields, so a binding never changes after construction.
 */
public final class ImageListBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * imageTop and imageBottom are both ImageView; their position in the argument list alone
     * decides which is which.
     */
    public ImageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTop,
                             @NonNull ImageView imageBottom,
                             @NonNull FrameLayout frameLayout,
                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

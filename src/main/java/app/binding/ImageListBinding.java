/*
 * Inflates the activity_language screen and keeps typed references to its back and done images,
 * its fr_ads frame and the rcv_language RecyclerView. inflate does the single inflation and all id
 * lookups, and getRoot returns that ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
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

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not turned into layout params
        // here; whoever attaches getRoot supplies them.
        View root = inflater.inflate(R.layout.activity_language, null, false);
        // Arguments follow constructor order: btn_back becomes imageTop and btn_done becomes
        // imageBottom, so reordering ids here swaps the fields without any error.
        return new ImageListBinding((ConstraintLayout) root, root.findViewById(R.id.btn_back),
                root.findViewById(R.id.btn_done), root.findViewById(R.id.fr_ads),
                root.findViewById(R.id.rcv_language));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

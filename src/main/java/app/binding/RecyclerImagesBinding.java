/*
 * Inflates the activity_choose_sound screen and keeps its frame, back and add images and the
 * rclSound RecyclerView as typed fields. inflate is the only place views are inflated and found,
 * the constructor just stores them, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

public final class RecyclerImagesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor takes frameLayout second, ahead of the two images, which differs from the
     * field order, so call sites must follow this parameter list rather than the field
     * declarations.
     */
    public RecyclerImagesBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout frameLayout,
                                  @NonNull ImageView imageLeft,
                                  @NonNull ImageView imageRight,
                                  @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerImagesBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_choose_sound, null, false);
        // Ids are passed in that parameter order: frameLayout, then imvBack as imageLeft, imvAdd
        // as imageRight, and rclSound.
        return new RecyclerImagesBinding((ConstraintLayout) root, root.findViewById(R.id.frameLayout),
                root.findViewById(R.id.imvBack), root.findViewById(R.id.imvAdd),
                root.findViewById(R.id.rclSound));
    }
}

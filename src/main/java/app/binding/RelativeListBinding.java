/*
 * Inflates the activity_add_sound screen and keeps typed references to its back image, flAd frame,
 * layoutSave container and rclMusic RecyclerView. inflate does the inflation and every lookup in
 * one call, the constructor only stores the results, and getRoot returns the ConstraintLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

public final class RelativeListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RelativeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                @NonNull FrameLayout frameLayout,
                                @NonNull RelativeLayout relativeLayout,
                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_* attributes are not applied here. The root
        // must also be a ConstraintLayout for the cast below to succeed.
        View root = inflater.inflate(R.layout.activity_add_sound, null, false);
        // imvBack maps to imageView and layoutSave to relativeLayout, and each id is searched from
        // the inflated root down.
        return new RelativeListBinding((ConstraintLayout) root, root.findViewById(R.id.imvBack),
                root.findViewById(R.id.flAd), root.findViewById(R.id.layoutSave),
                root.findViewById(R.id.rclMusic));
    }
}

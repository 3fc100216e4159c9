package app.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import e2.a_2;

/**
 * Fixed references to the root, three lists and a spinner, set once in the constructor.
 */
public final class SpinnerListsBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    @NonNull
    public final Spinner spinner;

    /**
     * The three RecyclerView parameters are interchangeable to the compiler, so their order alone
     * decides first, second and third.
     */
    public SpinnerListsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView firstRecyclerView,
                                @NonNull RecyclerView secondRecyclerView,
                                @NonNull RecyclerView thirdRecyclerView,
                                @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

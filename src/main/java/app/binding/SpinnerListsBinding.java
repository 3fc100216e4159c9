/*
 * Builds the typed view holder for the fragment_settings layout. inflate inflates it and passes
 * the result to bind, which finds three option views and a Spinner by id. bind can also wrap a
 * tree inflated elsewhere, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvoto.clap.finder.flashlight.flashalert.R;

public final class SpinnerListsBinding implements ViewBinding {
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

    @NonNull
    public static SpinnerListsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent instead of the new layout
        // root, so bind then casts and searches parent. With false, parent only supplies layout
        // params.
        return bind(inflater.inflate(R.layout.fragment_settings, parent, attachToParent));
    }

    @NonNull
    public static SpinnerListsBinding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView and never matches the root itself.
        // firstOptionLayout, secondOptionLayout and thirdOptionLayout fill the three RecyclerView
        // fields in that order, and spinner fills spinner.
        return new SpinnerListsBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.firstOptionLayout),
                ViewBindings.findChildViewById(rootView, R.id.secondOptionLayout),
                ViewBindings.findChildViewById(rootView, R.id.thirdOptionLayout),
                ViewBindings.findChildViewById(rootView, R.id.spinner));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

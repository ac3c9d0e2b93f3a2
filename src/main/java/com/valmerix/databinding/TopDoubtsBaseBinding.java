package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.c;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for the top-doubts screen; the subclass supplies the dirty-flag and variable
 * logic.
 */
public abstract class TopDoubtsBaseBinding extends c {

    public final CardView cardView;

    public final NestedScrollView nestedScroll;

    public final EmptyStateBinding itemBinding;

    public final ProgressBar progressBar;

    public final RecyclerView rvTopDoubt;

    /**
     * Child views are passed in by the subclass and set once; the view itself goes to the
     * superclass.
     */
    public TopDoubtsBaseBinding(View view, NestedScrollView nestedScroll, EmptyStateBinding itemBinding, ProgressBar progressBar, RecyclerView rvTopDoubt, CardView cardView) {
        super(view);
        this.nestedScroll = nestedScroll;
        this.itemBinding = itemBinding;
        this.progressBar = progressBar;
        this.rvTopDoubt = rvTopDoubt;
        this.cardView = cardView;
    }
}

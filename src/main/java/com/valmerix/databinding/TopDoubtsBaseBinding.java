/*
 * Abstract data-binding base for the top-doubts layout. It stores the scroll container, list,
 * progress bar and card, and repackages the nested EmptyStateBinding as a Placeholder holding the
 * empty-state views. The wrapper is built once in the constructor, so every later read of
 * itemBinding sees those same views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.c;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.ProgressWheel;

public abstract class TopDoubtsBaseBinding extends c {

    public final CardView cardView;

    public final NestedScrollView nestedScroll;

    /**
     * This holds not the EmptyStateBinding itself but the Placeholder built from it.
     */
    public final Placeholder itemBinding;

    public final ProgressBar progressBar;

    public final RecyclerView rvTopDoubt;

    public TopDoubtsBaseBinding(View view, NestedScrollView nestedScroll, EmptyStateBinding itemBinding, ProgressBar progressBar, RecyclerView rvTopDoubt, CardView cardView) {
        super(view);
        this.nestedScroll = nestedScroll;
        this.itemBinding = new Placeholder(itemBinding);
        this.progressBar = progressBar;
        this.rvTopDoubt = rvTopDoubt;
        this.cardView = cardView;
    }

    /**
     * The tab's empty state (the form EmptyStateBinding.bind makes) under the names the tab reads:
     * the whole block, its message, its loading wheel and its no-internet block.
     */
    public static final class Placeholder {
        public final View emptyState;
        public final TextView messageText;
        public final ProgressWheel shimmer;
        public final View noInternetLayout;

        Placeholder(EmptyStateBinding binding) {
            emptyState = binding.getRoot();
            messageText = binding.tvPlaceholder;
            // The cast throws ClassCastException unless the empty state's loading view is a
            // ProgressWheel.
            shimmer = (ProgressWheel) binding.loadingView;
            noInternetLayout = (View) binding.noInternetLayout;
        }
    }
}

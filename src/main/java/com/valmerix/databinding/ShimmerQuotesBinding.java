/*
 * Binds a loader layout with a shimmer view and a quote under one type, told apart by kind. bind
 * checks for shimmerFrameLayout and tvQuotes and builds kind 4 from a LinearLayout root. The
 * three-argument constructor builds kind 1 with a RelativeLayout root, a RecyclerView and a
 * NoInternetBinding. Both constructors end in bindNamedViews, and getRoot casts the root back by
 * kind.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerQuotesBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup rootGroup;
    public final View shimmerLayout;
    /**
     * A TextView from bind or the four-argument constructor, and a NoInternetBinding from the
     * three-argument one, hence Object.
     */
    public final Object quotesText;

    public ShimmerQuotesBinding(ViewGroup rootView, View shimmerLayout, TextView quotesText, int kind) {
        this.kind = kind;
        this.rootGroup = rootView;
        this.shimmerLayout = shimmerLayout;
        this.quotesText = quotesText;
        bindNamedViews();
    }

    /**
     * Here quotesText and shimmerLayout hold a binding and a list rather than a text view and a
     * shimmer frame.
     */
    public ShimmerQuotesBinding(RelativeLayout rootView, NoInternetBinding quotesText, RecyclerView shimmerLayout) {
        this.kind = 1;
        this.rootGroup = rootView;
        this.quotesText = quotesText;
        this.shimmerLayout = shimmerLayout;
        bindNamedViews();
    }

    public static ShimmerQuotesBinding bind(View root) {
        int id;
        missingId:
        {
            id = R.id.shimmerFrameLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(root, id);
            if (shimmerLayout == null) break missingId;

            id = R.id.tvQuotes;
            TextView quotesText = ViewBindings.findChildViewById(root, id);
            if (quotesText == null) break missingId;

            // Kind 4 has no case of its own, so getRoot takes the default LinearLayout cast.
            return new ShimmerQuotesBinding((LinearLayout) root, shimmerLayout, quotesText, 4);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0 -> {
                return (LinearLayout) rootGroup;
            }
            case 1 -> {
                return (RelativeLayout) rootGroup;
            }
            case 2 -> {
                return (LinearLayout) rootGroup;
            }
            case 3 -> {
                return (CardView) rootGroup;
            }
            default -> {
                return (LinearLayout) rootGroup;
            }
        }
    }

    /** The quote shown under the loader. */
    public Object getQuoteText() {
        // Returned as Object; the caller must cast it by kind, to TextView or NoInternetBinding.
        return quotesText;
    }

    // Views the screens read by name; found once the root is bound.
    public Object tvQuote;
    public ViewGroup llShimmer;

    /**
     * Copies fields rather than searching the tree, so these aliases are null only if the
     * constructor got null.
     */
    private void bindNamedViews() {
        tvQuote = quotesText;
        llShimmer = rootGroup;
    }
}

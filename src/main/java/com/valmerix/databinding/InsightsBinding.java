/*
 * Binds a LinearLayout root with one main child: the insight TextView of item_view_insights for
 * type 0, or the rvCategoryFilter list for type 1 when an already inflated view is bound. Every
 * construction also looks up two RecyclerViews by id under the root, so those public fields are
 * set at once and stay null where the layout lacks them. The three-argument inflate delegates to
 * the two-argument one and then attaches the row if asked.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class InsightsBinding implements ViewBinding {
    // 0: item_view_insights, 1: layout holding rvCategoryFilter
    public final int layoutType;
    @NonNull
    public final LinearLayout rootView;
    // tvInsight for type 0, rvCategoryFilter for type 1
    @NonNull public final View contentView;

    /**
     * bindNamedViews runs last, after rootView is assigned, because its lookups read that field.
     */
    public InsightsBinding(@NonNull LinearLayout rootView, @NonNull View contentView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.contentView = contentView;
        bindNamedViews();
    }

    @NonNull
    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
    /**
     * For a layout that is already inflated. It requires rvCategoryFilter below the root and
     * throws naming that id otherwise; the root must be a LinearLayout or the cast throws.
     */
    @NonNull
    public static InsightsBinding bind(@NonNull View rootView) {
        RecyclerView rvCategoryFilter = ViewBindings.findChildViewById(rootView, R.id.rvCategoryFilter);
        if (rvCategoryFilter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvCategoryFilter)));
        }
        return new InsightsBinding((LinearLayout) rootView, rvCategoryFilter, 1);
    }
    @NonNull
    public static InsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable RecyclerView parent) {
        // Passing the parent lets the inflater build layout params from it, while false keeps the
        // row unattached, which a RecyclerView needs because it adds item views itself.
        View rootView = inflater.inflate(R.layout.item_view_insights, parent, false);
        LinearLayout layout = (LinearLayout) rootView;
        TextView tvInsight = ViewBindings.findChildViewById(rootView, R.id.tvInsight);
        if (tvInsight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvInsight)));
        }
        return new InsightsBinding(layout, tvInsight, 0);
    }

    @NonNull
    public static InsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is cast to RecyclerView, so any other ViewGroup throws ClassCastException
        // here before inflating. A null parent passes the cast.
        InsightsBinding binding = inflate(inflater, (RecyclerView) parent);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }

    /** The insight text of layout/item_view_insights. */
    public TextView getContent() {
        // Holds only for type 0; a type-1 binding stores a RecyclerView in contentView, and this
        // cast throws ClassCastException.
        return (TextView) contentView;
    }

    // Views the screens read by name; found once the root is bound.
    public androidx.recyclerview.widget.RecyclerView rvCategories;
    public androidx.recyclerview.widget.RecyclerView rvCategoryFilter;

    /**
     * Uses findViewById, so the root itself is searched too, and an absent id leaves the field
     * null instead of raising an error.
     */
    private void bindNamedViews() {
        rvCategories = rootView.findViewById(R.id.rvCategories);
        rvCategoryFilter = rootView.findViewById(R.id.rvCategoryFilter);
    }
}

/*
 * Wraps one of several inflated sheet and dialog layouts behind a single binding type, storing the
 * root, two chosen child views and a variant number that records which layout was bound. Each
 * static factory inflates or receives a root and looks up its required children by id one after
 * another. It then either builds the binding or throws a NullPointerException naming the first id
 * it could not find. getRoot uses the variant to cast the stored root, and the typed getters cast
 * the primary and secondary views, so each getter works only for variants whose views have that
 * type.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding shared by several layouts; the variant tells which one and so the type of the root.
 */
public final class FilterSheetsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The factories set 0 (inflateFilterCategory, ConstraintLayout root), 1 (inflateLockedCourse,
     * RelativeLayout), 3 (inflateFilterList, LinearLayout) and 5 (bind). No case lists 5, so
     * getRoot handles it in its default branch as a LinearLayout.
     */
    public final int variant;
    public final ViewGroup rootGroup;
    /**
     * A RecyclerView for variants 0 and 5, a TextView for 1 and a ListView for 3.
     */
    public final View primaryView;
    /**
     * Typed Object so one field fits every layout: it holds a TextView for variants 0, 1 and 3 and
     * a CardView for variant 5.
     */
    public final Object secondaryView;

    /**
     * Variant-first overload, used by bind and inflateLockedCourse. Passing the root and primary
     * swapped still compiles whenever both are ViewGroups, which would exchange the two fields.
     */
    public FilterSheetsBinding(int variant, @NonNull View primaryView, @NonNull ViewGroup rootGroup, @NonNull Object secondaryView) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        // Runs after every field is assigned, so includedLayout copies the real secondaryView;
        // called any earlier, it would copy null.
        bindNamedViews();
    }

    @Override
    @NonNull
    public View getRoot() {
        // The casts only check the stored root at run time and do not change what is returned, so
        // a root that does not match its variant throws ClassCastException here. For example, bind
        // stores variant 5, which reaches the default branch, so its root must be a LinearLayout.
        switch (variant) {
            case 0: return (ConstraintLayout) rootGroup;
            case 1: return (RelativeLayout) rootGroup;
            case 2: return (RelativeLayout) rootGroup;
            case 3: return (LinearLayout) rootGroup;
            case 4: return (ConstraintLayout) rootGroup;
            default: return (LinearLayout) rootGroup;
        }
    }

    /**
     * Root-first overload, used by inflateFilterCategory and inflateFilterList; the primary view
     * must be a ViewGroup, which both the RecyclerView and the ListView they pass are.
     */
    public FilterSheetsBinding(@NonNull ViewGroup rootGroup, @NonNull ViewGroup primaryGroup, @NonNull View secondaryView, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.primaryView = primaryGroup;
        this.secondaryView = secondaryView;
        bindNamedViews();
    }

    /**
     * Binds a LinearLayout root holding the view-all-plans card and list.
     */
    @NonNull
    public static FilterSheetsBinding bind(@NonNull View rootView) {
        // i always holds the id being tried, so when a lookup returns null the failure path below
        // reports that id. For example, if the card is found but rlViewMorePlans is not, i is
        // R.id.rlViewMorePlans when control falls through.
        int i = R.id.cvViewAllPlans;
        CardView cvViewAllPlans = ViewBindings.findChildViewById(rootView, i);
        if (cvViewAllPlans != null) {
            i = R.id.rlViewMorePlans;
            RecyclerView rlViewMorePlans = ViewBindings.findChildViewById(rootView, i);
            if (rlViewMorePlans != null) {
                i = R.id.tvViewAllPlans;
                TextView tvViewAllPlans = ViewBindings.findChildViewById(rootView, i);
                if (tvViewAllPlans != null) {
                    // The list becomes the primary view and the card the secondary, so
                    // getTvAction's cast fails on a binding made here.
                    return new FilterSheetsBinding(5, rlViewMorePlans, (LinearLayout) rootView, cvViewAllPlans);
                }
            }
        }

        // Reached only when a nested check failed; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates bottom_sheet_filterby_category.
     */
    @NonNull
    public static FilterSheetsBinding inflateFilterCategory(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the call returns the layout's own root
        // detached, so none of its layout_ attributes are applied until it is added somewhere.
        View rootView = inflater.inflate(R.layout.bottom_sheet_filterby_category, null, false);

        int i = R.id.rvFilterCategory;
        RecyclerView rvFilterCategory = ViewBindings.findChildViewById(rootView, i);
        if (rvFilterCategory != null) {
            i = R.id.tvExploreOtherCategory;
            TextView tvExploreOtherCategory = ViewBindings.findChildViewById(rootView, i);
            if (tvExploreOtherCategory != null) {
                i = R.id.tvFilterByCategory;
                TextView tvFilterByCategory = ViewBindings.findChildViewById(rootView, i);
                if (tvFilterByCategory != null) {
                    return new FilterSheetsBinding((ConstraintLayout) rootView, rvFilterCategory, tvExploreOtherCategory, 0);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates dialog_locked_course_bottom.
     */
    @NonNull
    public static FilterSheetsBinding inflateLockedCourse(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_locked_course_bottom, null, false);

        int i = R.id.lrLockedBakground;
        LinearLayout lrLockedBakground = ViewBindings.findChildViewById(rootView, i);
        if (lrLockedBakground != null) {
            i = R.id.tvDialogText;
            TextView tvDialogText = ViewBindings.findChildViewById(rootView, i);
            if (tvDialogText != null) {
                i = R.id.tvStartInfinity;
                TextView tvStartInfinity = ViewBindings.findChildViewById(rootView, i);
                if (tvStartInfinity != null) {
                    // The lookups find tvDialogText before tvStartInfinity, but tvStartInfinity
                    // becomes the primary view and tvDialogText the secondary.
                    return new FilterSheetsBinding(1, tvStartInfinity, (RelativeLayout) rootView, tvDialogText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates layout_filter_bottom_sheet.
     */
    @NonNull
    public static FilterSheetsBinding inflateFilterList(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_filter_bottom_sheet, null, false);

        int i = R.id.lvList;
        ListView lvList = ViewBindings.findChildViewById(rootView, i);
        if (lvList != null) {
            i = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvTitle != null) {
                // The primary view here is a ListView, so getRvCategories throws
                // ClassCastException on this binding; getRecyclerView returns the same view
                // without a cast.
                return new FilterSheetsBinding((LinearLayout) rootView, lvList, tvTitle, 3);
            }
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The category filter sheet's views under the names the search screens read them by: the
    // category list, the "explore other categories" action and the root.
    public View getRecyclerView() {
        return primaryView;
    }

    public RecyclerView getRvCategories() {
        // Valid only for variants 0 and 5, whose primary view is a RecyclerView.
        return (RecyclerView) primaryView;
    }

    public Object getTextView() {
        return secondaryView;
    }

    public TextView getTvAction() {
        // Valid for variants 0, 1 and 3; variant 5 keeps a CardView in this field, so the cast
        // fails.
        return (TextView) secondaryView;
    }

    public ViewGroup getRootView() {
        return rootGroup;
    }

    /** The category filter sheet, as the content search opens it. */
    public static FilterSheetsBinding inflate(LayoutInflater inflater) {
        // Delegates to inflateFilterCategory, so the result is always variant 0 with a
        // ConstraintLayout root.
        return inflateFilterCategory(inflater);
    }

    /** The placeholder bound with the list (the recent questions tab's): the secondary view. */

    // Views the screens read by name; found once the root is bound.
    public Object includedLayout;

    private void bindNamedViews() {
        // includedLayout ends up holding the same object as secondaryView, but it is public and
        // not final, so a later assignment makes the two differ.
        includedLayout = secondaryView;
    }
}

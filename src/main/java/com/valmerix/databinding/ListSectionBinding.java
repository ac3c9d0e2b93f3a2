/*
 * Holds the views of three list-screen layouts in one class, with variant telling them apart.
 * Variant 0 is a RelativeLayout screen with cards and a toolbar binding, variant 1 is a
 * LinearLayout screen with a feedback card binding, and variant 2 is the test discussion screen
 * built by inflate. The public constructors fill the shared generic fields in a different order
 * for each layout, while the private one also sets the variant-2 extras through id lookups on the
 * root. getRoot returns relativeLayout for variant 0 and otherwise casts firstGroup to
 * LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ListSectionBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    /**
     * Shared slots: in variant 0 all four groups are CardViews; in variant 1 they are
     * LinearLayouts with firstGroup as the root; in variant 2 only firstGroup is set, to the root.
     */
    public final ViewGroup firstGroup;
    public final ViewGroup secondGroup;
    public final ViewGroup thirdGroup;
    public final ViewGroup fourthGroup;
    /**
     * Holds a ToolbarBinding in variant 0, a FeedbackCardBinding in variant 1 and null in variant
     * 2.
     */
    public final ViewBinding includedBinding;
    public final View firstExtraView;
    public final RelativeLayout relativeLayout;
    public final View secondExtraView;
    public final RecyclerView recyclerView;
    public final TextView titleTv;
    public final TextView subtitleTv;

    /**
     * Variant 1: firstGroup is the root LinearLayout, the ProgressBar goes to firstExtraView and
     * the second RelativeLayout to secondExtraView.
     */
    public ListSectionBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, FeedbackCardBinding feedbackCardBinding, ProgressBar progressBar, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.variant = 1;
        this.firstGroup = linearLayout;
        this.secondGroup = linearLayout2;
        this.thirdGroup = linearLayout3;
        this.fourthGroup = linearLayout4;
        this.includedBinding = feedbackCardBinding;
        this.firstExtraView = progressBar;
        this.relativeLayout = relativeLayout;
        this.secondExtraView = relativeLayout2;
        this.recyclerView = recyclerView;
        this.titleTv = textView;
        this.subtitleTv = textView2;
    }

    /**
     * Variant 0: the RelativeLayout is the root, the third and fourth TextViews go to
     * firstExtraView and secondExtraView, and the fourth CardView goes to fourthGroup.
     */
    public ListSectionBinding(RelativeLayout relativeLayout, CardView cardView, CardView cardView2, CardView cardView3, RecyclerView recyclerView, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, CardView cardView4) {
        this.variant = 0;
        this.relativeLayout = relativeLayout;
        this.firstGroup = cardView;
        this.secondGroup = cardView2;
        this.thirdGroup = cardView3;
        this.recyclerView = recyclerView;
        this.includedBinding = toolbarBinding;
        this.titleTv = textView;
        this.subtitleTv = textView2;
        this.firstExtraView = textView3;
        this.secondExtraView = textView4;
        this.fourthGroup = cardView4;
    }

    @Override
    public View getRoot() {
        // Variant 0 returns the RelativeLayout field; variants 1 and 2 both return firstGroup,
        // which holds the LinearLayout root in each.
        switch (this.variant) {
            case 0:
                return this.relativeLayout;
            default:
                return (LinearLayout) this.firstGroup;
        }
    }

    // Variant 2, the test discussion screen (layout/fragment_test_discussion.xml).
    public View headerLayout;
    /**
     * These plain fields are set only by the private variant-2 constructor and stay null for
     * variants 0 and 1.
     */
    public TextView titleText;
    public TextView subtitleText;
    public View footerLayout;
    public View errorView;
    public View bodyLayout;
    public View contentLayout;
    public View loadingView;
    public View bottomLayout;
    public View loadMoreProgressBar;
    public EmptyState innerBinding;

    /**
     * Uses findViewById instead of checked lookups, so an id absent from the layout leaves its
     * field null rather than throwing.
     */
    private ListSectionBinding(LinearLayout root, RecyclerView recyclerView) {
        this.variant = 2;
        this.firstGroup = root;
        this.secondGroup = null;
        this.thirdGroup = null;
        this.fourthGroup = null;
        this.includedBinding = null;
        this.firstExtraView = null;
        this.relativeLayout = null;
        this.secondExtraView = null;
        this.recyclerView = recyclerView;
        // The final fields titleTv and subtitleTv are looked up first, so the plain titleText and
        // subtitleText fields below can copy them.
        this.titleTv = root.findViewById(R.id.titleText);
        this.subtitleTv = root.findViewById(R.id.subtitleText);
        headerLayout = root;
        titleText = titleTv;
        subtitleText = subtitleTv;
        footerLayout = root.findViewById(R.id.footerLayout);
        errorView = root.findViewById(R.id.errorView);
        // bodyLayout holds the view whose id is shimmerLayout.
        bodyLayout = root.findViewById(R.id.shimmerLayout);
        contentLayout = root.findViewById(R.id.contentLayout);
        loadingView = root.findViewById(R.id.loadingView);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        loadMoreProgressBar = root.findViewById(R.id.loadMoreProgressBar);
        // The empty-state group is wrapped in its own object; its arguments come from findViewById
        // and may be null.
        innerBinding = new EmptyState(root.findViewById(R.id.llNoData), root.findViewById(R.id.tvNoDataTitle),
                root.findViewById(R.id.tvNoDataAction));
    }

    /** The test discussion screen. */
    public static ListSectionBinding inflate(LayoutInflater inflater) {
        // The cast requires the top element of fragment_test_discussion to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_test_discussion, null, false);
        // No presence check is made, so recyclerView is null if the layout has no view with that
        // id.
        return new ListSectionBinding(root, root.findViewById(R.id.recyclerView));
    }

    /** The empty state: its root, its message and its action text. */
    public static final class EmptyState {
        /**
         * As filled by the variant-2 constructor, root is llNoData, contentView is tvNoDataTitle
         * and textView is tvNoDataAction.
         */
        public final View root;
        public final TextView contentView;
        public final TextView textView;

        EmptyState(View root, TextView contentView, TextView textView) {
            this.root = root;
            this.contentView = contentView;
            this.textView = textView;
        }
    }
}

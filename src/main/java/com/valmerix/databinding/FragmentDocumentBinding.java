/*
 * Holds the views of a RelativeLayout-rooted layout. inflate builds it from ids without any null
 * checks. The constructor stores seven given references, binds one child layout itself, and copies
 * several fields into second names. The getters then hand out those same objects under further
 * names.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDocumentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout linearLayout;
    public final NestedScrollView scrollView;
    public final FeedbackCardBinding feedbackCard;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final androidx.recyclerview.widget.RecyclerView rvCourseContents;
    public final FragmentDocumentNodataViewBinding nodataView;
    public final androidx.core.widget.NestedScrollView mScroll;
    public final android.widget.TextView tvViewed;
    public final android.widget.TextView tvNotViewed;
    public final android.widget.LinearLayout llHeader;

    public FragmentDocumentBinding(RelativeLayout relativeLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView, FeedbackCardBinding feedbackCardBinding, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.linearLayout = linearLayout2;
        this.scrollView = nestedScrollView;
        this.feedbackCard = feedbackCardBinding;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        // The alias fields are copied after the originals are assigned. rvCourseContents, mScroll,
        // tvViewed, tvNotViewed and llHeader are the same objects as recyclerView, scrollView,
        // titleText, subtitleText and linearLayout.
        this.rvCourseContents = this.recyclerView;
        // nodataView is the only child not passed in. It is found under the root by id and bound
        // here, so every construction repeats that lookup.
        this.nodataView = FragmentDocumentNodataViewBinding.bind(relativeLayout.findViewById(com.valmerix.R.id.nodataView));
        this.mScroll = this.scrollView;
        this.tvViewed = this.titleText;
        this.tvNotViewed = this.subtitleText;
        this.llHeader = this.linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates the documents tab (layout/extra_fragment_document.xml). */
    public static FragmentDocumentBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent the layout is not attached anywhere. Each findViewById below returns
        // null for an id absent from the layout, and that null goes straight to the constructor
        // unchecked.
        View root = inflater.inflate(com.valmerix.R.layout.extra_fragment_document, null, false);
        // The argument order maps llHeader to linearLayout, mScroll to scrollView,
        // rvCourseContents to recyclerView, and tvViewed and tvNotViewed to titleText and
        // subtitleText. The constructor then copies these back into fields named like the ids.
        return new FragmentDocumentBinding((RelativeLayout) root, root.findViewById(com.valmerix.R.id.llHeader),
                root.findViewById(com.valmerix.R.id.mScroll),
                FeedbackCardBinding.bindNoDataLayout(root.findViewById(com.valmerix.R.id.feedbackCard)),
                root.findViewById(com.valmerix.R.id.rvCourseContents), root.findViewById(com.valmerix.R.id.tvViewed),
                root.findViewById(com.valmerix.R.id.tvNotViewed));
    }


    public android.widget.TextView getViewedFilter() {
        return tvViewed;
    }

    /**
     * getOtherFilter and getNotViewedFilter return the same view.
     */
    public android.widget.TextView getOtherFilter() {
        return tvNotViewed;
    }

    public android.widget.TextView getNotViewedFilter() {
        return tvNotViewed;
    }

    /**
     * getClRoot and getRvContent both return the RecyclerView, not a layout.
     */
    public androidx.recyclerview.widget.RecyclerView getClRoot() {
        return rvCourseContents;
    }

    public androidx.recyclerview.widget.RecyclerView getRvContent() {
        return rvCourseContents;
    }

    /**
     * getEmptyLayout and getInclCoursewareSortingData return the same child binding.
     */
    public FragmentDocumentNodataViewBinding getEmptyLayout() {
        return nodataView;
    }

    public FragmentDocumentNodataViewBinding getInclCoursewareSortingData() {
        return nodataView;
    }
}

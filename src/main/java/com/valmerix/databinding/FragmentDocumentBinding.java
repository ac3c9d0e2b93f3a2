package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of a document fragment layout. It has no bind or inflate here, so
 * every field is whatever the caller passed in.
 */
public final class FragmentDocumentBinding implements ViewBinding {
    /**
     * Returned by `getRoot`. The constructor does not check it for null.
     */
    public final RelativeLayout rootView;
    public final LinearLayout linearLayout;
    public final NestedScrollView scrollView;
    /**
     * A nested binding for an included card. Its root view belongs to this layout's hierarchy.
     */
    public final FeedbackCardBinding feedbackCard;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameters are stored in the same order as the fields are declared. Swapping the two
     * TextView arguments swaps the title and subtitle.
     */
    public FragmentDocumentBinding(RelativeLayout relativeLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView, FeedbackCardBinding feedbackCardBinding, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.linearLayout = linearLayout2;
        this.scrollView = nestedScrollView;
        this.feedbackCard = feedbackCardBinding;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public androidx.recyclerview.widget.RecyclerView getRvCourseContents() {
        return recyclerView;
    }

    public FragmentDocumentNodataViewBinding getNodataView() {
        return FragmentDocumentNodataViewBinding.bind(rootView.findViewById(com.valmerix.R.id.nodataView));
    }

    public androidx.core.widget.NestedScrollView getMScroll() {
        return scrollView;
    }

    public android.widget.TextView getTvViewed() {
        return titleText;
    }

    public android.widget.TextView getTvNotViewed() {
        return subtitleText;
    }

    public android.widget.LinearLayout getLlHeader() {
        return linearLayout;
    }

    /** Inflates the documents tab (layout/extra_fragment_document.xml). */
    public static FragmentDocumentBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.valmerix.R.layout.extra_fragment_document, null, false);
        return new FragmentDocumentBinding((RelativeLayout) root, root.findViewById(com.valmerix.R.id.llHeader),
                root.findViewById(com.valmerix.R.id.mScroll),
                FeedbackCardBinding.bindNoDataLayout(root.findViewById(com.valmerix.R.id.feedbackCard)),
                root.findViewById(com.valmerix.R.id.rvCourseContents), root.findViewById(com.valmerix.R.id.tvViewed),
                root.findViewById(com.valmerix.R.id.tvNotViewed));
    }


    public android.widget.TextView getViewedFilter() {
        return getTvViewed();
    }

    public android.widget.TextView getOtherFilter() {
        return getTvNotViewed();
    }

    public android.widget.TextView getNotViewedFilter() {
        return getTvNotViewed();
    }

    public androidx.recyclerview.widget.RecyclerView getClRoot() {
        return getRvCourseContents();
    }

    public androidx.recyclerview.widget.RecyclerView getRvContent() {
        return getRvCourseContents();
    }

    public FragmentDocumentNodataViewBinding getEmptyLayout() {
        return getNodataView();
    }

    public FragmentDocumentNodataViewBinding getInclCoursewareSortingData() {
        return getNodataView();
    }
}

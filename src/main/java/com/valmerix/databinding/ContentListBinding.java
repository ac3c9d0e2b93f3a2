/*
 * Holds the views of a content list screen: a header card, two RecyclerViews, title and heading
 * texts, several LinearLayout sections and two bindings of included layouts. It has no lookup of
 * its own: a caller finds every child and passes them to the constructor, which stores them
 * unchanged. getRoot returns the outer LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView headerLayout;

    /**
     * contentLayout and fooderLayout are bindings of included layouts, not views; call their
     * getRoot to reach the view itself.
     */
    @NonNull
    public final ContentLayoutBinding contentLayout;

    @NonNull
    public final LinearLayout llRecycle;

    @NonNull
    public final LinearLayout llSubscribe;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final InfinityPlansBinding fooderLayout;

    @NonNull
    public final LinearLayout llView;

    /**
     * Two separate lists; rvList and rvList1 are distinct RecyclerViews, each needing its own
     * adapter.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvList1;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvName;

    /**
     * A second CardView, distinct from headerLayout.
     */
    @NonNull
    public final CardView viewParent;

    /**
     * Stores each argument unchanged and in the same order as the fields above.
     */
    public ContentListBinding(@NonNull LinearLayout rootView, @NonNull CardView headerLayout, @NonNull ContentLayoutBinding contentLayout,
            @NonNull LinearLayout llRecycle, @NonNull LinearLayout llSubscribe, @NonNull LinearLayout llTitle, @NonNull InfinityPlansBinding fooderLayout,
            @NonNull LinearLayout llView, @NonNull RecyclerView rvList, @NonNull RecyclerView rvList1, @NonNull TextView tvHeading,
            @NonNull TextView tvName, @NonNull CardView viewParent) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.llRecycle = llRecycle;
        this.llSubscribe = llSubscribe;
        this.llTitle = llTitle;
        this.fooderLayout = fooderLayout;
        this.llView = llView;
        this.rvList = rvList;
        this.rvList1 = rvList1;
        this.tvHeading = tvHeading;
        this.tvName = tvName;
        this.viewParent = viewParent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

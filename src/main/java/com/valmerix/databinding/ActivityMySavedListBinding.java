package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout/activity_my_saved_list.xml.
 */
public final class ActivityMySavedListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvSavedList;
    public final LinearLayout llDoubt;
    public final LinearLayout llTestQuestion;
    public final LinearLayout llSavedDoc;
    public final LinearLayout llSavedVideo;
    public final TextView tvRecentlySaved;
    public final LinearLayout llOptions;
    public final ToolbarBinding toolbar;
    public final View watchVid;
    public final View exploreCourse;
    public final View attemptTest;
    public final View attemptIncorrectTest;
    public final ShimmerFrameLayout lrShimmer;
    public final TextView tvDoubtCount;
    public final View o;
    public final RecyclerView p;
    public final View t;
    public final View k;
    public final View j;
    public final View n;
    public final View l;
    public final View m;
    public final TextView r;
    public final TextView v;
    public final TextView tvQuestionCount;

    public ActivityMySavedListBinding(
            LinearLayout rootView,
            RecyclerView rvSavedList,
            LinearLayout llDoubt,
            LinearLayout llTestQuestion,
            LinearLayout llSavedDoc,
            LinearLayout llSavedVideo,
            TextView tvRecentlySaved,
            LinearLayout llOptions,
            ToolbarBinding toolbar,
            View watchVid,
            View exploreCourse,
            View attemptTest,
            View attemptIncorrectTest,
            ShimmerFrameLayout lrShimmer,
            TextView tvDoubtCount,
            View o,
            RecyclerView p,
            View t,
            View k,
            View j,
            View n,
            View l,
            View m,
            TextView r,
            TextView v,
            TextView tvQuestionCount) {
        this.rootView = rootView;
        this.rvSavedList = rvSavedList;
        this.llDoubt = llDoubt;
        this.llTestQuestion = llTestQuestion;
        this.llSavedDoc = llSavedDoc;
        this.llSavedVideo = llSavedVideo;
        this.tvRecentlySaved = tvRecentlySaved;
        this.llOptions = llOptions;
        this.toolbar = toolbar;
        this.watchVid = watchVid;
        this.exploreCourse = exploreCourse;
        this.attemptTest = attemptTest;
        this.attemptIncorrectTest = attemptIncorrectTest;
        this.lrShimmer = lrShimmer;
        this.tvDoubtCount = tvDoubtCount;
        this.o = o;
        this.p = p;
        this.t = t;
        this.k = k;
        this.j = j;
        this.n = n;
        this.l = l;
        this.m = m;
        this.r = r;
        this.v = v;
        this.tvQuestionCount = tvQuestionCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMySavedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMySavedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_saved_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityMySavedListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvSavedList;
            RecyclerView rvSavedList = ViewBindings.findChildViewById(rootView, id);
            if (rvSavedList == null) {
                break missingId;
            }
            id = R.id.llDoubt;
            LinearLayout llDoubt = ViewBindings.findChildViewById(rootView, id);
            if (llDoubt == null) {
                break missingId;
            }
            id = R.id.llTestQuestion;
            LinearLayout llTestQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llTestQuestion == null) {
                break missingId;
            }
            id = R.id.llSavedDoc;
            LinearLayout llSavedDoc = ViewBindings.findChildViewById(rootView, id);
            if (llSavedDoc == null) {
                break missingId;
            }
            id = R.id.llSavedVideo;
            LinearLayout llSavedVideo = ViewBindings.findChildViewById(rootView, id);
            if (llSavedVideo == null) {
                break missingId;
            }
            id = R.id.tvRecentlySaved;
            TextView tvRecentlySaved = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlySaved == null) {
                break missingId;
            }
            id = R.id.llOptions;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            id = R.id.watchVid;
            View watchVid = ViewBindings.findChildViewById(rootView, id);
            if (watchVid == null) {
                break missingId;
            }
            id = R.id.exploreCourse;
            View exploreCourse = ViewBindings.findChildViewById(rootView, id);
            if (exploreCourse == null) {
                break missingId;
            }
            id = R.id.attemptTest;
            View attemptTest = ViewBindings.findChildViewById(rootView, id);
            if (attemptTest == null) {
                break missingId;
            }
            id = R.id.attemptIncorrectTest;
            View attemptIncorrectTest = ViewBindings.findChildViewById(rootView, id);
            if (attemptIncorrectTest == null) {
                break missingId;
            }
            id = R.id.lrShimmer;
            ShimmerFrameLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
            if (lrShimmer == null) {
                break missingId;
            }
            id = R.id.tvDoubtCount;
            TextView tvDoubtCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDoubtCount == null) {
                break missingId;
            }
            id = R.id.o;
            View o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            // The saved list: SavedListResolver gives p the adapter that the screen sets on rvSavedList.
            RecyclerView p = rvSavedList;
            id = R.id.t;
            View t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            id = R.id.k;
            View k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.j;
            View j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.n;
            View n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.l;
            View l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.m;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.r;
            TextView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.v;
            TextView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.tvQuestionCount;
            TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionCount == null) {
                break missingId;
            }
            return new ActivityMySavedListBinding((LinearLayout) rootView, rvSavedList, llDoubt, llTestQuestion, llSavedDoc, llSavedVideo, tvRecentlySaved, llOptions, binding_toolbar, watchVid, exploreCourse, attemptTest, attemptIncorrectTest, lrShimmer, tvDoubtCount, o, p, t, k, j, n, l, m, r, v, tvQuestionCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

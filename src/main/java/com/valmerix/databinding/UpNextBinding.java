/*
 * Binds a ConstraintLayout-rooted layout holding three numbered sets of containers, lists, and
 * chapter and course labels, plus a title. bind requires all thirteen of those children, looking
 * them up in order and throwing on the first one missing, then casts the root. The constructor
 * also looks up six further views by id without requiring them, so those fields are null when the
 * layout lacks them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class UpNextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * ll1 to ll3, rvUpNext1 to rvUpNext3, and the numbered chapter and course labels are all
     * required by bind, so they are non-null when the binding comes from bind.
     */
    public final LinearLayout ll1;

    public final LinearLayout ll2;

    public final LinearLayout ll3;

    public final RecyclerView rvUpNext1;

    public final RecyclerView rvUpNext2;

    public final RecyclerView rvUpNext3;

    public final TextView tvChapterName;

    public final TextView tvChapterName2;

    public final TextView tvChapterName3;

    public final TextView tvCourseName;

    public final TextView tvCourseName2;

    public final TextView tvCourseName3;

    public final TextView tvTitle;

    /**
     * courseRecycler and the five fields after it are found by findViewById in the constructor and
     * are not checked by bind. Each is null when the root's subtree has no matching id.
     */
    public final android.view.View courseRecycler;

    public final android.view.View titleView;

    public final android.view.View viewAllButton;

    public final android.widget.LinearLayout courseLayout;

    public final android.widget.LinearLayout llThird;

    public final android.widget.LinearLayout llFirst;

    /**
     * Callers other than bind must pass a non-null root, because the constructor calls
     * findViewById on rootView and a null root throws NullPointerException.
     */
    public UpNextBinding(ConstraintLayout rootView, LinearLayout ll1, LinearLayout ll2,
            LinearLayout ll3, RecyclerView rvUpNext1, RecyclerView rvUpNext2,
            RecyclerView rvUpNext3, TextView tvChapterName, TextView tvChapterName2,
            TextView tvChapterName3, TextView tvCourseName, TextView tvCourseName2,
            TextView tvCourseName3, TextView tvTitle) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.rvUpNext1 = rvUpNext1;
        this.rvUpNext2 = rvUpNext2;
        this.rvUpNext3 = rvUpNext3;
        this.tvChapterName = tvChapterName;
        this.tvChapterName2 = tvChapterName2;
        this.tvChapterName3 = tvChapterName3;
        this.tvCourseName = tvCourseName;
        this.tvCourseName2 = tvCourseName2;
        this.tvCourseName3 = tvCourseName3;
        this.tvTitle = tvTitle;
        // These lookups search rootView and all of its descendants. The three LinearLayout-typed
        // fields cast the result, so a view with one of those ids that is not a LinearLayout
        // throws ClassCastException here.
        this.courseRecycler = rootView.findViewById(R.id.courseRecycler);
        this.titleView = rootView.findViewById(R.id.titleView);
        this.viewAllButton = rootView.findViewById(R.id.viewAllButton);
        this.courseLayout = rootView.findViewById(R.id.courseLayout);
        this.llThird = rootView.findViewById(R.id.llThird);
        this.llFirst = rootView.findViewById(R.id.llFirst);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Uses the same labelled-block pattern: id is set before each lookup, and the first null
     * result leaves the block with that id. The code after the block names that id in a
     * NullPointerException.
     */
    public static UpNextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.rvUpNext1;
            RecyclerView rvUpNext1 = ViewBindings.findChildViewById(rootView, id);
            if (rvUpNext1 == null) {
                break missingId;
            }

            id = R.id.rvUpNext2;
            RecyclerView rvUpNext2 = ViewBindings.findChildViewById(rootView, id);
            if (rvUpNext2 == null) {
                break missingId;
            }

            id = R.id.rvUpNext3;
            RecyclerView rvUpNext3 = ViewBindings.findChildViewById(rootView, id);
            if (rvUpNext3 == null) {
                break missingId;
            }

            id = R.id.tvChapterName;
            TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = R.id.tvChapterName2;
            TextView tvChapterName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName2 == null) {
                break missingId;
            }

            id = R.id.tvChapterName3;
            TextView tvChapterName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName3 == null) {
                break missingId;
            }

            id = R.id.tvCourseName;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tvCourseName2;
            TextView tvCourseName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName2 == null) {
                break missingId;
            }

            id = R.id.tvCourseName3;
            TextView tvCourseName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all thirteen lookups succeed; any
            // other root type throws ClassCastException at this point.
            return new UpNextBinding((ConstraintLayout) rootView, ll1, ll2, ll3, rvUpNext1, rvUpNext2,
                    rvUpNext3, tvChapterName, tvChapterName2, tvChapterName3, tvCourseName,
                    tvCourseName2, tvCourseName3, tvTitle);
        }
        // getResourceName resolves the failing id to its full resource name. For example, when
        // only tvTitle is absent, the message ends with that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

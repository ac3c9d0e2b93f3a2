package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_badges.xml.
 */
public final class ActivityBadgesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvltsachvmntTitle;
    public final LinearLayout lrTestsbadge;
    public final LinearLayout lrDocadge;
    public final View v50prgrssTest;
    public final View v100prgrssTest;
    public final View v3x;
    public final LinearLayout lr3x;
    public final TextView tx3X;
    public final View v5x;
    public final LinearLayout lr5x;
    public final TextView tx5X;
    public final View v7x;
    public final LinearLayout lr7x;
    public final TextView tx7X;
    public final TextView tvDocCount1;
    public final TextView tvDocCount2;
    public final View v100prgrssDoc;
    public final View v50prgrssDoc;
    public final View v10prgresDoc;
    public final TextView tvTestCount1;
    public final TextView tvTestCount2;
    public final View v10prgrssTest;
    public final LinearLayout lr10DocsPrgrsbadge;
    public final LinearLayout lr50DocsPrgrsbadge;
    public final LinearLayout lr100DocsPrgrsbadge;
    public final LinearLayout lr10TestsPrgrsbadge;
    public final LinearLayout lr50TestsPrgrsbadge;
    public final LinearLayout lr100TestsPrgrsbadge;

    public ActivityBadgesBinding(
            LinearLayout rootView,
            TextView tvltsachvmntTitle,
            LinearLayout lrTestsbadge,
            LinearLayout lrDocadge,
            View v50prgrssTest,
            View v100prgrssTest,
            View v3x,
            LinearLayout lr3x,
            TextView tx3X,
            View v5x,
            LinearLayout lr5x,
            TextView tx5X,
            View v7x,
            LinearLayout lr7x,
            TextView tx7X,
            TextView tvDocCount1,
            TextView tvDocCount2,
            View v100prgrssDoc,
            View v50prgrssDoc,
            View v10prgresDoc,
            TextView tvTestCount1,
            TextView tvTestCount2,
            View v10prgrssTest,
            LinearLayout lr10DocsPrgrsbadge,
            LinearLayout lr50DocsPrgrsbadge,
            LinearLayout lr100DocsPrgrsbadge,
            LinearLayout lr10TestsPrgrsbadge,
            LinearLayout lr50TestsPrgrsbadge,
            LinearLayout lr100TestsPrgrsbadge) {
        this.rootView = rootView;
        this.tvltsachvmntTitle = tvltsachvmntTitle;
        this.lrTestsbadge = lrTestsbadge;
        this.lrDocadge = lrDocadge;
        this.v50prgrssTest = v50prgrssTest;
        this.v100prgrssTest = v100prgrssTest;
        this.v3x = v3x;
        this.lr3x = lr3x;
        this.tx3X = tx3X;
        this.v5x = v5x;
        this.lr5x = lr5x;
        this.tx5X = tx5X;
        this.v7x = v7x;
        this.lr7x = lr7x;
        this.tx7X = tx7X;
        this.tvDocCount1 = tvDocCount1;
        this.tvDocCount2 = tvDocCount2;
        this.v100prgrssDoc = v100prgrssDoc;
        this.v50prgrssDoc = v50prgrssDoc;
        this.v10prgresDoc = v10prgresDoc;
        this.tvTestCount1 = tvTestCount1;
        this.tvTestCount2 = tvTestCount2;
        this.v10prgrssTest = v10prgrssTest;
        this.lr10DocsPrgrsbadge = lr10DocsPrgrsbadge;
        this.lr50DocsPrgrsbadge = lr50DocsPrgrsbadge;
        this.lr100DocsPrgrsbadge = lr100DocsPrgrsbadge;
        this.lr10TestsPrgrsbadge = lr10TestsPrgrsbadge;
        this.lr50TestsPrgrsbadge = lr50TestsPrgrsbadge;
        this.lr100TestsPrgrsbadge = lr100TestsPrgrsbadge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBadgesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBadgesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_badges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityBadgesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvltsachvmntTitle;
            TextView tvltsachvmntTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvltsachvmntTitle == null) {
                break missingId;
            }
            id = R.id.lrTestsbadge;
            LinearLayout lrTestsbadge = ViewBindings.findChildViewById(rootView, id);
            if (lrTestsbadge == null) {
                break missingId;
            }
            id = R.id.lrDocadge;
            LinearLayout lrDocadge = ViewBindings.findChildViewById(rootView, id);
            if (lrDocadge == null) {
                break missingId;
            }
            id = R.id.v50prgrssTest;
            View v50prgrssTest = ViewBindings.findChildViewById(rootView, id);
            if (v50prgrssTest == null) {
                break missingId;
            }
            id = R.id.v100prgrssTest;
            View v100prgrssTest = ViewBindings.findChildViewById(rootView, id);
            if (v100prgrssTest == null) {
                break missingId;
            }
            id = R.id.v3x;
            View v3x = ViewBindings.findChildViewById(rootView, id);
            if (v3x == null) {
                break missingId;
            }
            id = R.id.lr3x;
            LinearLayout lr3x = ViewBindings.findChildViewById(rootView, id);
            if (lr3x == null) {
                break missingId;
            }
            id = R.id.tx3X;
            TextView tx3X = ViewBindings.findChildViewById(rootView, id);
            if (tx3X == null) {
                break missingId;
            }
            id = R.id.v5x;
            View v5x = ViewBindings.findChildViewById(rootView, id);
            if (v5x == null) {
                break missingId;
            }
            id = R.id.lr5x;
            LinearLayout lr5x = ViewBindings.findChildViewById(rootView, id);
            if (lr5x == null) {
                break missingId;
            }
            id = R.id.tx5X;
            TextView tx5X = ViewBindings.findChildViewById(rootView, id);
            if (tx5X == null) {
                break missingId;
            }
            id = R.id.v7x;
            View v7x = ViewBindings.findChildViewById(rootView, id);
            if (v7x == null) {
                break missingId;
            }
            id = R.id.lr7x;
            LinearLayout lr7x = ViewBindings.findChildViewById(rootView, id);
            if (lr7x == null) {
                break missingId;
            }
            id = R.id.tx7X;
            TextView tx7X = ViewBindings.findChildViewById(rootView, id);
            if (tx7X == null) {
                break missingId;
            }
            id = R.id.tvDocCount1;
            TextView tvDocCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDocCount1 == null) {
                break missingId;
            }
            id = R.id.tvDocCount2;
            TextView tvDocCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDocCount2 == null) {
                break missingId;
            }
            id = R.id.v100prgrssDoc;
            View v100prgrssDoc = ViewBindings.findChildViewById(rootView, id);
            if (v100prgrssDoc == null) {
                break missingId;
            }
            id = R.id.v50prgrssDoc;
            View v50prgrssDoc = ViewBindings.findChildViewById(rootView, id);
            if (v50prgrssDoc == null) {
                break missingId;
            }
            id = R.id.v10prgresDoc;
            View v10prgresDoc = ViewBindings.findChildViewById(rootView, id);
            if (v10prgresDoc == null) {
                break missingId;
            }
            id = R.id.tvTestCount1;
            TextView tvTestCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTestCount1 == null) {
                break missingId;
            }
            id = R.id.tvTestCount2;
            TextView tvTestCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTestCount2 == null) {
                break missingId;
            }
            id = R.id.v10prgrssTest;
            View v10prgrssTest = ViewBindings.findChildViewById(rootView, id);
            if (v10prgrssTest == null) {
                break missingId;
            }
            id = R.id.lr10DocsPrgrsbadge;
            LinearLayout lr10DocsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
            if (lr10DocsPrgrsbadge == null) {
                break missingId;
            }
            id = R.id.lr50DocsPrgrsbadge;
            LinearLayout lr50DocsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
            if (lr50DocsPrgrsbadge == null) {
                break missingId;
            }
            id = R.id.lr100DocsPrgrsbadge;
            LinearLayout lr100DocsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
            if (lr100DocsPrgrsbadge == null) {
                break missingId;
            }
            id = R.id.lr10TestsPrgrsbadge;
            LinearLayout lr10TestsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
            if (lr10TestsPrgrsbadge == null) {
                break missingId;
            }
            id = R.id.lr50TestsPrgrsbadge;
            LinearLayout lr50TestsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
            if (lr50TestsPrgrsbadge == null) {
                break missingId;
            }
            id = R.id.lr100TestsPrgrsbadge;
            LinearLayout lr100TestsPrgrsbadge = ViewBindings.findChildViewById(rootView, id);
            if (lr100TestsPrgrsbadge == null) {
                break missingId;
            }
            return new ActivityBadgesBinding((LinearLayout) rootView, tvltsachvmntTitle, lrTestsbadge, lrDocadge, v50prgrssTest, v100prgrssTest, v3x, lr3x, tx3X, v5x, lr5x, tx5X, v7x, lr7x, tx7X, tvDocCount1, tvDocCount2, v100prgrssDoc, v50prgrssDoc, v10prgresDoc, tvTestCount1, tvTestCount2, v10prgrssTest, lr10DocsPrgrsbadge, lr50DocsPrgrsbadge, lr100DocsPrgrsbadge, lr10TestsPrgrsbadge, lr50TestsPrgrsbadge, lr100TestsPrgrsbadge);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

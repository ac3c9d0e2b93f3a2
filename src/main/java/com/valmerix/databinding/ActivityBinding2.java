package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/item_view_weak_topic_new2.xml.
 */
public final class ActivityBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final TextView tvPractice;
    public final TextView tvLearn;

    public ActivityBinding2(
            LinearLayout rootView,
            TextView tvTitle,
            TextView tvSubTitle,
            TextView tvPractice,
            TextView tvLearn) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvPractice = tvPractice;
        this.tvLearn = tvLearn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvPractice;
            TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
            if (tvPractice == null) {
                break missingId;
            }
            id = R.id.tvLearn;
            TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
            if (tvLearn == null) {
                break missingId;
            }
            return new ActivityBinding2((LinearLayout) rootView, tvTitle, tvSubTitle, tvPractice, tvLearn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/sub_course_dialog.xml.
 */
public final class SubCourseDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAction;

    public SubCourseDialogBinding(LinearLayout rootView, TextView tvAction) {
        this.rootView = rootView;
        this.tvAction = tvAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubCourseDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            return new SubCourseDialogBinding((LinearLayout) rootView, tvAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/rating.xml.
 */
public final class RatingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText commentInput;

    public RatingBinding(LinearLayout rootView, EditText commentInput) {
        this.rootView = rootView;
        this.commentInput = commentInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static RatingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.commentInput;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }
            return new RatingBinding((LinearLayout) rootView, commentInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

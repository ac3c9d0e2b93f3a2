package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_search_content_placeholder.xml.
 */
public final class FragmentSearchContentPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView exploreCourseText;
    public final TextView tryAgainText;

    public FragmentSearchContentPlaceholderBinding(LinearLayout rootView, TextView exploreCourseText, TextView tryAgainText) {
        this.rootView = rootView;
        this.exploreCourseText = exploreCourseText;
        this.tryAgainText = tryAgainText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchContentPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.exploreCourseText;
            TextView exploreCourseText = ViewBindings.findChildViewById(rootView, id);
            if (exploreCourseText == null) {
                break missingId;
            }
            id = R.id.tryAgainText;
            TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainText == null) {
                break missingId;
            }
            return new FragmentSearchContentPlaceholderBinding((LinearLayout) rootView, exploreCourseText, tryAgainText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

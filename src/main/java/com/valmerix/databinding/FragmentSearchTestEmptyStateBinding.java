package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/fragment_search_test_empty_state.xml.
 */
public final class FragmentSearchTestEmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView exploreCourseText;
    public final TextView tryAgainText;
    public final LinearLayout loadingLayout;
    public final LinearLayout noResultLayout;
    public final TextView placeholderText;
    public final LinearLayout noInternetLayout;
    public final ProgressWheel loadingView;

    public FragmentSearchTestEmptyStateBinding(
            LinearLayout rootView,
            TextView exploreCourseText,
            TextView tryAgainText,
            LinearLayout loadingLayout,
            LinearLayout noResultLayout,
            TextView placeholderText,
            LinearLayout noInternetLayout,
            ProgressWheel loadingView) {
        this.rootView = rootView;
        this.exploreCourseText = exploreCourseText;
        this.tryAgainText = tryAgainText;
        this.loadingLayout = loadingLayout;
        this.noResultLayout = noResultLayout;
        this.placeholderText = placeholderText;
        this.noInternetLayout = noInternetLayout;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchTestEmptyStateBinding bind(View rootView) {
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
            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.noResultLayout;
            LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (noResultLayout == null) {
                break missingId;
            }
            id = R.id.placeholderText;
            TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
            if (placeholderText == null) {
                break missingId;
            }
            id = R.id.noInternetLayout;
            LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInternetLayout == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ProgressWheel loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new FragmentSearchTestEmptyStateBinding((LinearLayout) rootView, exploreCourseText, tryAgainText, loadingLayout, noResultLayout, placeholderText, noInternetLayout, loadingView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

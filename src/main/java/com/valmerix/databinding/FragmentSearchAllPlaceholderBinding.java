package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_all_placeholder.xml.
 */
public final class FragmentSearchAllPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button tryAgainButton;
    public final Button exploreCourseButton;
    public final LinearLayout emptyLayout;
    public final LinearLayout progressLayout;
    public final RelativeLayout placeholderLayout;
    public final ImageView stateImage;
    public final TextView messageText;
    public final LinearLayout actionLayout;

    public FragmentSearchAllPlaceholderBinding(
            LinearLayout rootView,
            Button tryAgainButton,
            Button exploreCourseButton,
            LinearLayout emptyLayout,
            LinearLayout progressLayout,
            RelativeLayout placeholderLayout,
            ImageView stateImage,
            TextView messageText,
            LinearLayout actionLayout) {
        this.rootView = rootView;
        this.tryAgainButton = tryAgainButton;
        this.exploreCourseButton = exploreCourseButton;
        this.emptyLayout = emptyLayout;
        this.progressLayout = progressLayout;
        this.placeholderLayout = placeholderLayout;
        this.stateImage = stateImage;
        this.messageText = messageText;
        this.actionLayout = actionLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchAllPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tryAgainButton;
            Button tryAgainButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (tryAgainButton == null) {
                break missingId;
            }
            id = R.id.exploreCourseButton;
            Button exploreCourseButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (exploreCourseButton == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            LinearLayout progressLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.placeholderLayout;
            RelativeLayout placeholderLayout = (RelativeLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (placeholderLayout == null) {
                break missingId;
            }
            id = R.id.stateImage;
            ImageView stateImage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (stateImage == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.actionLayout;
            LinearLayout actionLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (actionLayout == null) {
                break missingId;
            }
            return new FragmentSearchAllPlaceholderBinding((LinearLayout) rootView, tryAgainButton, exploreCourseButton, emptyLayout, progressLayout, placeholderLayout, stateImage, messageText, actionLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

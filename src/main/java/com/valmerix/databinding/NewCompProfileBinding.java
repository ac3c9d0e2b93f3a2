package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/new_comp_profile.xml.
 */
public final class NewCompProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDescription;
    public final TextView tvSeeMore;
    public final TextView bioText;
    public final TextView viewMoreText;
    public final Button viewMoreButton;
    public final TextView showMoreListText;
    public final TextView showLessGridText;
    public final TextView showLessListText;

    public NewCompProfileBinding(
            LinearLayout rootView,
            TextView tvDescription,
            TextView tvSeeMore,
            TextView bioText,
            TextView viewMoreText,
            Button viewMoreButton,
            TextView showMoreListText,
            TextView showLessGridText,
            TextView showLessListText) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvSeeMore = tvSeeMore;
        this.bioText = bioText;
        this.viewMoreText = viewMoreText;
        this.viewMoreButton = viewMoreButton;
        this.showMoreListText = showMoreListText;
        this.showLessGridText = showLessGridText;
        this.showLessListText = showLessListText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewCompProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewCompProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_comp_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static NewCompProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvDescription;
            TextView tvDescription = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvSeeMore;
            TextView tvSeeMore = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.bioText;
            TextView bioText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (bioText == null) {
                break missingId;
            }
            id = R.id.viewMoreText;
            TextView viewMoreText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (viewMoreText == null) {
                break missingId;
            }
            id = R.id.viewMoreButton;
            Button viewMoreButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (viewMoreButton == null) {
                break missingId;
            }
            id = R.id.showMoreListText;
            TextView showMoreListText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (showMoreListText == null) {
                break missingId;
            }
            id = R.id.showLessGridText;
            TextView showLessGridText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (showLessGridText == null) {
                break missingId;
            }
            id = R.id.showLessListText;
            TextView showLessListText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (showLessListText == null) {
                break missingId;
            }
            return new NewCompProfileBinding((LinearLayout) rootView, tvDescription, tvSeeMore, bioText, viewMoreText, viewMoreButton, showMoreListText, showLessGridText, showLessListText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

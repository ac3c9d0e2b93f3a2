package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/doc_viewer_header.xml.
 */
public final class DocViewerHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivTts;
    public final View headerActionView;
    public final Button primaryButton;
    public final ImageView bookmarkIcon;
    public final View anchorView;

    public DocViewerHeaderBinding(
            LinearLayout rootView,
            ImageView ivTts,
            View headerActionView,
            Button primaryButton,
            ImageView bookmarkIcon,
            View anchorView) {
        this.rootView = rootView;
        this.ivTts = ivTts;
        this.headerActionView = headerActionView;
        this.primaryButton = primaryButton;
        this.bookmarkIcon = bookmarkIcon;
        this.anchorView = anchorView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DocViewerHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivTts;
            ImageView ivTts = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivTts == null) {
                break missingId;
            }
            id = R.id.headerActionView;
            View headerActionView = androidx.compose.animation.core.r.o(id, rootView);
            if (headerActionView == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            Button primaryButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.bookmarkIcon;
            ImageView bookmarkIcon = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (bookmarkIcon == null) {
                break missingId;
            }
            id = R.id.anchorView;
            View anchorView = androidx.compose.animation.core.r.o(id, rootView);
            if (anchorView == null) {
                break missingId;
            }
            return new DocViewerHeaderBinding((LinearLayout) rootView, ivTts, headerActionView, primaryButton, bookmarkIcon, anchorView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

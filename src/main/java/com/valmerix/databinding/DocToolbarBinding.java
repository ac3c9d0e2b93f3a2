package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/doc_toolbar.xml.
 */
public final class DocToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout toolbarLayout;
    public final LinearLayout headerLayout;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ImageView ivBack;
    public final ImageView ivDisplaySetting;
    public final ImageView ivTts;
    public final View headerActionView;
    public final Button primaryButton;
    public final ImageView bookmarkIcon;
    public final View anchorView;

    public DocToolbarBinding(
            LinearLayout rootView,
            LinearLayout toolbarLayout,
            LinearLayout headerLayout,
            TextView tvTitle,
            TextView tvSubtitle,
            ImageView ivBack,
            ImageView ivDisplaySetting,
            ImageView ivTts,
            View headerActionView,
            Button primaryButton,
            ImageView bookmarkIcon,
            View anchorView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivBack = ivBack;
        this.ivDisplaySetting = ivDisplaySetting;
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
    public static DocToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            LinearLayout toolbarLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (toolbarLayout == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivDisplaySetting;
            ImageView ivDisplaySetting = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivDisplaySetting == null) {
                break missingId;
            }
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
            return new DocToolbarBinding((LinearLayout) rootView, toolbarLayout, headerLayout, tvTitle, tvSubtitle, ivBack, ivDisplaySetting, ivTts, headerActionView, primaryButton, bookmarkIcon, anchorView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_layout_content.xml.
 */
public final class ActivityContentDisplayLayoutContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvReminder;
    public final LinearLayout contentLayout;
    public final ListView listView;
    public final ActivityContentDisplayLayoutContentEmptyViewBinding emptyView;
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout clBottomContent;
    public final WebView webView;
    public final ImageView icFullscreen;
    public final ActivityContentDisplayWebErrorBinding webError;
    public final TextView tvRate;

    public ActivityContentDisplayLayoutContentBinding(
            LinearLayout rootView,
            TextView tvReminder,
            LinearLayout contentLayout,
            ListView listView,
            ActivityContentDisplayLayoutContentEmptyViewBinding emptyView,
            ConstraintLayout mainContainer,
            ConstraintLayout clBottomContent,
            WebView webView,
            ImageView icFullscreen,
            ActivityContentDisplayWebErrorBinding webError,
            TextView tvRate) {
        this.rootView = rootView;
        this.tvReminder = tvReminder;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.emptyView = emptyView;
        this.mainContainer = mainContainer;
        this.clBottomContent = clBottomContent;
        this.webView = webView;
        this.icFullscreen = icFullscreen;
        this.webError = webError;
        this.tvRate = tvRate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayLayoutContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvReminder;
            TextView tvReminder = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvReminder == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.listView;
            ListView listView = (ListView) androidx.compose.animation.core.r.o(id, rootView);
            if (listView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            View emptyView = androidx.compose.animation.core.r.o(id, rootView);
            if (emptyView == null) {
                break missingId;
            }
            ActivityContentDisplayLayoutContentEmptyViewBinding binding_emptyView = ActivityContentDisplayLayoutContentEmptyViewBinding.bind(emptyView);
            id = R.id.mainContainer;
            ConstraintLayout mainContainer = (ConstraintLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (mainContainer == null) {
                break missingId;
            }
            id = R.id.clBottomContent;
            ConstraintLayout clBottomContent = (ConstraintLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (clBottomContent == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (webView == null) {
                break missingId;
            }
            id = R.id.icFullscreen;
            ImageView icFullscreen = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (icFullscreen == null) {
                break missingId;
            }
            id = R.id.webError;
            View webError = androidx.compose.animation.core.r.o(id, rootView);
            if (webError == null) {
                break missingId;
            }
            ActivityContentDisplayWebErrorBinding binding_webError = ActivityContentDisplayWebErrorBinding.bind(webError);
            id = R.id.tvRate;
            TextView tvRate = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvRate == null) {
                break missingId;
            }
            return new ActivityContentDisplayLayoutContentBinding((LinearLayout) rootView, tvReminder, contentLayout, listView, binding_emptyView, mainContainer, clBottomContent, webView, icFullscreen, binding_webError, tvRate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

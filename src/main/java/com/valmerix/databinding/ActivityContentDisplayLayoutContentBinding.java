package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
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
            TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvReminder == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            ActivityContentDisplayLayoutContentEmptyViewBinding binding_emptyView = ActivityContentDisplayLayoutContentEmptyViewBinding.bind(emptyView);
            id = R.id.mainContainer;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }
            id = R.id.clBottomContent;
            ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (clBottomContent == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.icFullscreen;
            ImageView icFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (icFullscreen == null) {
                break missingId;
            }
            id = R.id.webError;
            View webError = ViewBindings.findChildViewById(rootView, id);
            if (webError == null) {
                break missingId;
            }
            ActivityContentDisplayWebErrorBinding binding_webError = ActivityContentDisplayWebErrorBinding.bind(webError);
            id = R.id.tvRate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }
            return new ActivityContentDisplayLayoutContentBinding((LinearLayout) rootView, tvReminder, contentLayout, listView, binding_emptyView, mainContainer, clBottomContent, webView, icFullscreen, binding_webError, tvRate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

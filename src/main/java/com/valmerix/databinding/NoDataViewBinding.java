package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/no_data_view.xml.
 */
public final class NoDataViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View actionView;
    public final LinearLayout rootLayout;
    public final ImageView imageView;
    public final TextView messageText;
    public final Button actionButton;

    public NoDataViewBinding(
            LinearLayout rootView,
            View actionView,
            LinearLayout rootLayout,
            ImageView imageView,
            TextView messageText,
            Button actionButton) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static NoDataViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionView;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new NoDataViewBinding((LinearLayout) rootView, actionView, (LinearLayout) rootView, imageView, messageText, actionButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

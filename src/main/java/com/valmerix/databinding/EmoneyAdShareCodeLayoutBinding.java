package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/emoney_ad_share_code_layout.xml.
 */
public final class EmoneyAdShareCodeLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView shareCodeText;

    public EmoneyAdShareCodeLayoutBinding(LinearLayout rootView, TextView shareCodeText) {
        this.rootView = rootView;
        this.shareCodeText = shareCodeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EmoneyAdShareCodeLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.shareCodeText;
            TextView shareCodeText = ViewBindings.findChildViewById(rootView, id);
            if (shareCodeText == null) {
                break missingId;
            }
            return new EmoneyAdShareCodeLayoutBinding((LinearLayout) rootView, shareCodeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

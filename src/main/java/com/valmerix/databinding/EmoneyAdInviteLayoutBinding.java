package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/emoney_ad_invite_layout.xml.
 */
public final class EmoneyAdInviteLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvInviteText;

    public EmoneyAdInviteLayoutBinding(LinearLayout rootView, TextView tvInviteText) {
        this.rootView = rootView;
        this.tvInviteText = tvInviteText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EmoneyAdInviteLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvInviteText;
            TextView tvInviteText = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteText == null) {
                break missingId;
            }
            return new EmoneyAdInviteLayoutBinding((LinearLayout) rootView, tvInviteText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

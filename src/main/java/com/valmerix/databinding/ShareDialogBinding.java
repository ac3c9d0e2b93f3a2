/*
 * Inflates the share dialog layout and requires four children in a fixed order, throwing
 * NullPointerException that names the first missing id. The found views are held in final fields
 * and returned unchanged by the getters.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class ShareDialogBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the view found under the ivHideReferral id.
     */
    public final ImageView hideReferral;
    public final TextView tvValmeRixShare;
    public final TextView tvShareHeader;
    public final TextView tvWhatsAppShare;

    public ShareDialogBinding(RelativeLayout rootView, ImageView hideReferral, TextView tvValmeRixShare, TextView tvShareHeader, TextView tvWhatsAppShare) {
        this.rootView = rootView;
        this.hideReferral = hideReferral;
        this.tvValmeRixShare = tvValmeRixShare;
        this.tvShareHeader = tvShareHeader;
        this.tvWhatsAppShare = tvWhatsAppShare;
    }

    public static ShareDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the caller adds the root wherever the dialog shows it.
        View view = layoutInflater.inflate(R.layout.dialog_share, null, false);
        int i = R.id.ivHideReferral;
        // Each lookup searches only below the root and yields null when the id is absent.
        ImageView ivHideReferral = ViewBindings.findChildViewById(view, i);
        if (ivHideReferral != null) {
            i = R.id.tvValmeRixShare;
            TextView tvValmeRixShare = ViewBindings.findChildViewById(view, i);
            if (tvValmeRixShare != null) {
                i = R.id.tvShareHeader;
                TextView tvShareHeader = ViewBindings.findChildViewById(view, i);
                if (tvShareHeader != null) {
                    i = R.id.tvWhatsAppShare;
                    TextView tvWhatsAppShare = ViewBindings.findChildViewById(view, i);
                    if (tvWhatsAppShare != null) {
                        // Cast to RelativeLayout only after all four children are found, so a
                        // wrong root class fails here with ClassCastException.
                        return new ShareDialogBinding((RelativeLayout) view, ivHideReferral, tvValmeRixShare, tvShareHeader, tvWhatsAppShare);
                    }
                }
            }
        }
        // i names the id whose lookup returned null, resolved to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * These getters do no lookup and, for a binding made by inflate, never return null.
     */
    public android.widget.TextView getShareHeaderText() {
        return tvShareHeader;
    }

    public android.widget.TextView getValmeRixShareText() {
        return tvValmeRixShare;
    }

    public android.widget.TextView getWhatsAppShareText() {
        return tvWhatsAppShare;
    }

    public android.widget.ImageView getHideReferralIcon() {
        return hideReferral;
    }
}

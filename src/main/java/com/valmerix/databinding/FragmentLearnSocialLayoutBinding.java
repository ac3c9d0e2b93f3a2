package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_social_layout.xml.
 */
public final class FragmentLearnSocialLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivTelegram;
    public final ImageView ivYoutube;
    public final ImageView ivInstagram;
    public final LinearLayout llSocial;

    public FragmentLearnSocialLayoutBinding(
            LinearLayout rootView,
            ImageView ivTelegram,
            ImageView ivYoutube,
            ImageView ivInstagram,
            LinearLayout llSocial) {
        this.rootView = rootView;
        this.ivTelegram = ivTelegram;
        this.ivYoutube = ivYoutube;
        this.ivInstagram = ivInstagram;
        this.llSocial = llSocial;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnSocialLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivTelegram;
            ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
            if (ivTelegram == null) {
                break missingId;
            }
            id = R.id.ivYoutube;
            ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
            if (ivYoutube == null) {
                break missingId;
            }
            id = R.id.ivInstagram;
            ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
            if (ivInstagram == null) {
                break missingId;
            }
            id = R.id.llSocial;
            LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
            if (llSocial == null) {
                break missingId;
            }
            return new FragmentLearnSocialLayoutBinding((LinearLayout) rootView, ivTelegram, ivYoutube, ivInstagram, llSocial);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

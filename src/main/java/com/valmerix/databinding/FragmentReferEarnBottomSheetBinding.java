package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_refer_earn_bottom_sheet.xml.
 */
public final class FragmentReferEarnBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvYouBothGet;
    public final FragmentReferEarnBottomSheetInYourReferralBinding inYourReferral;
    public final FragmentReferEarnBottomSheetInShareCodeBinding inShareCode;
    public final TextView tvReferInvite;
    public final ImageView ivReferFriend;

    public FragmentReferEarnBottomSheetBinding(
            LinearLayout rootView,
            TextView tvYouBothGet,
            FragmentReferEarnBottomSheetInYourReferralBinding inYourReferral,
            FragmentReferEarnBottomSheetInShareCodeBinding inShareCode,
            TextView tvReferInvite,
            ImageView ivReferFriend) {
        this.rootView = rootView;
        this.tvYouBothGet = tvYouBothGet;
        this.inYourReferral = inYourReferral;
        this.inShareCode = inShareCode;
        this.tvReferInvite = tvReferInvite;
        this.ivReferFriend = ivReferFriend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferEarnBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReferEarnBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_refer_earn_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentReferEarnBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvYouBothGet;
            TextView tvYouBothGet = ViewBindings.findChildViewById(rootView, id);
            if (tvYouBothGet == null) {
                break missingId;
            }
            id = R.id.inYourReferral;
            View inYourReferral = ViewBindings.findChildViewById(rootView, id);
            if (inYourReferral == null) {
                break missingId;
            }
            FragmentReferEarnBottomSheetInYourReferralBinding binding_inYourReferral = FragmentReferEarnBottomSheetInYourReferralBinding.bind(inYourReferral);
            id = R.id.inShareCode;
            View inShareCode = ViewBindings.findChildViewById(rootView, id);
            if (inShareCode == null) {
                break missingId;
            }
            FragmentReferEarnBottomSheetInShareCodeBinding binding_inShareCode = FragmentReferEarnBottomSheetInShareCodeBinding.bind(inShareCode);
            id = R.id.tvReferInvite;
            TextView tvReferInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvReferInvite == null) {
                break missingId;
            }
            id = R.id.ivReferFriend;
            ImageView ivReferFriend = ViewBindings.findChildViewById(rootView, id);
            if (ivReferFriend == null) {
                break missingId;
            }
            return new FragmentReferEarnBottomSheetBinding((LinearLayout) rootView, tvYouBothGet, binding_inYourReferral, binding_inShareCode, tvReferInvite, ivReferFriend);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The share-code row, whose code text the copy action reads. */
    public FragmentReferEarnBottomSheetInShareCodeBinding getTitleLayout() {
        return inShareCode;
    }
}

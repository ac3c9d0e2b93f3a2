/*
 * Builds the gift-success dialog from its layout and exposes its children as fields. inflate
 * inflates the layout, looks up twelve required ids in a fixed order and throws naming the first
 * one missing. The constructor stores the views it is given and then calls bindExtraViews, which
 * fills a second set of fields by plain lookups under the root. Because that second pass runs
 * inside the constructor, every instance, however it is built, has both sets filled at
 * construction, with null wherever an extra id is absent.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class DialogGiftSuccessBinding implements ViewBinding {
    /**
     * The dialog's root; it must be non-null before bindExtraViews runs, since every extra lookup
     * searches under it.
     */
    public final RelativeLayout root;
    public final Button btnContinue;
    public final ImageView ivClose;
    public final ImageView ivShare;
    public final ImageView ivWhatsapp;
    public final TextView tvGiftedToEmail;
    public final TextView tvGiftedToPhone;
    public final TextView tvLoginWithEmail;
    public final TextView tvShareCode;
    public final TextView tvSubscriptionGiftedTo;
    public final TextView tvUseCode;
    public final TextView tvVisitApp;

    /**
     * Takes the views in the same order that inflate finds them, without tvReferralCodeArea; the
     * extra fields are filled only after all the final fields are assigned.
     */
    public DialogGiftSuccessBinding(RelativeLayout rootView, Button btnContinue, ImageView ivClose, ImageView ivShare, ImageView ivWhatsapp, TextView tvGiftedToEmail, TextView tvGiftedToPhone, TextView tvLoginWithEmail, TextView tvShareCode, TextView tvSubscriptionGiftedTo, TextView tvUseCode, TextView tvVisitApp) {
        this.root = rootView;
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.ivWhatsapp = ivWhatsapp;
        this.tvGiftedToEmail = tvGiftedToEmail;
        this.tvGiftedToPhone = tvGiftedToPhone;
        this.tvLoginWithEmail = tvLoginWithEmail;
        this.tvShareCode = tvShareCode;
        this.tvSubscriptionGiftedTo = tvSubscriptionGiftedTo;
        this.tvUseCode = tvUseCode;
        this.tvVisitApp = tvVisitApp;
        // Runs last so that root is already set; if it ran before root was assigned, every lookup
        // in it would throw NullPointerException.
        bindExtraViews();
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DialogGiftSuccessBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout params until the caller
        // attaches it.
        View rootView = inflater.inflate(R.layout.dialog_gift_success, null, false);
        // i is reassigned before each lookup, so when a child is missing the exception names that
        // id; for example, with ivShare absent the chain stops at the third check and reports
        // ivShare.
        int i = R.id.btnContinue;
        Button btnContinue = ViewBindings.findChildViewById(rootView, i);
        if (btnContinue != null) {
            i = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, i);
            if (ivClose != null) {
                i = R.id.ivShare;
                ImageView ivShare = ViewBindings.findChildViewById(rootView, i);
                if (ivShare != null) {
                    i = R.id.ivWhatsapp;
                    ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, i);
                    if (ivWhatsapp != null) {
                        i = R.id.tvGiftedToEmail;
                        TextView tvGiftedToEmail = ViewBindings.findChildViewById(rootView, i);
                        if (tvGiftedToEmail != null) {
                            i = R.id.tvGiftedToPhone;
                            TextView tvGiftedToPhone = ViewBindings.findChildViewById(rootView, i);
                            if (tvGiftedToPhone != null) {
                                i = R.id.tvLoginWithEmail;
                                TextView tvLoginWithEmail = ViewBindings.findChildViewById(rootView, i);
                                if (tvLoginWithEmail != null) {
                                    // tvReferralCodeArea must exist for inflate to succeed, though
                                    // the constructor has no parameter for it.
                                    i = R.id.tvReferralCodeArea;
                                    TextView tvReferralCodeArea = ViewBindings.findChildViewById(rootView, i);
                                    if (tvReferralCodeArea != null) {
                                        i = R.id.tvShareCode;
                                        TextView tvShareCode = ViewBindings.findChildViewById(rootView, i);
                                        if (tvShareCode != null) {
                                            i = R.id.tvSubscriptionGiftedTo;
                                            TextView tvSubscriptionGiftedTo = ViewBindings.findChildViewById(rootView, i);
                                            if (tvSubscriptionGiftedTo != null) {
                                                i = R.id.tvUseCode;
                                                TextView tvUseCode = ViewBindings.findChildViewById(rootView, i);
                                                if (tvUseCode != null) {
                                                    i = R.id.tvVisitApp;
                                                    TextView tvVisitApp = ViewBindings.findChildViewById(rootView, i);
                                                    if (tvVisitApp != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // cast requires the layout's root to be a
                                                        // RelativeLayout.
                                                        return new DialogGiftSuccessBinding((RelativeLayout) rootView, btnContinue, ivClose, ivShare, ivWhatsapp, tvGiftedToEmail, tvGiftedToPhone, tvLoginWithEmail, tvShareCode, tvSubscriptionGiftedTo, tvUseCode, tvVisitApp);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the resource name of the id held in i, the same message form that the other
        // bindings here use.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public android.widget.TextView tvTellFriend;
    /**
     * Set to getRoot(), so it is the same object as root.
     */
    public android.view.View rootView;
    public android.widget.TextView tvGiftMessage;
    public android.widget.TextView tvEmail;
    public android.widget.TextView tvPhone;
    public android.widget.TextView tvGiftCode;
    public android.widget.TextView tvShareWith;
    public android.widget.TextView tvStepOne;
    public android.widget.TextView tvStepTwo;
    public android.widget.Button btnShare;
    public android.widget.Button btnCopy;
    public android.widget.Button btnClose;

    /**
     * Unlike inflate, these lookups do not throw for a missing id: findViewById returns null and
     * the field stays null, so code reading these fields has to allow for null.
     */
    private void bindExtraViews() {
        // Each lookup searches the whole tree under root on its own, so their order does not
        // change the result.
        tvTellFriend = root.findViewById(com.valmerix.R.id.tvTellFriend);
        rootView = (android.view.View) getRoot();
        tvGiftMessage = root.findViewById(com.valmerix.R.id.tvGiftMessage);
        tvEmail = root.findViewById(com.valmerix.R.id.tvEmail);
        tvPhone = root.findViewById(com.valmerix.R.id.tvPhone);
        tvGiftCode = root.findViewById(com.valmerix.R.id.tvGiftCode);
        tvShareWith = root.findViewById(com.valmerix.R.id.tvShareWith);
        tvStepOne = root.findViewById(com.valmerix.R.id.tvStepOne);
        tvStepTwo = root.findViewById(com.valmerix.R.id.tvStepTwo);
        btnShare = root.findViewById(com.valmerix.R.id.btnShare);
        btnCopy = root.findViewById(com.valmerix.R.id.btnCopy);
        btnClose = root.findViewById(com.valmerix.R.id.btnClose);
    }
}

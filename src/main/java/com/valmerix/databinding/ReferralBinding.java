/*
 * Finds the views of a referral layout by id under a given root and keeps the ones the screen
 * reads as final fields. bind is the only factory: it looks up each required id in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names it. Otherwise it
 * passes the found views to the constructor. Several views are looked up only to confirm they
 * exist and are not kept, so removing any of them from the layout still makes bind fail. getRoot
 * returns the LinearLayout that bind was given.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


public final class ReferralBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView bulbImage;

    @NonNull
    public final ImageView girlImage;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    /**
     * Filled from the id tvInviteCode; this is a different view from shareCodeText, which comes
     * from tvShareCode2.
     */
    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final LinearLayout referLayout;

    @NonNull
    public final TextView referralMessage1Text;

    @NonNull
    public final TextView referralMessage2Text;

    @NonNull
    public final TextView referralMessage3Text;

    @NonNull
    public final TextView referralMessageText;

    @NonNull
    public final TextView referralMessageTitleText;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout shareInviteCodeLayout;

    /**
     * Filled from tvShareCode2, not tvShareCode; tvShareCode must exist for bind to succeed, but
     * the binding keeps no reference to it.
     */
    @NonNull
    public final TextView shareCodeText;

    /**
     * Parameters carry the layout ids and are renamed on assignment, for example iVGirl to
     * girlImage and llRefer to referLayout. The list holds a run of five ImageViews and a run of
     * seven TextViews, so an argument shifted within a run compiles and binds the wrong view.
     */
    public ReferralBinding(@NonNull LinearLayout root, @NonNull ImageView iVGirl, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivBulb,
            @NonNull LinearLayout llRefer, @NonNull LinearLayout llShareInviteCode, @NonNull TextView tvInviteCode,
            @NonNull TextView tvReferralMessage, @NonNull TextView tvReferralMessage1,
            @NonNull TextView tvReferralMessage2, @NonNull TextView tvReferralMessage3,
            @NonNull TextView tvReferralMessageTitle, @NonNull TextView tvShareCode2) {
        this.root = root;
        this.girlImage = iVGirl;
        this.image1 = iv1;
        this.image2 = iv2;
        this.image3 = iv3;
        this.bulbImage = ivBulb;
        this.referLayout = llRefer;
        this.shareInviteCodeLayout = llShareInviteCode;
        this.inviteCodeText = tvInviteCode;
        this.referralMessageText = tvReferralMessage;
        this.referralMessage1Text = tvReferralMessage1;
        this.referralMessage2Text = tvReferralMessage2;
        this.referralMessage3Text = tvReferralMessage3;
        this.referralMessageTitleText = tvReferralMessageTitle;
        this.shareCodeText = tvShareCode2;
    }

    @NonNull
    public static ReferralBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so on failure it still holds the id that was not
        // found. For example, if everything through llRefer exists but llShareInviteCode does not,
        // the message names llShareInviteCode.
        int i = R.id.iVGirl;
        ImageView girlImage = ViewBindings.findChildViewById(rootView, i);
        if (girlImage != null) {
            i = R.id.iv1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, i);
            if (image1 != null) {
                i = R.id.iv2;
                ImageView image2 = ViewBindings.findChildViewById(rootView, i);
                if (image2 != null) {
                    i = R.id.iv3;
                    ImageView image3 = ViewBindings.findChildViewById(rootView, i);
                    if (image3 != null) {
                        i = R.id.ivBulb;
                        ImageView bulbImage = ViewBindings.findChildViewById(rootView, i);
                        if (bulbImage != null) {
                            // Required but not stored: this layout, the next two LinearLayouts,
                            // llsubTitle, tvHowItWork and tvShareCode only decide whether binding
                            // succeeds.
                            i = R.id.llFriendSignUp;
                            LinearLayout friendSignUpLayout = ViewBindings.findChildViewById(rootView, i);
                            if (friendSignUpLayout != null) {
                                i = R.id.llGetMoney;
                                LinearLayout getMoneyLayout = ViewBindings.findChildViewById(rootView, i);
                                if (getMoneyLayout != null) {
                                    i = R.id.llInviteYourFriend;
                                    LinearLayout inviteYourFriendLayout = ViewBindings.findChildViewById(rootView, i);
                                    if (inviteYourFriendLayout != null) {
                                        i = R.id.llRefer;
                                        // llRefer and llShareInviteCode are the only
                                        // LinearLayouts, besides the root, that the binding keeps.
                                        LinearLayout referLayout = ViewBindings.findChildViewById(rootView, i);
                                        if (referLayout != null) {
                                            i = R.id.llShareInviteCode;
                                            LinearLayout shareInviteCodeLayout = ViewBindings.findChildViewById(rootView, i);
                                            if (shareInviteCodeLayout != null) {
                                                i = R.id.llsubTitle;
                                                LinearLayout subTitleLayout = ViewBindings.findChildViewById(rootView, i);
                                                if (subTitleLayout != null) {
                                                    i = R.id.tvHowItWork;
                                                    TextView howItWorkText = ViewBindings.findChildViewById(rootView, i);
                                                    if (howItWorkText != null) {
                                                        i = R.id.tvInviteCode;
                                                        TextView inviteCodeText = ViewBindings.findChildViewById(rootView, i);
                                                        if (inviteCodeText != null) {
                                                            i = R.id.tvReferralMessage;
                                                            TextView referralMessageText = ViewBindings.findChildViewById(rootView, i);
                                                            if (referralMessageText != null) {
                                                                i = R.id.tvReferralMessage1;
                                                                TextView referralMessage1Text = ViewBindings.findChildViewById(rootView, i);
                                                                if (referralMessage1Text != null) {
                                                                    i = R.id.tvReferralMessage2;
                                                                    TextView referralMessage2Text = ViewBindings.findChildViewById(rootView, i);
                                                                    if (referralMessage2Text != null) {
                                                                        i = R.id.tvReferralMessage3;
                                                                        TextView referralMessage3Text = ViewBindings.findChildViewById(rootView, i);
                                                                        if (referralMessage3Text != null) {
                                                                            i = R.id.tvReferralMessageTitle;
                                                                            TextView referralMessageTitleText = ViewBindings.findChildViewById(rootView, i);
                                                                            if (referralMessageTitleText != null) {
                                                                                i = R.id.tvShareCode;
                                                                                TextView shareCodeLabelText = ViewBindings.findChildViewById(rootView, i);
                                                                                if (shareCodeLabelText != null) {
                                                                                    i = R.id.tvShareCode2;
                                                                                    TextView shareCodeText = ViewBindings.findChildViewById(rootView, i);
                                                                                    if (shareCodeText != null) {
                                                                                        // Only the kept views are passed, in the
                                                                                        // constructor's parameter order; the root cast also
                                                                                        // happens here.
                                                                                        return new ReferralBinding((LinearLayout) rootView, girlImage, image1, image2, image3, bulbImage, referLayout, shareInviteCodeLayout, inviteCodeText, referralMessageText, referralMessage1Text, referralMessage2Text, referralMessage3Text, referralMessageTitleText, shareCodeText);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control arrives here from whichever check failed first. Later ids are never looked up,
        // so the message names one missing view even when several are absent.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same LinearLayout object that bind searched under.
        return root;
    }
}

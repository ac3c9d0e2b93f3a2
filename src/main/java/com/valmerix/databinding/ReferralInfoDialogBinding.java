/*
 * Binds two dialog layouts with one class: the referral info dialog and the payment failure
 * dialog. inflateReferralInfo and inflatePaymentFailure each inflate their layout without a
 * parent, check every required child id in a fixed order, and pass the views they find by position
 * to the constructor for their variant. A missing id ends in a NullPointerException that names it.
 * The payment views are stored in fields named for the referral dialog, so one field means
 * different views by variant, while rootView, view1 and getRoot always give the RelativeLayout
 * root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ReferralInfoDialogBinding implements ViewBinding {
    // Which layout this binding wraps: 0 = referral info dialog, 1 = payment failure dialog.
    public final int variant;
    public final ImageView ivHideReferral;
    /**
     * ivImage1 to ivImage3 are typed View because the payment variant stores CardViews in them
     * rather than images.
     */
    public final View ivImage1;
    public final View ivImage2;
    public final View ivImage3;
    public final ImageView ivReferEarn;
    public final TextView tvAlertTitle;
    public final TextView tvValmeRixShare;
    public final TextView tvText2;
    public final TextView tvText3;
    public final TextView tvWhatsAppShare;
    public final RelativeLayout view1;
    /**
     * Always the same object as view1, because both constructors copy it after view1 is set.
     */
    public final RelativeLayout rootView;
    /**
     * Alias of tvValmeRixShare: the share text in the referral variant, and the price text
     * tvPaymentPrice in the payment variant.
     */
    public final TextView tvAmount;

    /**
     * Payment failure variant: the three payment cards go to ivImage1 to ivImage3, the bundle
     * image goes to ivReferEarn and the PhonePe icon to ivHideReferral. The title, price,
     * subtitle, tvTitle and view-more texts go to tvAlertTitle, tvValmeRixShare, tvText2, tvText3
     * and tvWhatsAppShare, in that order.
     */
    public ReferralInfoDialogBinding(RelativeLayout relativeLayout, CardView cardView, CardView cardView2, CardView cardView3, RoundedImageView roundedImageView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 1;
        this.view1 = relativeLayout;
        this.ivImage1 = cardView;
        this.ivImage2 = cardView2;
        this.ivImage3 = cardView3;
        this.ivReferEarn = roundedImageView;
        this.ivHideReferral = imageView;
        this.tvAlertTitle = textView;
        this.tvValmeRixShare = textView2;
        this.tvText2 = textView3;
        this.tvText3 = textView4;
        this.tvWhatsAppShare = textView5;
        // Set from fields assigned above, so both aliases point to the views just stored and not
        // to separate lookups.
        this.rootView = this.view1;
        this.tvAmount = this.tvValmeRixShare;
    }

    public ReferralInfoDialogBinding(RelativeLayout root, ImageView ivHideReferral, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, ImageView ivReferEarn, TextView tvAlertTitle, TextView tvValmeRixShare, TextView tvText2, TextView tvText3, TextView tvWhatsAppShare) {
        this.variant = 0;
        this.view1 = root;
        this.ivHideReferral = ivHideReferral;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivReferEarn = ivReferEarn;
        this.tvAlertTitle = tvAlertTitle;
        this.tvValmeRixShare = tvValmeRixShare;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvWhatsAppShare = tvWhatsAppShare;
        this.rootView = this.view1;
        this.tvAmount = this.tvValmeRixShare;
    }

    @Override
    public final View getRoot() {
        // Both variants return view1, so the variant never changes which root is handed out.
        switch (this.variant) {
            case 0:
                return this.view1;
            default:
                return this.view1;
        }
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a dialog or window.
     */
    public static ReferralInfoDialogBinding inflatePaymentFailure(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_payment_failure_dialog_common, null, false);

        // i is updated before each lookup, so the failure message names the first id found
        // missing.
        int i = R.id.cvGpayPayment;
        CardView cvGpayPayment = ViewBindings.findChildViewById(rootView, i);
        if (cvGpayPayment != null) {
            i = R.id.cvOtherOptionPayment;
            CardView cvOtherOptionPayment = ViewBindings.findChildViewById(rootView, i);
            if (cvOtherOptionPayment != null) {
                i = R.id.cvPhonePePayment;
                CardView cvPhonePePayment = ViewBindings.findChildViewById(rootView, i);
                if (cvPhonePePayment != null) {
                    i = R.id.ivPaymentBundleImage;
                    RoundedImageView ivPaymentBundleImage = ViewBindings.findChildViewById(rootView, i);
                    if (ivPaymentBundleImage != null) {
                        i = R.id.ivPhonePe;
                        ImageView ivPhonePe = ViewBindings.findChildViewById(rootView, i);
                        if (ivPhonePe != null) {
                            i = R.id.llPaymentMethods;
                            // llPaymentMethods, tvOtherPaymentOption and tvPhonePe are only
                            // checked for presence, and the binding does not keep them.
                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
                                i = R.id.tvOtherPaymentOption;
                                if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                    i = R.id.tvPaymentBundleTitle;
                                    TextView tvPaymentBundleTitle = ViewBindings.findChildViewById(rootView, i);
                                    if (tvPaymentBundleTitle != null) {
                                        i = R.id.tvPaymentPrice;
                                        TextView tvPaymentPrice = ViewBindings.findChildViewById(rootView, i);
                                        if (tvPaymentPrice != null) {
                                            i = R.id.tvPhonePe;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                i = R.id.tvSubTitlePayment;
                                                TextView tvSubTitlePayment = ViewBindings.findChildViewById(rootView, i);
                                                if (tvSubTitlePayment != null) {
                                                    i = R.id.tvTitle;
                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
                                                    if (tvTitle != null) {
                                                        i = R.id.tvViewMorePlans;
                                                        TextView tvViewMorePlans = ViewBindings.findChildViewById(rootView, i);
                                                        if (tvViewMorePlans != null) {
                                                            // The root must be a RelativeLayout or this cast
                                                            // throws. The argument order here decides which
                                                            // field each payment view lands in.
                                                            return new ReferralInfoDialogBinding((RelativeLayout) rootView, cvGpayPayment, cvOtherOptionPayment, cvPhonePePayment, ivPaymentBundleImage, ivPhonePe, tvPaymentBundleTitle, tvPaymentPrice, tvSubTitlePayment, tvTitle, tvViewMorePlans);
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
        // Reached only when a lookup returned null. i holds that view's id, for example
        // R.id.tvPaymentPrice if the price text is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ReferralInfoDialogBinding inflateReferralInfo(LayoutInflater inflater) {
        // Inflated detached in the same way as the payment dialog, but from the referral info
        // layout.
        View rootView = inflater.inflate(R.layout.dialog_referral_info, null, false);

        int i = R.id.ivHideReferral;
        ImageView ivHideReferral = ViewBindings.findChildViewById(rootView, i);
        if (ivHideReferral != null) {
            i = R.id.ivImage1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, i);
            if (ivImage1 != null) {
                i = R.id.ivImage2;
                ImageView ivImage2 = ViewBindings.findChildViewById(rootView, i);
                if (ivImage2 != null) {
                    i = R.id.ivImage3;
                    ImageView ivImage3 = ViewBindings.findChildViewById(rootView, i);
                    if (ivImage3 != null) {
                        i = R.id.ivReferEarn;
                        ImageView ivReferEarn = ViewBindings.findChildViewById(rootView, i);
                        if (ivReferEarn != null) {
                            // The root is cast before the text lookups, so a root that is not a
                            // RelativeLayout throws ClassCastException even when a later text id
                            // is also missing.
                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                            i = R.id.tvAlertTitle;
                            TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, i);
                            if (tvAlertTitle != null) {
                                i = R.id.tvValmeRixShare;
                                TextView tvValmeRixShare = ViewBindings.findChildViewById(rootView, i);
                                if (tvValmeRixShare != null) {
                                    i = R.id.tvText1;
                                    // tvText1 must exist but is not stored.
                                    if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                        i = R.id.tvText2;
                                        TextView tvText2 = ViewBindings.findChildViewById(rootView, i);
                                        if (tvText2 != null) {
                                            i = R.id.tvText3;
                                            TextView tvText3 = ViewBindings.findChildViewById(rootView, i);
                                            if (tvText3 != null) {
                                                i = R.id.tvWhatsAppShare;
                                                TextView tvWhatsAppShare = ViewBindings.findChildViewById(rootView, i);
                                                if (tvWhatsAppShare != null) {
                                                    // Calls the ImageView constructor, which sets
                                                    // variant 0.
                                                    return new ReferralInfoDialogBinding(rootLayout, ivHideReferral, ivImage1, ivImage2, ivImage3, ivReferEarn, tvAlertTitle, tvValmeRixShare, tvText2, tvText3, tvWhatsAppShare);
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
        // i holds the id of the first missing view, for example R.id.ivImage2 when the second
        // image is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /** The share action of the referral dialog. */
    public TextView getTvShare() {
        // Returns the same view as tvAmount, so for a payment failure binding this is the price
        // text, not a share button.
        return tvValmeRixShare;
    }
}

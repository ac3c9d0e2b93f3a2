/*
 * Binds the layout_payment_failure_dialog layout, whose root is a NestedScrollView, to twenty-two
 * typed fields. inflate inflates the layout without a parent and looks up twenty-three children by
 * id in a fixed nested order. It stores twenty-one of them and throws naming the first id that is
 * missing. The getters below getRoot return stored fields under other names, while getBtnClose
 * instead performs a new lookup on every call.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class PaymentFailureDialogBinding implements ViewBinding {
    /**
     * The fields that have no getter below (cvPhonePeFailure, ivPaymentBundleImage, ivPhonePe,
     * lrHeaderOther, lrOtherHeading2, tvContactUs, tvHomeHeader, tvPhonePe) can be reached only
     * through these public fields.
     */
    public final CardView cvGpayFailure;
    public final CardView cvOtherOptionFailure;
    public final CardView cvPayPal;
    public final CardView cvPayViaCard;
    public final CardView cvPhonePeFailure;
    public final RoundedImageView ivPaymentBundleImage;
    public final ImageView ivPhonePe;
    public final LinearLayout llHeaderSubscription;
    public final LinearLayout llIndian;
    public final LinearLayout llInternational;
    public final LinearLayout llPaymentMethods;
    public final LinearLayout lrHeaderOther;
    public final LinearLayout lrOtherHeading2;
    /**
     * The root; getRoot returns it, so the whole dialog content sits inside one scrolling
     * container.
     */
    public final NestedScrollView rootScroll;
    public final TextView tvContactUs;
    public final TextView tvHomeHeader;
    public final TextView tvPaymentBundleTitle;
    public final TextView tvPaymentPrice;
    public final TextView tvPhonePe;
    public final TextView tvSubTitlePayment;
    public final TextView tvTitle;
    public final TextView tvViewMorePlans;

    /**
     * Only stores the references. Many parameters share a type, so a call with the arguments out
     * of order still compiles but binds the wrong views.
     */
    public PaymentFailureDialogBinding(NestedScrollView rootScroll2, CardView cvGpayFailure2, CardView cvOtherOptionFailure2, CardView cvPayPal2, CardView cvPayViaCard2, CardView cvPhonePeFailure2, RoundedImageView ivPaymentBundleImage2, ImageView ivPhonePe2, LinearLayout llHeaderSubscription2, LinearLayout llIndian2, LinearLayout llInternational2, LinearLayout llPaymentMethods2, LinearLayout lrHeaderOther2, LinearLayout lrOtherHeading22, TextView tvContactUs2, TextView tvHomeHeader2, TextView tvPaymentBundleTitle2, TextView tvPaymentPrice2, TextView tvPhonePe2, TextView tvSubTitlePayment2, TextView tvTitle2, TextView tvViewMorePlans2) {
        this.rootScroll = rootScroll2;
        this.cvGpayFailure = cvGpayFailure2;
        this.cvOtherOptionFailure = cvOtherOptionFailure2;
        this.cvPayPal = cvPayPal2;
        this.cvPayViaCard = cvPayViaCard2;
        this.cvPhonePeFailure = cvPhonePeFailure2;
        this.ivPaymentBundleImage = ivPaymentBundleImage2;
        this.ivPhonePe = ivPhonePe2;
        this.llHeaderSubscription = llHeaderSubscription2;
        this.llIndian = llIndian2;
        this.llInternational = llInternational2;
        this.llPaymentMethods = llPaymentMethods2;
        this.lrHeaderOther = lrHeaderOther2;
        this.lrOtherHeading2 = lrOtherHeading22;
        this.tvContactUs = tvContactUs2;
        this.tvHomeHeader = tvHomeHeader2;
        this.tvPaymentBundleTitle = tvPaymentBundleTitle2;
        this.tvPaymentPrice = tvPaymentPrice2;
        this.tvPhonePe = tvPhonePe2;
        this.tvSubTitlePayment = tvSubTitlePayment2;
        this.tvTitle = tvTitle2;
        this.tvViewMorePlans = tvViewMorePlans2;
    }

    @Override
    public final View getRoot() {
        return this.rootScroll;
    }

    public static PaymentFailureDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller decides where the view
        // goes. The layout's root must be a NestedScrollView, or the cast at construction fails.
        View rootView = inflater.inflate(R.layout.layout_payment_failure_dialog, null, false);
        // i is set to each id just before its lookup, so when a lookup returns null the nested ifs
        // fall through with i naming that id; for example, a missing llIndian leaves i =
        // R.id.llIndian.
        int i = R.id.cvGpayFailure;
        CardView cardView = ViewBindings.findChildViewById(rootView, i);
        if (cardView != null) {
            i = R.id.cvOtherOptionFailure;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, i);
            if (cardView2 != null) {
                i = R.id.cvPayPal;
                CardView cardView3 = ViewBindings.findChildViewById(rootView, i);
                if (cardView3 != null) {
                    i = R.id.cvPayViaCard;
                    CardView cardView4 = ViewBindings.findChildViewById(rootView, i);
                    if (cardView4 != null) {
                        i = R.id.cvPhonePeFailure;
                        CardView cardView5 = ViewBindings.findChildViewById(rootView, i);
                        if (cardView5 != null) {
                            i = R.id.ivPaymentBundleImage;
                            RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, i);
                            if (roundedImageView != null) {
                                i = R.id.ivPhonePe;
                                ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                                if (imageView != null) {
                                    i = R.id.llHeaderSubscription;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, i);
                                    if (linearLayout != null) {
                                        i = R.id.llIndian;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, i);
                                        if (linearLayout2 != null) {
                                            i = R.id.llInternational;
                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, i);
                                            if (linearLayout3 != null) {
                                                i = R.id.llPaymentMethods;
                                                LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, i);
                                                if (linearLayout4 != null) {
                                                    i = R.id.lrHeaderOther;
                                                    LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, i);
                                                    if (linearLayout5 != null) {
                                                        i = R.id.lrOtherHeading2;
                                                        LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, i);
                                                        if (linearLayout6 != null) {
                                                            i = R.id.tvContactUs;
                                                            TextView textView = ViewBindings.findChildViewById(rootView, i);
                                                            if (textView != null) {
                                                                // tvFailedMessage must exist but is not kept; the
                                                                // binding has no field for it.
                                                                i = R.id.tvFailedMessage;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                                    i = R.id.tvHomeHeader;
                                                                    TextView textView2 = ViewBindings.findChildViewById(rootView, i);
                                                                    if (textView2 != null) {
                                                                        // Like tvFailedMessage, tvOtherPaymentOption is
                                                                        // checked for presence only and then dropped.
                                                                        i = R.id.tvOtherPaymentOption;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                                            i = R.id.tvPaymentBundleTitle;
                                                                            TextView textView3 = ViewBindings.findChildViewById(rootView, i);
                                                                            if (textView3 != null) {
                                                                                i = R.id.tvPaymentPrice;
                                                                                TextView textView4 = ViewBindings.findChildViewById(rootView, i);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.tvPhonePe;
                                                                                    TextView textView5 = ViewBindings.findChildViewById(rootView, i);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.tvSubTitlePayment;
                                                                                        TextView textView6 = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.tvTitle;
                                                                                            TextView textView7 = ViewBindings.findChildViewById(rootView, i);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.tvViewMorePlans;
                                                                                                TextView textView8 = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (textView8 != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // returned a view.
                                                                                                    return new PaymentFailureDialogBinding((NestedScrollView) rootView, cardView, cardView2, cardView3, cardView4, cardView5, roundedImageView, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
                }
            }
        }
        // Only the first missing id is reported, because the lookups stop at the first null.
        // getResourceName turns the int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns the same llInternational object as the public field, so changes made through either
     * reference affect the same view.
     */
    public android.widget.LinearLayout getLayoutInternationalOptions() {
        return llInternational;
    }

    /**
     * Alias for llIndian.
     */
    public android.widget.LinearLayout getLayoutIndianOptions() {
        return llIndian;
    }

    /**
     * Alias for cvPayPal.
     */
    public androidx.cardview.widget.CardView getOptionPaypal() {
        return cvPayPal;
    }

    /**
     * Exposes tvViewMorePlans, a TextView, under the button-style name getBtnUnlock.
     */
    public android.widget.TextView getBtnUnlock() {
        return tvViewMorePlans;
    }

    /**
     * Alias for tvPaymentBundleTitle.
     */
    public android.widget.TextView getTvBundleTitle() {
        return tvPaymentBundleTitle;
    }

    /**
     * Alias for tvPaymentPrice.
     */
    public android.widget.TextView getTvPrice() {
        return tvPaymentPrice;
    }

    /**
     * Alias for tvSubTitlePayment.
     */
    public android.widget.TextView getTvUnlockMessage() {
        return tvSubTitlePayment;
    }

    /**
     * Alias for tvTitle, the top-level title view of this layout.
     */
    public android.widget.TextView getTvLockedTitle() {
        return tvTitle;
    }

    /**
     * Alias for llHeaderSubscription.
     */
    public android.widget.LinearLayout getLayoutLockInfo() {
        return llHeaderSubscription;
    }

    /**
     * Alias for llPaymentMethods, the container layout, not a single option.
     */
    public android.widget.LinearLayout getLayoutOptions() {
        return llPaymentMethods;
    }

    /**
     * Alias for cvGpayFailure.
     */
    public androidx.cardview.widget.CardView getOptionUpi() {
        return cvGpayFailure;
    }

    /**
     * Alias for cvPayViaCard.
     */
    public androidx.cardview.widget.CardView getOptionCard() {
        return cvPayViaCard;
    }

    /**
     * Alias for cvOtherOptionFailure.
     */
    public androidx.cardview.widget.CardView getOptionOther() {
        return cvOtherOptionFailure;
    }

    public android.widget.ImageView getBtnClose() {
        // Unlike the other getters, btnClose is neither checked by inflate nor stored. Each call
        // searches the view tree again, and findViewById returns null when no view has that id, so
        // callers must handle null.
        return getRoot().findViewById(R.id.btnClose);
    }
}

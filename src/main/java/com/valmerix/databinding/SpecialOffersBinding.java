/*
 * Serves three layouts through one set of generic fields, with variant 0 for the special-offer
 * sheet, 1 for the need-help drawer and 2 for a layout with a LinearLayout root. Each constructor
 * fixes the variant and decides which of its views go into imageView, bottomView and textView1 to
 * textView4, so the same field means a different view per variant. The two inflate methods look up
 * every required id in order and throw a NullPointerException naming the first missing one.
 * Variant 2 is built only by calling its constructor directly. getRoot casts the root by variant,
 * and the getters return raw fields whose meaning depends on which constructor ran.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


/**
 * View binding shared by several layouts; the variant tells which one and so the type of the root.
 */
public final class SpecialOffersBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Set by each constructor rather than passed in: 0, 1 or 2, depending on the overload called.
     */
    public final int variant;
    public final ViewGroup rootGroup;
    public final ImageView imageView;
    /**
     * An ImageView in variant 0, a TextView (tvSupport) in variant 1 and a RelativeLayout in
     * variant 2, which is why the field is typed as View.
     */
    public final View bottomView;
    /**
     * In order, textView1 to textView4 hold: in variant 0 the claim-offer, final-price,
     * strike-price and unlock texts; in variant 1 the FAQs, privacy-policy, report and
     * schedule-call texts; in variant 2 the mobile-number, proceed, QR-text and QR-scanner texts.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    @Override
    @NonNull
    public View getRoot() {
        // The casts match the constructors: variants 0 and 1 take a ConstraintLayout root and
        // variant 2 takes a LinearLayout, so a binding built through a constructor never fails
        // here.
        switch (variant) {
            case 0: return (ConstraintLayout) rootGroup;
            case 1: return (ConstraintLayout) rootGroup;
            default: return (LinearLayout) rootGroup;
        }
    }

    /**
     * Both ConstraintLayout overloads start with a root and an ImageView, so only the third
     * argument's static type separates them: an ImageView picks this one (variant 0) and a
     * TextView picks variant 1. A null literal there is ambiguous and will not compile.
     */
    public SpecialOffersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSpecialOffer, @NonNull ImageView ivSpecialOfferUnlockBlock, @NonNull TextView tvClaimOffer, @NonNull TextView tvFinalPrice, @NonNull TextView tvStrikePrice, @NonNull TextView tvUnlockCourse) {
        this.variant = 0;
        this.rootGroup = rootView;
        this.imageView = ivSpecialOffer;
        this.bottomView = ivSpecialOfferUnlockBlock;
        this.textView1 = tvClaimOffer;
        this.textView2 = tvFinalPrice;
        this.textView3 = tvStrikePrice;
        this.textView4 = tvUnlockCourse;
    }

    /**
     * tvSupport, the fifth text, goes into bottomView because only four textView fields exist.
     */
    public SpecialOffersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvFaqs, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvReport, @NonNull TextView tvScheduleCall, @NonNull TextView tvSupport) {
        this.variant = 1;
        this.rootGroup = rootView;
        this.imageView = ivImage;
        this.textView1 = tvFaqs;
        this.textView2 = tvPrivacyPolicy;
        this.textView3 = tvReport;
        this.textView4 = tvScheduleCall;
        this.bottomView = tvSupport;
    }

    /**
     * Only the image, the RelativeLayout and four texts are kept; dropdownArrow, progressImage,
     * rvFaqQuestions and tvCancel are accepted but not stored.
     */
    public SpecialOffersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageQr, @NonNull LinearLayout dropdownArrow, @NonNull CircularProgressIndicator progressImage, @NonNull RelativeLayout faqBottomSheet, @NonNull RecyclerView rvFaqQuestions, @NonNull TextView tvCancel, @NonNull TextView tvMobileNumber, @NonNull TextView tvProceed, @NonNull TextView tvQrText, @NonNull TextView tvQrscanner) {
        this.variant = 2;
        this.rootGroup = rootView;
        this.imageView = imageQr;
        this.bottomView = faqBottomSheet;
        this.textView1 = tvMobileNumber;
        this.textView2 = tvProceed;
        this.textView3 = tvQrText;
        this.textView4 = tvQrscanner;
    }

    /**
     * Inflates bottom_sheet_specialoffers.
     */
    @NonNull
    public static SpecialOffersBinding inflateSpecialOffers(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // its layout_ attributes stay unapplied until it is added to a parent.
        View rootView = inflater.inflate(R.layout.bottom_sheet_specialoffers, null, false);

        int i = R.id.ivSpecialOffer;
        ImageView ivSpecialOffer = ViewBindings.findChildViewById(rootView, i);
        if (ivSpecialOffer != null) {
            i = R.id.ivSpecialOfferUnlockBlock;
            ImageView ivSpecialOfferUnlockBlock = ViewBindings.findChildViewById(rootView, i);
            if (ivSpecialOfferUnlockBlock != null) {
                i = R.id.tvClaimOffer;
                TextView tvClaimOffer = ViewBindings.findChildViewById(rootView, i);
                if (tvClaimOffer != null) {
                    i = R.id.tvFinalPrice;
                    TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, i);
                    if (tvFinalPrice != null) {
                        // tvPriceSlashed, like tvlimitedTimeOffer below, must exist for the
                        // binding to succeed, but the binding keeps no reference to it.
                        i = R.id.tvPriceSlashed;
                        TextView tvPriceSlashed = ViewBindings.findChildViewById(rootView, i);
                        if (tvPriceSlashed != null) {
                            i = R.id.tvStrikePrice;
                            TextView tvStrikePrice = ViewBindings.findChildViewById(rootView, i);
                            if (tvStrikePrice != null) {
                                i = R.id.tvUnlockCourse;
                                TextView tvUnlockCourse = ViewBindings.findChildViewById(rootView, i);
                                if (tvUnlockCourse != null) {
                                    i = R.id.tvlimitedTimeOffer;
                                    TextView tvlimitedTimeOffer = ViewBindings.findChildViewById(rootView, i);
                                    if (tvlimitedTimeOffer != null) {
                                        // ivSpecialOfferUnlockBlock becomes bottomView. The
                                        // ConstraintLayout cast runs only after all lookups pass
                                        // and throws if the layout's root has another type.
                                        return new SpecialOffersBinding((ConstraintLayout) rootView, ivSpecialOffer, ivSpecialOfferUnlockBlock, tvClaimOffer, tvFinalPrice, tvStrikePrice, tvUnlockCourse);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i holds the id whose lookup returned null; the ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates dialog_need_help_drawer.
     */
    @NonNull
    public static SpecialOffersBinding inflateNeedHelp(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_need_help_drawer, null, false);

        int i = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, i);
        if (ivImage != null) {
            i = R.id.tvFaqs;
            TextView tvFaqs = ViewBindings.findChildViewById(rootView, i);
            if (tvFaqs != null) {
                i = R.id.tvPrivacyPolicy;
                TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, i);
                if (tvPrivacyPolicy != null) {
                    i = R.id.tvReport;
                    TextView tvReport = ViewBindings.findChildViewById(rootView, i);
                    if (tvReport != null) {
                        i = R.id.tvScheduleCall;
                        TextView tvScheduleCall = ViewBindings.findChildViewById(rootView, i);
                        if (tvScheduleCall != null) {
                            i = R.id.tvSupport;
                            TextView tvSupport = ViewBindings.findChildViewById(rootView, i);
                            if (tvSupport != null) {
                                // tvType is required but not kept, so tvSupport is the last view
                                // stored.
                                i = R.id.tvType;
                                TextView tvType = ViewBindings.findChildViewById(rootView, i);
                                if (tvType != null) {
                                    return new SpecialOffersBinding((ConstraintLayout) rootView, ivImage, tvFaqs, tvPrivacyPolicy, tvReport, tvScheduleCall, tvSupport);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Same failure path as in inflateSpecialOffers: the message names only the first missing
        // id.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /** The activation card's (variant 2) parts: title, message and the completed layout. */
    public TextView getCongratsTitle() {
        // Returns textView3 whatever the variant: tvQrText in variant 2, tvStrikePrice in variant
        // 0 and tvReport in variant 1.
        return textView3;
    }

    public TextView getCongratsMessage() {
        // textView1 holds tvMobileNumber in variant 2, tvClaimOffer in variant 0 and tvFaqs in
        // variant 1.
        return textView1;
    }

    public View getActivationLayout() {
        // bottomView holds the RelativeLayout in variant 2, and an ImageView or a TextView in the
        // other variants.
        return bottomView;
    }
}

package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/course_sub_fragment.xml.
 */
public final class CourseSubFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout progressLayout;
    public final LinearLayout contentLayout;
    public final TextView enrollButton;
    public final LinearLayout enrolledLayout;
    public final TextView ratingText;
    public final LinearLayout ratingEntryView;
    public final View fadeOverlay;
    public final RecyclerView rvContents;

    /** The card-payment form, the card's brand icon and CVV field, the resume row and the offer banner. */
    public final CardLayout cardLayout;
    public final CardPayment layoutCardPayment;
    public final ContinueWhereLeft continueWhereLeft;
    public final OfferLayout offerLayout;

    public static final class CardLayout {
        public final ImageView cardIcon;
        public final EditText cvvInput;

        CardLayout(View root) {
            cardIcon = root.findViewById(R.id.cardIcon);
            cvvInput = root.findViewById(R.id.cvvInput);
        }
    }

    public static final class CardPayment {
        public final EditText etNameOnCard;
        public final EditText etCardNumber;
        public final EditText etExpiryDate;
        public final EditText etCvv;

        CardPayment(View root) {
            etNameOnCard = root.findViewById(R.id.etNameOnCard);
            etCardNumber = root.findViewById(R.id.etCardNumber);
            etExpiryDate = root.findViewById(R.id.etExpiryDate);
            etCvv = root.findViewById(R.id.etCvv);
        }
    }

    public static final class ContinueWhereLeft {
        public final LinearLayout container;

        ContinueWhereLeft(View root) {
            container = root.findViewById(R.id.continueWhereLeft);
        }
    }

    public static final class OfferLayout {
        public final TextView offerText;

        OfferLayout(View root) {
            offerText = root.findViewById(R.id.offerText);
        }
    }

    public CourseSubFragmentBinding(LinearLayout rootView, LinearLayout progressLayout, LinearLayout contentLayout, TextView enrollButton, LinearLayout enrolledLayout, TextView ratingText, LinearLayout ratingEntryView, View fadeOverlay, RecyclerView rvContents) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.enrollButton = enrollButton;
        this.enrolledLayout = enrolledLayout;
        this.ratingText = ratingText;
        this.ratingEntryView = ratingEntryView;
        this.fadeOverlay = fadeOverlay;
        this.rvContents = rvContents;
        this.cardLayout = new CardLayout(rootView);
        this.layoutCardPayment = new CardPayment(rootView);
        this.continueWhereLeft = new ContinueWhereLeft(rootView);
        this.offerLayout = new OfferLayout(rootView);
        bindExtraViews();
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CourseSubFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_sub_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CourseSubFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static CourseSubFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.enrollButton;
            TextView enrollButton = ViewBindings.findChildViewById(rootView, id);
            if (enrollButton == null) {
                break missingId;
            }
            id = R.id.enrolledLayout;
            LinearLayout enrolledLayout = ViewBindings.findChildViewById(rootView, id);
            if (enrolledLayout == null) {
                break missingId;
            }
            id = R.id.ratingText;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }
            id = R.id.ratingEntryView;
            LinearLayout ratingEntryView = ViewBindings.findChildViewById(rootView, id);
            if (ratingEntryView == null) {
                break missingId;
            }
            id = R.id.fadeOverlay;
            View fadeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (fadeOverlay == null) {
                break missingId;
            }
            id = R.id.rvContents;
            RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
            if (rvContents == null) {
                break missingId;
            }
            return new CourseSubFragmentBinding((LinearLayout) rootView, progressLayout, contentLayout, enrollButton, enrolledLayout, ratingText, ratingEntryView, fadeOverlay, rvContents);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public CourseSubFragmentPurchaseLayoutBinding purchaseLayout;
    public android.view.View buyNowView;
    public android.view.View blurView;
    /** The course's about, study group, share and floating upgrade ad controls. */
    public android.widget.TextView aboutButton;
    public android.widget.TextView studyGroupButton;
    public android.widget.TextView shareButton;
    public android.view.View floatingAd;

    private void bindExtraViews() {
        aboutButton = rootView.findViewById(com.valmerix.R.id.tvAbtTheCourse);
        studyGroupButton = rootView.findViewById(com.valmerix.R.id.tvrelatedForum);
        shareButton = rootView.findViewById(com.valmerix.R.id.tvShareCourse);
        floatingAd = rootView.findViewById(com.valmerix.R.id.cvUpgrade);
        View purchaseLayoutView = rootView.findViewById(com.valmerix.R.id.purchaseLayout);
        purchaseLayout = purchaseLayoutView == null ? null : CourseSubFragmentPurchaseLayoutBinding.bind(purchaseLayoutView);
        buyNowView = rootView.findViewById(com.valmerix.R.id.buyNowView);
        blurView = rootView.findViewById(com.valmerix.R.id.blurView);
    }
}

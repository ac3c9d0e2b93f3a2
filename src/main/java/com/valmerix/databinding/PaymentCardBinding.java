/*
 * Holds references to a card-payment form's views, with layoutVariant recording which of two
 * constructors filled them. bind searches a tree supplied by the caller for twenty-five required
 * ids in a fixed order. It throws, naming the first absent id, before building variant 1 from the
 * root and ten of the found views. The other constructor maps a card view, two lists, an
 * empty-state binding, four radio buttons, a radio group and a text view onto the same
 * payment-named fields. getTvFinalAmount searches the tree again at call time.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PaymentCardBinding implements androidx.viewbinding.ViewBinding {

    // Selects which of the two layouts sharing this class is bound
    public final int layoutVariant;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView buttonPayNow;

    /**
     * Typed View to hold the card view of variant 0 or the card-number input of variant 1.
     */
    @NonNull
    public final View etCardNumber;

    @NonNull
    public final View imageCardType;

    @NonNull
    public final View etCvv;

    /**
     * Typed Object because variant 0 stores an EmptyStateBinding here, which is not a View; in
     * variant 1 it holds the name input.
     */
    @NonNull
    public final Object etName;

    /**
     * RadioButton extends TextView, so variant 0 can store its first option here and the next
     * three options in the following TextView fields.
     */
    @NonNull
    public final TextView etDate;

    @NonNull
    public final TextView tvActualAmountLabel;

    @NonNull
    public final TextView tvOrderTotal;

    @NonNull
    public final TextView tvPromotion;

    /**
     * Typed View so variant 0 can store its RadioGroup here.
     */
    @NonNull
    public final View tvPromotionLabel;

    /**
     * Variant 0 maps by position: cardView goes to etCardNumber, the two lists to imageCardType
     * and etCvv, and emptyState to etName. The four options go to etDate through tvPromotion, the
     * group to tvPromotionLabel, and textView to buttonPayNow.
     */
    public PaymentCardBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardView,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull EmptyStateBinding emptyState,
            @NonNull RadioButton firstOption,
            @NonNull RadioButton secondOption,
            @NonNull RadioButton thirdOption,
            @NonNull RadioButton fourthOption,
            @NonNull RadioGroup optionsGroup,
            @NonNull TextView textView) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.etCardNumber = cardView;
        this.imageCardType = firstList;
        this.etCvv = secondList;
        this.etName = emptyState;
        this.etDate = firstOption;
        this.tvActualAmountLabel = secondOption;
        this.tvOrderTotal = thirdOption;
        this.tvPromotion = fourthOption;
        this.tvPromotionLabel = optionsGroup;
        this.buttonPayNow = textView;
    }

    public PaymentCardBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buttonPayNow,
            @NonNull TextInputEditText editTextCardNumber,
            @NonNull ImageView imageCardType,
            @NonNull TextInputEditText tiECvv,
            @NonNull TextInputEditText tiEName,
            @NonNull TextInputEditText tieDateR,
            @NonNull TextView tvActualAmountLabel,
            @NonNull TextView tvOrderTotal,
            @NonNull TextView tvPromotion,
            @NonNull TextView tvPromotionLabel) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.buttonPayNow = buttonPayNow;
        this.etCardNumber = editTextCardNumber;
        this.imageCardType = imageCardType;
        this.etCvv = tiECvv;
        this.etName = tiEName;
        this.etDate = tieDateR;
        this.tvActualAmountLabel = tvActualAmountLabel;
        this.tvOrderTotal = tvOrderTotal;
        this.tvPromotion = tvPromotion;
        this.tvPromotionLabel = tvPromotionLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return the same field, since rootView is a RelativeLayout in either
        // variant.
        switch (layoutVariant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Does not inflate: the caller passes an already inflated tree. The cast before the
     * constructor call throws ClassCastException if that root is not a RelativeLayout.
     */
    @NonNull
    public static PaymentCardBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break leaves it on the absent view. For example,
        // if both check boxes exist but clCard does not, the exception names clCard.
        missingId: {
            id = R.id.button_pay_now;
            TextView buttonPayNow = ViewBindings.findChildViewById(rootView, id);
            if (buttonPayNow == null) {
                break missingId;
            }

            // The check boxes, layouts, input wrappers and labels found from here to tvTitle are
            // required for success, but only the views passed at the end are stored.
            id = R.id.check_box_enable_oneclick_payment;
            CheckBox checkBoxEnableOneclickPayment = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxEnableOneclickPayment == null) {
                break missingId;
            }

            id = R.id.check_box_save_card;
            CheckBox checkBoxSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSaveCard == null) {
                break missingId;
            }

            id = R.id.clCard;
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.edit_text_card_label;
            EditText editTextCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (editTextCardLabel == null) {
                break missingId;
            }

            id = R.id.edit_text_card_number;
            TextInputEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextCardNumber == null) {
                break missingId;
            }

            id = R.id.header_container;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.image_card_type;
            ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
            if (imageCardType == null) {
                break missingId;
            }

            id = R.id.llLabel;
            LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.llSaveCard;
            LinearLayout llSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (llSaveCard == null) {
                break missingId;
            }

            id = R.id.tILCvv;
            TextInputLayout tILCvv = ViewBindings.findChildViewById(rootView, id);
            if (tILCvv == null) {
                break missingId;
            }

            id = R.id.tILName;
            TextInputLayout tILName = ViewBindings.findChildViewById(rootView, id);
            if (tILName == null) {
                break missingId;
            }

            id = R.id.text_view_issuing_bank_down_error;
            TextView textViewIssuingBankDownError = ViewBindings.findChildViewById(rootView, id);
            if (textViewIssuingBankDownError == null) {
                break missingId;
            }

            id = R.id.tiECvv;
            TextInputEditText tiECvv = ViewBindings.findChildViewById(rootView, id);
            if (tiECvv == null) {
                break missingId;
            }

            id = R.id.tiEName;
            TextInputEditText tiEName = ViewBindings.findChildViewById(rootView, id);
            if (tiEName == null) {
                break missingId;
            }

            id = R.id.tieDateR;
            TextInputEditText tieDateR = ViewBindings.findChildViewById(rootView, id);
            if (tieDateR == null) {
                break missingId;
            }

            id = R.id.tilDate;
            TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
            if (tilDate == null) {
                break missingId;
            }

            id = R.id.tvActualAmountLabel;
            TextView tvActualAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvActualAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvCardNumberLabel;
            TextInputLayout tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvOrderSummary;
            TextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSummary == null) {
                break missingId;
            }

            id = R.id.tvOrderTotal;
            TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTotal == null) {
                break missingId;
            }

            id = R.id.tvOrderTotalLabel;
            TextView tvOrderTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTotalLabel == null) {
                break missingId;
            }

            id = R.id.tvPromotion;
            TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotion == null) {
                break missingId;
            }

            id = R.id.tvPromotionLabel;
            TextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Ten of the found views reach the constructor, in the order of its parameters; the
            // others serve only as presence checks.
            return new PaymentCardBinding((RelativeLayout) rootView, buttonPayNow, editTextCardNumber, imageCardType,
                    tiECvv, tiEName, tieDateR, tvActualAmountLabel, tvOrderTotal, tvPromotion, tvPromotionLabel);
        }
        // getResourceName gives the resource name of the last id tried, which is the absent one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Looks up tvFinalAmount on each call, outside the checks in bind, so it returns null when the
     * tree lacks that id.
     */
    public android.widget.TextView getTvFinalAmount() {
        return getRoot().findViewById(R.id.tvFinalAmount);
    }
}

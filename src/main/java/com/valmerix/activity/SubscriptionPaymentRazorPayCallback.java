/*
 * Implements RazorPayCallback for SubscriptionPaymentActivity_Depricated, turning each payment
 * event into field and view changes on that activity. The card, UPI and loading callbacks copy the
 * transaction id and the order id (kept in bundleDescription) onto the activity, so
 * completeRazorPayPayment later sees the latest pair. The card and UPI callbacks swap the payment
 * options and footer for the matching entry form and attach its pay listener, and onLoadingChanged
 * toggles a progress layout. Error and success hide the progress layout, bring back the options
 * and pass the outcome to completeRazorPayPayment.
 */
package com.valmerix.activity;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.callback.RazorPayCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse2;
import com.valmerix.util.CardInputFilter;
import com.google.android.material.textfield.TextInputEditText;
import com.razorpay.Razorpay;

class SubscriptionPaymentRazorPayCallback implements RazorPayCallback {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionPaymentRazorPayCallback(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    /**
     * Stores the Razorpay instance and ids, dismisses the loading dialog, fills in the price
     * summary, then shows an empty card form.
     */
    @Override // com.valmerix.callback.RazorPayCallback
    public void onCardScreenShown(Razorpay razorpay, String amount, String key, String email, String phone, String transactionId, String orderId, PaymentResponse2 orderData) {

        this.activity.razorpay = razorpay;
        this.activity.transactionId = transactionId;
        this.activity.bundleDescription = orderId;
        ProgressDialogHelper.dismissLoading();
        this.activity.firebaseAnalytics.logEvent("Sub_razorpay_cardScr_view", null);
        TextView tvMembership = this.activity.binding.layoutCardPayment.tvMembership;
        // The membership line is the localized membership label, a space, and the activity's
        // bundleEndDate.
        tvMembership.setText(String.format(this.activity.getString(R.string.membership) + " %s", this.activity.bundleEndDate));
        // For any purchasedType other than 1, the discount is shown as an amount with its
        // percentage: an actual amount of 1000 and a final amount of 800 give a discount of 200
        // and (1000 - 800) / 1000 * 100 = 20, shown as the symbol, the formatted 200, then the
        // formatted 20 in brackets with a percent sign.
        if (this.activity.purchasedType != 1) {
            Log.e("actualAmountSubcourse33", this.activity.actualAmount + "");
            SpannableStringBuilder struckPrice = new SpannableStringBuilder(this.activity.currencySymbol + this.activity.priceFormat.format(this.activity.actualAmount));
            struckPrice.setSpan(new StrikethroughSpan(), 0, struckPrice.length(), 0);
            double actualAmount = this.activity.actualAmount;
            double discountAmount = actualAmount - this.activity.finalAmount;
            TextView tvDiscount = this.activity.binding.layoutCardPayment.tvDiscount;
            StringBuilder discountText = new StringBuilder();
            discountText.append(this.activity.currencySymbol);
            discountText.append(this.activity.priceFormat.format(discountAmount));
            discountText.append(" (");
            discountText.append(this.activity.priceFormat.format(discountAmount / actualAmount * 100.0d));
            discountText.append("%)");
            tvDiscount.setText(discountText.toString());
        } else {
            // For purchasedType 1 only the percentage is shown, and both discount views are hidden
            // when the actual amount is zero or the percentage works out to zero.
            double actualAmount = this.activity.actualAmount;
            // Checking for zero first keeps the percentage division below from dividing by zero.
            if (actualAmount == 0.0d) {
                this.activity.binding.layoutCardPayment.tvDiscount.setText("0%");
                this.activity.binding.layoutCardPayment.tvDiscount.setVisibility(View.GONE);
                ((TextView) this.activity.binding.layoutCardPayment.tvDiscountLabel).setVisibility(View.GONE);
            } else {
                SpannableStringBuilder struckPrice = new SpannableStringBuilder(this.activity.currencySymbol + this.activity.priceFormat.format(actualAmount));
                struckPrice.setSpan(new StrikethroughSpan(), 0, struckPrice.length(), 0);
                double amountBeforeDiscount = this.activity.actualAmount;
                // For example, an actual amount of 500 and a final amount of 400 give (500 - 400)
                // / 500 * 100 = 20, shown as the formatted 20 followed by %.
                double discountPercent = (amountBeforeDiscount - this.activity.finalAmount) / amountBeforeDiscount * 100.0d;
                if (discountPercent != 0.0d) {
                    TextView tvDiscount = this.activity.binding.layoutCardPayment.tvDiscount;
                    StringBuilder discountText = new StringBuilder();
                    discountText.append(this.activity.priceFormat.format(discountPercent));
                    discountText.append("%");
                    tvDiscount.setText(discountText.toString());
                } else {
                    this.activity.binding.layoutCardPayment.tvDiscount.setVisibility(View.GONE);
                    ((TextView) this.activity.binding.layoutCardPayment.tvDiscountLabel).setVisibility(View.GONE);
                }
            }
        }
        double finalAmount = this.activity.finalAmount;
        // With a zero final amount, tvFinalAmount keeps whatever text it had before.
        if (finalAmount != 0.0d) {
            TextView tvFinalAmount = this.activity.binding.layoutCardPayment.tvFinalAmount;
            tvFinalAmount.setText(this.activity.currencySymbol + this.activity.priceFormat.format(finalAmount));
        }
        // The card container takes the place of the options and footer, and the four fields are
        // cleared so nothing typed in an earlier attempt remains.
        this.activity.binding.layoutCardPayment.cardPaymentContainer.setVisibility(View.VISIBLE);
        this.activity.binding.paymentOptionsLayout.setVisibility(View.GONE);
        this.activity.binding.paymentFooterLayout.setVisibility(View.GONE);
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardName).getText().clear();
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardNumber).getText().clear();
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardExpiry).getText().clear();
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardCvv).getText().clear();
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardNumber).setFilters(new InputFilter[]{new CardInputFilter()});
        // Expiry input is watched by a CardInputTextWatcher bound to this activity and field,
        // while card number input goes through the CardInputFilter set just above.
        TextInputEditText etCardExpiry = (TextInputEditText) this.activity.binding.layoutCardPayment.etCardExpiry;
        etCardExpiry.addTextChangedListener(new CardInputTextWatcher(this.activity, etCardExpiry));
        // The pay-now listener gets the amount, phone and email from this callback's arguments,
        // not from activity fields.
        this.activity.binding.layoutCardPayment.btnPayNow.setOnClickListener(new SubscriptionCardPayClickListener(this.activity, amount, phone, email));
    }

    /**
     * Same instance and id bookkeeping as the card path, then the options and footer are hidden
     * and the UPI form is shown with its id field cleared; the pay listener gets only phone and
     * email.
     */
    @Override // com.valmerix.callback.RazorPayCallback
    public void onOtherMethodShown(Razorpay razorpay, String phone, String email, String transactionId, String orderId) {
        this.activity.razorpay = razorpay;
        this.activity.transactionId = transactionId;
        this.activity.bundleDescription = orderId;
        this.activity.binding.paymentOptionsLayout.setVisibility(View.GONE);
        this.activity.binding.paymentFooterLayout.setVisibility(View.GONE);
        ((EditText) this.activity.binding.layoutUpiPayment.etUpiId).getText().clear();
        ((RelativeLayout) this.activity.binding.layoutUpiPayment.upiPaymentContainer).setVisibility(View.VISIBLE);
        ((TextView) this.activity.binding.layoutUpiPayment.tvUpiPay).setOnClickListener(new LegacySubscriptionUpiClickListener(this.activity, phone, email));
    }

    @Override // com.valmerix.callback.RazorPayCallback
    public void onLoadingChanged(String transactionId, String orderId, boolean loading) {
        this.activity.transactionId = transactionId;
        this.activity.bundleDescription = orderId;
        // While loading, both entry forms are hidden and only the progress layout shows; the early
        // return keeps the options and footer hidden.
        if (loading) {
            this.activity.binding.layoutCardPayment.cardPaymentContainer.setVisibility(View.GONE);
            ((RelativeLayout) this.activity.binding.layoutUpiPayment.upiPaymentContainer).setVisibility(View.GONE);
            this.activity.binding.paymentProgressLayout.setVisibility(View.VISIBLE);
            return;
        }
        // When loading ends, the forms and progress are hidden and the options and footer come
        // back, so the user is returned to choosing a method.
        this.activity.binding.layoutCardPayment.cardPaymentContainer.setVisibility(View.GONE);
        this.activity.binding.paymentProgressLayout.setVisibility(View.GONE);
        ((RelativeLayout) this.activity.binding.layoutUpiPayment.upiPaymentContainer).setVisibility(View.GONE);
        this.activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        this.activity.binding.paymentFooterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentError(int code, String description) {
        // Loading is dismissed only while the activity is alive and the dialog is showing, so this
        // step is skipped on a closing screen.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
        this.activity.binding.paymentProgressLayout.setVisibility(View.GONE);
        this.activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        this.activity.binding.paymentFooterLayout.setVisibility(View.VISIBLE);
        this.activity.binding.layoutCardPayment.cardPaymentContainer.setVisibility(View.GONE);
        // Failure is reported with a fixed message and completed with an empty payment id and
        // success false; exceptions from these calls are caught so they do not leave the callback.
        try {
            if (!this.activity.isFinishing() && !this.activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
                ProgressDialogHelper.dismissLoading();
            }
            this.activity.onTransactionFailed("Transaction Failed");
            this.activity.completeRazorPayPayment("", this.activity.bundleDescription, false);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
        this.activity.binding.paymentProgressLayout.setVisibility(View.GONE);
        this.activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(this.activity.transactionId)) {
            this.activity.completeRazorPayPayment(razorpayPaymentId, this.activity.bundleDescription, true);
        }
    }
}

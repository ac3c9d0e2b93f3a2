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

/**
 * Razorpay callback for the payment activity: it stores transaction details on the activity and
 * switches between the options, card, UPI and progress layouts.
 */
class SubscriptionPaymentRazorPayCallback implements RazorPayCallback {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionPaymentRazorPayCallback(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated) {
        this.activity = subscriptionPaymentActivity_Depricated;
    }

    @Override // com.valmerix.callback.RazorPayCallback
    public void onCardScreenShown(Razorpay razorpay, String str, String str2, String str3, String str4, String str5, String str6, PaymentResponse2 paymentResponse2) {

        // The Razorpay instance, transaction id and description are kept on the activity so that
        // later callbacks and click listeners can complete the payment.
        this.activity.razorpay = razorpay;
        this.activity.transactionId = str5;
        this.activity.bundleDescription = str6;
        ProgressDialogHelper.dismissLoading();
        this.activity.firebaseAnalytics.logEvent("Sub_razorpay_cardScr_view", null);
        TextView textView = this.activity.binding.layoutCardPayment.tvMembership;
        SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated = this.activity;
        textView.setText(String.format(subscriptionPaymentActivity_Depricated.getString(R.string.membership) + " %s", subscriptionPaymentActivity_Depricated.bundleEndDate));
        // The discount shows as an amount plus percent. Example: actual 500 and final 400 give
        // "100 (20%)". An actual amount of 0 would divide by zero in the percentage.
        if (this.activity.purchasedType != 1) {
            Log.e("actualAmountSubcourse33", this.activity.actualAmount + "");
            // This struck-through price is built but never assigned to a view.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.activity.currencySymbol + this.activity.priceFormat.format(this.activity.actualAmount));
            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, spannableStringBuilder.length(), 0);
            double d = this.activity.actualAmount;
            double d2 = d - this.activity.finalAmount;
            TextView textView2 = this.activity.binding.layoutCardPayment.tvDiscount;
            SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated2 = this.activity;
            StringBuilder sb = new StringBuilder();
            sb.append(subscriptionPaymentActivity_Depricated2.currencySymbol);
            sb.append(subscriptionPaymentActivity_Depricated2.priceFormat.format(d2));
            sb.append(" (");
            sb.append(subscriptionPaymentActivity_Depricated2.priceFormat.format(d2 / d * 100.0d));
            sb.append("%)");
            textView2.setText(sb.toString());
        } else {
            double d3 = this.activity.actualAmount;
            // The zero check avoids dividing by zero in the percentage below and hides the
            // discount row.
            if (d3 == 0.0d) {
                this.activity.binding.layoutCardPayment.tvDiscount.setText("0%");
                this.activity.binding.layoutCardPayment.tvDiscount.setVisibility(View.GONE);
                ((TextView) this.activity.binding.layoutCardPayment.tvDiscountLabel).setVisibility(View.GONE);
            } else {
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(this.activity.currencySymbol + this.activity.priceFormat.format(d3));
                spannableStringBuilder2.setSpan(new StrikethroughSpan(), 0, spannableStringBuilder2.length(), 0);
                double d4 = this.activity.actualAmount;
                // Percentage only, e.g. actual 200 and final 150 give 25; the row is hidden when
                // this is exactly 0.
                double d5 = (d4 - this.activity.finalAmount) / d4 * 100.0d;
                if (d5 != 0.0d) {
                    TextView textView3 = this.activity.binding.layoutCardPayment.tvDiscount;
                    SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated3 = this.activity;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(subscriptionPaymentActivity_Depricated3.priceFormat.format(d5));
                    sb2.append("%");
                    textView3.setText(sb2.toString());
                } else {
                    this.activity.binding.layoutCardPayment.tvDiscount.setVisibility(View.GONE);
                    ((TextView) this.activity.binding.layoutCardPayment.tvDiscountLabel).setVisibility(View.GONE);
                }
            }
        }
        double d6 = this.activity.finalAmount;
        // A final amount of 0 leaves the previous text in tvFinalAmount unchanged.
        if (d6 != 0.0d) {
            TextView textView4 = this.activity.binding.layoutCardPayment.tvFinalAmount;
            SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated4 = this.activity;
            textView4.setText(subscriptionPaymentActivity_Depricated4.currencySymbol + subscriptionPaymentActivity_Depricated4.priceFormat.format(d6));
        }
        this.activity.binding.layoutCardPayment.cardPaymentContainer.setVisibility(View.VISIBLE);
        this.activity.binding.paymentOptionsLayout.setVisibility(View.GONE);
        this.activity.binding.paymentFooterLayout.setVisibility(View.GONE);
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardName).getText().clear();
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardNumber).getText().clear();
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardExpiry).getText().clear();
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardCvv).getText().clear();
        ((TextInputEditText) this.activity.binding.layoutCardPayment.etCardNumber).setFilters(new InputFilter[]{new CardInputFilter()});
        TextInputEditText textInputEditText = (TextInputEditText) this.activity.binding.layoutCardPayment.etCardExpiry;
        // A new watcher is added each time the card screen is shown, so repeated showings stack
        // several watchers on the expiry field.
        textInputEditText.addTextChangedListener(new CardInputTextWatcher(this.activity, textInputEditText));
        this.activity.binding.layoutCardPayment.btnPayNow.setOnClickListener(new SubscriptionCardPayClickListener(this.activity, str, str4, str3));
    }

    @Override // com.valmerix.callback.RazorPayCallback
    public void onOtherMethodShown(Razorpay razorpay, String str, String str2, String str3, String str4) {
        this.activity.razorpay = razorpay;
        this.activity.transactionId = str3;
        this.activity.bundleDescription = str4;
        this.activity.binding.paymentOptionsLayout.setVisibility(View.GONE);
        this.activity.binding.paymentFooterLayout.setVisibility(View.GONE);
        ((EditText) this.activity.binding.layoutUpiPayment.etUpiId).getText().clear();
        ((RelativeLayout) this.activity.binding.layoutUpiPayment.upiPaymentContainer).setVisibility(View.VISIBLE);
        ((TextView) this.activity.binding.layoutUpiPayment.tvUpiPay).setOnClickListener(new LegacySubscriptionUpiClickListener(this.activity, str, str2));
    }

    @Override // com.valmerix.callback.RazorPayCallback
    public void onLoadingChanged(String str, String str2, boolean z) {
        this.activity.transactionId = str;
        this.activity.bundleDescription = str2;
        // While loading, both payment forms are hidden and the progress layout is shown; otherwise
        // the view returns to the payment options.
        if (z) {
            this.activity.binding.layoutCardPayment.cardPaymentContainer.setVisibility(View.GONE);
            ((RelativeLayout) this.activity.binding.layoutUpiPayment.upiPaymentContainer).setVisibility(View.GONE);
            this.activity.binding.paymentProgressLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.binding.layoutCardPayment.cardPaymentContainer.setVisibility(View.GONE);
        this.activity.binding.paymentProgressLayout.setVisibility(View.GONE);
        ((RelativeLayout) this.activity.binding.layoutUpiPayment.upiPaymentContainer).setVisibility(View.GONE);
        this.activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        this.activity.binding.paymentFooterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentError(int i, String str) {
        // The dismiss check is repeated inside the try block, so the second call only matters if
        // the loading dialog was shown again in between.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
        this.activity.binding.paymentProgressLayout.setVisibility(View.GONE);
        this.activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        this.activity.binding.paymentFooterLayout.setVisibility(View.VISIBLE);
        this.activity.binding.layoutCardPayment.cardPaymentContainer.setVisibility(View.GONE);
        try {
            if (!this.activity.isFinishing() && !this.activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
                ProgressDialogHelper.dismissLoading();
            }
            this.activity.onTransactionFailed("Transaction Failed");
            // An empty payment id with false reports the failure to the activity's completion
            // path.
            this.activity.completeRazorPayPayment("", this.activity.bundleDescription, false);
        } catch (Exception e) {
            // Failures while reporting are swallowed so that the callback never throws back into
            // Razorpay.
            String.valueOf(e);
        }
    }

    @Override
    public void onPaymentSuccess(String str) {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
        this.activity.binding.paymentProgressLayout.setVisibility(View.GONE);
        this.activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        // Completion runs only when a transaction id was recorded by an earlier callback;
        // otherwise the success is dropped.
        if (!TextUtils.isEmpty(this.activity.transactionId)) {
            this.activity.completeRazorPayPayment(str, this.activity.bundleDescription, true);
        }
    }
}

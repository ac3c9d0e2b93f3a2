package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/webview_layout.xml, the card payment screen: the card form, the gateway's
 * page and the purchase-done view.
 */
public final class PaymentCardsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /** The gateway's page. */
    public final WebView walletAmount;
    public final PaymentCardBinding cardView;
    public final CoursePackageBinding paymentSuccess;

    public PaymentCardsBinding(WebView walletAmount, RelativeLayout rootView, PaymentCardBinding cardView,
            CoursePackageBinding paymentSuccess) {
        this.rootView = rootView;
        this.walletAmount = walletAmount;
        this.cardView = cardView;
        this.paymentSuccess = paymentSuccess;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public WebView getWebView() {
        return walletAmount;
    }

    public PaymentCardBinding getPaymentCardBinding() {
        return cardView;
    }

    /** The card's expiry field, which the date picker fills. */
    public CardDetailsBinding getCardDetails() {
        return new CardDetailsBinding(null, (TextView) cardView.etDate);
    }

    public PaymentCardBinding getPaymentCard() {
        return cardView;
    }
}

package com.payu.india.Tasks;

import com.payu.india.Interfaces.PaymentRelatedDetailsListener;

/** PayU's task fetching the payment-related details. */
public class d extends GetPaymentRelatedDetailsTask {
    public d(PaymentRelatedDetailsListener listener) {
        super(listener);
    }
}

package com.payu.india.Tasks;

import com.payu.india.Interfaces.PaymentRelatedDetailsListener;

/** PayU's task fetching the payment-related details. */
public class c extends GetPaymentRelatedDetailsTask {
    public c(PaymentRelatedDetailsListener listener) {
        super(listener);
    }
}

package com.payu.india.Interfaces;

/** PayU's listener of the payment-related details. */
public interface c extends PaymentRelatedDetailsListener {
}

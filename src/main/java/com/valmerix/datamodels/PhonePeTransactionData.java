package com.valmerix.datamodels;

public class PhonePeTransactionData {

    private String message;

    public String getMessage() {
        return message;
    }

    private String transactionId;
    private String redirectUrl;

    public String getTransactionId() {
        return transactionId;
    }

    /** Where PhonePe's app takes the payment of this transaction. */
    public String getRedirectUrl() {
        return redirectUrl;
    }
}

package com.valmerix.datamodels.payment;

import com.valmerix.datamodels.PaymentResponse2;

/** The order answer as PayU reads it: the order with PayU's own fields. */
public class PaymentData2 extends PaymentResponse2 {

    private String furl;
    private String hashSalt;
    private String key;
    private String name;
    private String paymentUrl;
    private String phone;
    private String productInfo;
    private String surl;
    private String txnId;

    public String getFurl() {
        return furl;
    }

    public String getHashSalt() {
        return hashSalt;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getSurl() {
        return surl;
    }

    public String getTxnId() {
        return txnId;
    }
}

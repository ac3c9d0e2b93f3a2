package com.valmerix.datamodels.payment;

public class PaymentData2 {

    private String amount;
    private String email;
    private String furl;
    private String hashSalt;
    private String key;
    private String name;
    private String paymentUrl;
    private String phone;
    private String productInfo;
    private String surl;
    private String txnId;
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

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

    public String getUdf1() {
        return udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public String getUdf5() {
        return udf5;
    }
}

package com.valmerix.datamodels;

public class PaymentResponse2 {

    private String amount;
    private String contact;
    private String description;
    private String email;
    private String keyId;
    private String orderId;
    private String transactionId;
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;

    public String getAmount() {
        return amount;
    }

    public String getContact() {
        return contact;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTransactionId() {
        return transactionId;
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

    public String h() {
        return udf1;
    }

    public String i() {
        return udf2;
    }

    public String j() {
        return udf3;
    }

    public String k() {
        return udf4;
    }

    public String l() {
        return udf5;
    }
}

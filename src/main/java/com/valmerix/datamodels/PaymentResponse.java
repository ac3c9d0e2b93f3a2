package com.valmerix.datamodels;

public class PaymentResponse {

    private int status;
    private int statusCode;

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

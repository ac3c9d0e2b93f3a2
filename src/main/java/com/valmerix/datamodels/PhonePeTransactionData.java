package com.valmerix.datamodels;

public class PhonePeTransactionData {

    private String message;

    public String getMessage() {
        return message;
    }
}

package com.valmerix.payment.datamodels;

public class SubscriptionPageData {
    private java.util.ArrayList<Object> packages;

    public java.util.ArrayList<Object> getPackages() {
        return packages;
    }
}

package com.valmerix.datamodels;

public class Coupon {

    private String couponCode;
    private String offerPrice;
    private String amount;
    private double offAmount;

    public String getCouponCode() {
        return couponCode;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getAmount() {
        return amount;
    }

    public double getOffAmount() {
        return offAmount;
    }
}

package com.valmerix.datamodels;

public class CouponInstallLinkResponse {

    private String branchLink;
    private String couponCode;
    private String id;
    private boolean result;

    public String getBranchLink() {
        return branchLink;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getId() {
        return id;
    }

    public boolean getResult() {
        return result;
    }
}

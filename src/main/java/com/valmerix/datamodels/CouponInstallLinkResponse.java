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

    public void setBranchLink(String branchLink) {
        this.branchLink = branchLink;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}

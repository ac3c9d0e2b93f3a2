package com.valmerix.datamodels;

import java.util.ArrayList;

public class CouponResponse {

    private String couponCode;
    private String message;
    private ArrayList<ViewMorePlansModel.PlanItem> plans;
    private boolean isCodeApplied;
    private boolean isGiftSubCodeApplied;

    public String getCouponCode() {
        return couponCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ViewMorePlansModel.PlanItem> getPlans() {
        return plans;
    }

    public boolean isCodeApplied() {
        return isCodeApplied;
    }

    public boolean isGiftSubCodeApplied() {
        return isGiftSubCodeApplied;
    }
}

package com.valmerix.datamodels;

/** A sign-in answer: the profile with the call's status (responseCode, statusCode, message). */
public class UserData extends UserProfile {

    private String eMoneyBalance;
    private String message;
    private int responseCode;
    private int statusCode;

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String geteMoneyBalance() {
        return eMoneyBalance;
    }

    private java.util.ArrayList<CourseSection2> validityList;
    private String userLevel;

    public java.util.ArrayList<CourseSection2> getValidityList() {
        return validityList;
    }

    private boolean isInfinityMember;

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserToken() {
        return getToken();
    }

    public boolean isInfinityMember() {
        return isInfinityMember || isInfinity();
    }

    public boolean isPremiumUser() {
        return isPaidUser() || isSubscribed();
    }
}

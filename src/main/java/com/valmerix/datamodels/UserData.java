package com.valmerix.datamodels;

public class UserData {

    private String eMoneyBalance;
    private String message;
    private int responseCode;
    private int statusCode;
    private String token;
    private boolean isInfinity;
    private String phoneNumber;

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getToken() {
        return token;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String geteMoneyBalance() {
        return eMoneyBalance;
    }

    private java.util.ArrayList<CourseSection2> courseSections;
    private java.util.ArrayList<CourseSection2> validityList;
    private boolean isSubscribed;
    private String userLevel;

    public java.util.ArrayList<CourseSection2> getCourseSections() {
        return courseSections;
    }

    public java.util.ArrayList<CourseSection2> getValidityList() {
        return validityList;
    }

    private String name;
    private boolean isInfinityMember;
    private boolean isPaidUser;

    public String getName() {
        return name;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserToken() {
        return token;
    }

    private boolean isPremium;

    public boolean isPremium() {
        return isPremium;
    }

    public boolean isInfinityMember() {
        return isInfinityMember || isInfinity;
    }

    public boolean isPremiumUser() {
        return isPaidUser || isSubscribed;
    }
}

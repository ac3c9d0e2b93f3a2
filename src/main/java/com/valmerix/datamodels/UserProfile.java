package com.valmerix.datamodels;

import android.text.TextUtils;
import java.util.ArrayList;

public class UserProfile {

    private String paymentInfo;
    private String extraData;
    private String cachedData;
    private String subscriptionInfo;
    private String pendingData;
    private String cachedExtras;
    private String pendingPhone;
    private String about;
    private ArrayList<EnrolledCategory> categories;
    private String countryCode;
    private ArrayList<CourseSection2> courseSections;
    private ArrayList<CourseSection2> courses;
    private String displayName;
    private String email;
    private ArrayList<CourseSection2> enrolledCourses;
    private int followers;
    private int following;
    private String fullName;
    private String image;
    private String imageUrl;
    private int isNewUser;
    private ArrayList<JoinedCategory> joinedCategories;
    private String joiningDate;
    private String lastActiveSession;
    private String level;
    private String mobile;
    private String name;
    private String phoneNumber;
    private String planExpiry;
    private String planName;
    private String primaryCatName;
    private String primaryCategoryName;
    private ArrayList<PurchasedCourse> purchasedCourses;
    private String sessionId;
    private ArrayList<CourseSection2> subscribedCategories;
    private ArrayList<CourseSection2> subscribedCourses;
    private String token;
    private String totalEmoney;
    private long userId;
    private String userImage;
    private String userName;
    private int userType;
    private boolean hasAccess;
    private boolean hasSchoolAccess;
    private boolean hasJoinedCourse;
    private boolean hasPlan;
    private boolean isActive;
    private boolean isComplete;
    private boolean isExistingUser;
    private boolean isExpired;
    private boolean isFollowAllowed;
    private boolean isFollower;
    private boolean isFollowing;
    private boolean isLoggedIn;
    private boolean isNumberVerified;
    private boolean isPaidUser;
    private boolean isPhoneVerified;
    private boolean isPremium;
    private boolean isProUser;
    private boolean isProfileComplete;
    private boolean isSubscribed;
    /** Whether the user has a running paid plan (the server's "isInfinity"). */
    private boolean isInfinity;
    private boolean isSynced;
    private boolean isVerified;

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getCachedData() {
        return cachedData;
    }

    public void setCachedData(String cachedData) {
        this.cachedData = cachedData;
    }

    public String getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public void setSubscriptionInfo(String subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public String getPendingData() {
        return pendingData;
    }

    public void setPendingData(String pendingData) {
        this.pendingData = pendingData;
    }

    public String getCachedExtras() {
        return cachedExtras;
    }

    public void setCachedExtras(String cachedExtras) {
        this.cachedExtras = cachedExtras;
    }

    public String getPendingPhone() {
        return pendingPhone;
    }

    public void setPendingPhone(String pendingPhone) {
        this.pendingPhone = pendingPhone;
    }

    public String getAbout() {
        return about;
    }

    public ArrayList<EnrolledCategory> getCategories() {
        return categories;
    }

    /** The subscribed categories, whose end dates the renewal banner reads. */
    public ArrayList<EnrolledCategory> getRenewalInfo() {
        return categories;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public ArrayList<CourseSection2> getCourseSections() {
        return courseSections;
    }

    public ArrayList<CourseSection2> getCourses() {
        return courses;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public ArrayList<CourseSection2> getEnrolledCourses() {
        return enrolledCourses;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public ArrayList<JoinedCategory> getJoinedCategories() {
        return joinedCategories;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public String getLastActiveSession() {
        return lastActiveSession;
    }

    public String getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPlanExpiry() {
        return planExpiry;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPrimaryCatName() {
        return primaryCatName;
    }

    public String getPrimaryCategoryName() {
        return primaryCategoryName;
    }

    public ArrayList<PurchasedCourse> getPurchasedCourses() {
        return purchasedCourses;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ArrayList<CourseSection2> getSubscribedCategories() {
        return subscribedCategories;
    }

    public ArrayList<CourseSection2> getSubscribedCourses() {
        return subscribedCourses;
    }

    public String getToken() {
        return token;
    }

    public String getTotalEmoney() {
        return totalEmoney;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public boolean hasAccess() {
        return hasAccess;
    }

    public boolean hasSchoolAccess() {
        return hasSchoolAccess;
    }

    public boolean hasJoinedCourse() {
        return hasJoinedCourse;
    }

    public boolean hasPhoneNumber() {
        return !TextUtils.isEmpty(phoneNumber) || !TextUtils.isEmpty(mobile);
    }

    public boolean hasPlan() {
        return hasPlan;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isExistingUser() {
        return isExistingUser;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isFollowAllowed() {
        return isFollowAllowed;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public boolean isNumberVerified() {
        return isNumberVerified;
    }

    public boolean isPaidUser() {
        return isPaidUser;
    }

    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }

    public void setPhoneVerified(boolean isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public boolean isProUser() {
        return isProUser;
    }

    public boolean isProfileComplete() {
        return isProfileComplete;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void clearCache() {
        isSynced = false;
    }

    public void clearPurchases() {
        if (purchasedCourses != null) purchasedCourses.clear();
    }

    public void clearStaleData() {
        lastActiveSession = null;
    }

    public void clearSubscription() {
        isSubscribed = false;
        hasPlan = false;
    }

    public void loadCourses() {
        if (courses == null) courses = new ArrayList<>();
    }

    public void loadSubscription() {
        isSubscribed = hasPlan && !isExpired;
    }

    public void refreshDerivedFields() {
        isComplete = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(email);
    }

    public void refreshProfile() {
        isSynced = true;
    }

    public void resetPaidCourses() {
        if (purchasedCourses == null) purchasedCourses = new ArrayList<>();
    }

    public void resetPaidStatus() {
        isPaidUser = false;
    }

    public void resetState() {
        isSubscribed = false;
        isPaidUser = false;
    }

    public void syncCourses() {
        if (courses == null) courses = new ArrayList<>();
    }

    public void syncProfile() {
        isSynced = true;
    }

    public void updateProfile() {
        if (enrolledCourses == null) enrolledCourses = new ArrayList<>();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    private String followersText;
    private String followingText;
    private String designation;
    private String institute;
    private String city;
    private boolean isPurchased;

    public boolean isPurchased() {
        return isPurchased;
    }

    public String getFollowersText() {
        return followersText;
    }

    public int getFollowersCount() {
        return followers;
    }

    public String getFollowingText() {
        return followingText;
    }

    public int getFollowingCount() {
        return following;
    }

    public String getDesignation() {
        return designation;
    }

    public String getInstitute() {
        return institute;
    }

    public String getCity() {
        return city;
    }
    private ArrayList<PurchasedCourse> activeSubscriptions;

    /** Subscriptions in force: each names its course or its bundles. */
    public ArrayList<PurchasedCourse> getActiveSubscriptions() {
        return activeSubscriptions == null ? new ArrayList<>() : activeSubscriptions;
    }
    private boolean isLimited;

    public boolean isLimited() {
        return isLimited;
    }

    private java.util.ArrayList<Subscription> subscriptions;

    public java.util.ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }

    /** A plan the user holds, with the bundle ids it covers (comma separated). */
    public static class Subscription {
        private String bundleIds;

        public String getBundleIds() {
            return bundleIds;
        }

        private String courseId;

        /** The course the plan was bought for. */
        public String getCourseId() {
            return courseId;
        }
    }

    /** An exam category the user joined. */
    public static class JoinedCategory {
        private int categoryId;

        public int getCategoryId() {
            return categoryId;
        }
    }

    private int points;

    public int getPoints() {
        return points;
    }

    /** The courses of the user's plan (the same list as {@link #getCourses()}). */
    public ArrayList<CourseSection2> getCourseList() {
        return getCourses();
    }

    /** The user's purchased courses as course entries (the course sections of the profile). */
    public java.util.List<CourseSection2> getPurchaseList() {
        return courseSections == null ? new ArrayList<>() : courseSections;
    }

    /** True for a member of the infinity plan. */
    public boolean isInfinityUser() {
        return isPremium() || hasPlan();
    }

    /** Whether the user holds a paid subscription. */
    public boolean isPaid() {
        return isSubscribed;
    }

    private boolean isTrial;
    private boolean isEmailVerified;

    /** Whether the user is on a trial of a paid plan. */
    public boolean isTrial() {
        return isTrial;
    }

    /** Whether the user's email address has been verified. */
    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean hasVerifiedEmail() {
        return isEmailVerified;
    }

    private boolean isJoiningBonusClaimed;

    /** Whether the user already received the bonus for joining the paid plan. */
    public boolean isJoiningBonusClaimed() {
        return isJoiningBonusClaimed;
    }
}

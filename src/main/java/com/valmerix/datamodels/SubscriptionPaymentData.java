package com.valmerix.datamodels;

import java.util.ArrayList;

public class SubscriptionPaymentData {

    private String bundleId;
    private int catId;
    private String catName;
    private String contactNumber;
    private String courseCount;
    private String emoney;
    private String endDate;
    private String endTimeStamp;
    private String offerTitle;
    private String packageName;
    private ArrayList<ViewMorePlansModel.PlanItem> plans;
    private String successMessage;
    private String supportNumber;
    private long timerValue;
    private boolean hasSubscription;
    private boolean isActive;
    private boolean isExpired;
    private boolean isIndianIp;
    private boolean isShowTimer;

    public String getBundleId() {
        return bundleId;
    }

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public String getEmoney() {
        return emoney;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }

    /** The bundle's FAQs, under the name the infinity screen's option listener reads. */
    public ArrayList<BundleFAQ> getFaqList() {
        return faqs;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public ArrayList<ViewMorePlansModel.PlanItem> getPlans() {
        return plans;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    public long getTimerValue() {
        return timerValue;
    }

    public boolean hasSubscription() {
        return hasSubscription;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isIndianIp() {
        return isIndianIp;
    }

    public boolean isIndianIP() {
        return isIndianIp;
    }

    public boolean isShowTimer() {
        return isShowTimer;
    }

    public static class BundleFAQ {

        private String answer;
        private String question;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }
    }

    public static class DefaultPaymentGateway extends JsonParcelable {

        private Integer cardGateway;
        private int gatewayId;
        private Integer gpayGateway;
        private Integer netBankingGateway;
        private Integer paytmGateway;
        private int phonePeGateway;
        private Integer upiGateway;

        public Integer getCardGateway() {
            return cardGateway;
        }

        public int getGatewayId() {
            return gatewayId;
        }

        public Integer getGpayGateway() {
            return gpayGateway;
        }

        public Integer getNetBankingGateway() {
            return netBankingGateway;
        }

        public Integer getPaytmGateway() {
            return paytmGateway;
        }

        public int getPhonePeGateway() {
            return phonePeGateway;
        }

        public Integer getUpiGateway() {
            return upiGateway;
        }
        public static final Creator<DefaultPaymentGateway> CREATOR = creator(DefaultPaymentGateway.class);

        /** The PhonePe gateway code (the same as {@link #getPhonePeGateway()}). */
        public int getPhonePe() {
            return phonePeGateway;
        }

        /** The Google Pay gateway code, -1 when none is set. */
        public int getGpay() {
            return gpayGateway == null ? -1 : gpayGateway;
        }

        public int getGPay() {
            return getGpay();
        }
    }

    private ArrayList<BundleFAQ> faqs;

    public ArrayList<BundleFAQ> getFaqs() {
        return faqs;
    }
    private DefaultPaymentGateway defaultPaymentGateway;
    private String phoneNumber;

    public DefaultPaymentGateway getDefaultPaymentGateway() {
        return defaultPaymentGateway;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    private boolean isInr;

    public boolean isInr() {
        return isInr;
    }

    /** Whether prices are shown in rupees; set when the user picks a currency. */
    public void setInr(boolean inr) {
        isInr = inr;
    }

    // The fields of the payment screen's plan details (bundle, pricing, invite, timers and flags).
    private String title;
    private String icon;
    private String bundleImage;
    private String bundleName;
    private String imageUrl;
    private String categoryName;
    private String currency;
    private String currencySymbol;
    private String currencyType;
    private String offerTag;
    private String inviteAmount;
    private String inviteText;
    private String emoneyTotal;
    private String validUntil;
    private String lastDate;
    private String couponLastDate;
    private String razorPayKey;
    private String supportContactNumber;
    private double finalAmount;
    private double actualAmount;
    private double timeLeft;
    private long activeUsers;
    private ArrayList<String> features;
    private ArrayList<String> highlights;
    private ArrayList<Course> courses;
    private ArrayList<Course> bundleCourses;
    private ArrayList<StudyPackage> studyPackages;
    private boolean isInfinity;
    private boolean isCourse;
    private boolean isBundle;
    private boolean isTimerEnabled;
    private boolean isShowPlans;
    private boolean isNewLayout;
    private boolean isIpPayment;
    private boolean isIndian;
    private boolean isEmoneyApplicable;
    private boolean isCouponApplied;
    private boolean isAutoRenewEnabled;
    private boolean hasAccess;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getBundleImage() {
        return bundleImage;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getOfferTag() {
        return offerTag;
    }

    public String getInviteAmount() {
        return inviteAmount;
    }

    public String getInviteText() {
        return inviteText;
    }

    public String getEmoneyTotal() {
        return emoneyTotal;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getCouponLastDate() {
        return couponLastDate;
    }

    public String getRazorPayKey() {
        return razorPayKey;
    }

    public String getSupportContactNumber() {
        return supportContactNumber;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    /** Seconds left on the offer timer. */
    public double getTimeLeft() {
        return timeLeft;
    }

    public long getActiveUsers() {
        return activeUsers;
    }

    public ArrayList<String> getFeatures() {
        return features;
    }

    public ArrayList<String> getHighlights() {
        return highlights;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public ArrayList<Course> getBundleCourses() {
        return bundleCourses;
    }

    public ArrayList<StudyPackage> getStudyPackages() {
        return studyPackages;
    }

    /** The gateway codes per payment method (the default payment gateway). */
    public DefaultPaymentGateway getPaymentGateways() {
        return defaultPaymentGateway;
    }

    public DefaultPaymentGateway getPaymentGateway() {
        return defaultPaymentGateway;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public boolean isCourse() {
        return isCourse;
    }

    public boolean isBundle() {
        return isBundle;
    }

    /** A plan for one course or one bundle (not the whole category). */
    public boolean isCourseOrBundle() {
        return isCourse || isBundle;
    }

    public boolean isTimerEnabled() {
        return isTimerEnabled;
    }

    public boolean isShowPlans() {
        return isShowPlans;
    }

    public boolean isNewLayout() {
        return isNewLayout;
    }

    public boolean isIpPayment() {
        return isIpPayment;
    }

    public boolean isIndian() {
        return isIndian;
    }

    public boolean isEmoneyApplicable() {
        return isEmoneyApplicable;
    }

    public boolean isCouponApplied() {
        return isCouponApplied;
    }

    public boolean isAutoRenewEnabled() {
        return isAutoRenewEnabled;
    }

    public boolean hasAccess() {
        return hasAccess;
    }

    private String whatsappNumber;

    public String getWhatsappNumber() {
        return whatsappNumber;
    }
    private boolean isRazorPaySupport;
    private boolean isPaypalSupport;

    public boolean isRazorPaySupport() {
        return isRazorPaySupport;
    }

    public boolean isPaypalSupport() {
        return isPaypalSupport;
    }

    /** The package's name, which the payment link names as the plan. */
    public String getPlanName() {
        return getPackageName();
    }
}

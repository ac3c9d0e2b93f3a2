package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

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
    private String faqList;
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

    public String getFaqList() {
        return faqList;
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

    public static class DefaultPaymentGateway implements Parcelable {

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
        @Override
        public int describeContents() {
            return 0;
        }

        /** Written as its JSON text, which the CREATOR reads back. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<DefaultPaymentGateway> CREATOR = new Creator<DefaultPaymentGateway>() {
            @Override
            public DefaultPaymentGateway createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), DefaultPaymentGateway.class);
            }

            @Override
            public DefaultPaymentGateway[] newArray(int size) {
                return new DefaultPaymentGateway[size];
            }
        };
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
}

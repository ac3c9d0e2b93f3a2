package com.valmerix.datamodels;

public class TransactionDetails {

    private String bundleIcon;
    private String bundleImage;
    private String bundleName;
    private String bundleTitle;
    private String email;
    private String expiryDate;
    private String giftCode;
    private String giftEmail;
    private String giftName;
    private String giftPhone;
    private String giftedTo;
    private String image;
    private String link;
    private String name;
    private String phone;
    private String purchaseData;
    private String recipient;
    private String sessionToken;
    private String shareLink;
    private String status;
    private String title;
    private String url;
    private UserProfile user;
    private UserProfile userData;
    private UserProfile userDetail;
    private String userId;
    private UserProfile userInfo;
    private UserProfile userProfile;
    private boolean isContentPurchase;
    private boolean isEmpty;
    private boolean isFailed;
    private boolean isFromCache;
    private boolean isFromLocal;
    private boolean isGift;
    private boolean isGiftPurchase;
    private boolean isGifted;
    private boolean isInfinity;
    private boolean isLoading;
    private boolean isPartnerCourse;
    private boolean isPending;
    private boolean isPlanUpdated;
    private boolean isPrimaryFlag;
    private boolean isPurchaseSuccessful;
    private boolean isSecondaryFlag;
    private boolean isStatusCheck;
    private boolean isSubscription;
    private boolean isSuccess;
    private boolean isSuccessful;
    private boolean isPaid;
    private boolean isValid;
    private String message;
    private boolean paymentId;
    private String result;
    private boolean transactionId;

    public String getBundleIcon() {
        return bundleIcon;
    }

    public String getBundleImage() {
        return bundleImage;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getBundleTitle() {
        return bundleTitle;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftEmail() {
        return giftEmail;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPhone() {
        return giftPhone;
    }

    public String getGiftedTo() {
        return giftedTo;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPurchaseData() {
        return purchaseData;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public UserProfile getUser() {
        return user;
    }

    public UserProfile getUserData() {
        return userData;
    }

    public UserProfile getUserDetail() {
        return userDetail;
    }

    public String getUserId() {
        return userId;
    }

    public UserProfile getUserInfo() {
        return userInfo;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public boolean isContentPurchase() {
        return isContentPurchase;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isFailed() {
        return isFailed;
    }

    public boolean isFromCache() {
        return isFromCache;
    }

    public boolean isFromLocal() {
        return isFromLocal;
    }

    public boolean isGift() {
        return isGift;
    }

    public boolean isGiftPurchase() {
        return isGiftPurchase;
    }

    public boolean isGifted() {
        return isGifted;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isPartnerCourse() {
        return isPartnerCourse;
    }

    public boolean isPending() {
        return isPending;
    }

    public boolean isPlanUpdated() {
        return isPlanUpdated;
    }

    public boolean isPrimaryFlag() {
        return isPrimaryFlag;
    }

    public boolean isPurchaseSuccessful() {
        return isPurchaseSuccessful;
    }

    public boolean isSecondaryFlag() {
        return isSecondaryFlag;
    }

    public boolean isStatusCheck() {
        return isStatusCheck;
    }

    public boolean isSubscription() {
        return isSubscription;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isValid() {
        return isValid;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public boolean shouldForceSync() {
        return isSuccess;
    }

    public boolean shouldSkipIfSet() {
        return !isPlanUpdated;
    }

    private String shareText;
    private String planDetails;
    private String description;
    private String giftLink;

    /** The text offered for sharing a gift. */
    public String getShareText() {
        return shareText;
    }

    public String getPlanDetails() {
        return planDetails;
    }

    public String getDescription() {
        return description;
    }

    /** The link that activates a gifted plan. */
    public String getGiftLink() {
        return giftLink;
    }
}

package com.valmerix.adapter;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The purchase details an unlock sheet offers, as its "other payment options" choice passes them on. */
public final class SubscriptionPopup {
    public final Activity activity;
    public final FirebaseAnalytics analytics;
    public final int purchaseType;
    public final int bundleId;
    public final String courseId;
    public final String catId;
    public final String inviteCode;
    public final String actualAmount;
    public final String finalAmount;
    public final String currencyType;
    public final String currencySymbol;
    public final String subscriptionValidDate;
    public final String giftName;
    public final String giftEmail;
    public final String giftPhone;
    public final String bundleTitle;
    public final String bundleImage;

    /** The details the unattempted-tests list copied from the stored payment settings. */
    public SubscriptionPopup(UnattemptedChapterTestAdapter adapter) {
        activity = adapter.activity;
        analytics = adapter.analytics;
        purchaseType = adapter.unusedInt3;
        bundleId = adapter.bundleId;
        courseId = adapter.unusedText4;
        catId = adapter.unusedText5;
        inviteCode = adapter.unusedText10;
        actualAmount = adapter.unusedText9;
        finalAmount = adapter.unusedText11;
        currencyType = adapter.unusedText7;
        currencySymbol = adapter.unusedText15;
        subscriptionValidDate = adapter.unusedText8;
        giftName = adapter.unusedText12;
        giftEmail = adapter.unusedText13;
        giftPhone = adapter.unusedText14;
        bundleTitle = adapter.unusedText1;
        bundleImage = adapter.unusedText3;
    }

    /** The details the locked-tests list read from the stored payment settings. */
    public SubscriptionPopup(TestHost host) {
        activity = host.activity;
        analytics = host.analytics;
        purchaseType = host.purchasedType;
        bundleId = host.bundleId;
        courseId = host.paymentCourseId;
        catId = host.paymentCatId;
        inviteCode = host.inviteToken;
        actualAmount = host.actualAmount;
        finalAmount = host.finalAmount;
        currencyType = host.currencyType;
        currencySymbol = host.currencySymbol;
        subscriptionValidDate = host.bundleEndDate;
        giftName = host.giftName;
        giftEmail = host.giftEmail;
        giftPhone = host.giftPhone;
        bundleTitle = host.bundleTitle;
        bundleImage = host.bundleImage;
    }
}

package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.databinding.ReferralInfoDialogBinding;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A sub-course's live classes and tests. A test not yet attempted opens; an attempted one offers
 * "Attempt again" in a sheet, which checks the one-time attempt for subscribers and sends others
 * to the plans. Other items open as content; a paid one opens only for a subscriber, and shows
 * others its unlock sheet, whose payment options read the payment fields.
 */
public final class CourseContentAdapter extends RowAdapter {
    public final CourseDetailsObject courseDetails;
    public final Activity activity;
    public final ArrayList<ContentItem3> items;
    public final String courseId;
    public final String baseCourseId;
    public final String catId;
    public final String catName;
    public final String hierarchy;
    public final int bundleId;
    public final boolean isInfinity;
    public final boolean isSubscribed;
    public final String courseTitle;
    public final String token;
    public final FirebaseAnalytics firebaseAnalytics;
    public final FirebaseAnalytics analytics;
    public final UserCacheManager userCacheManager;
    public final UserCacheManager userCache;
    /** Payment details for the unlock sheet, from the stored payment settings when it opens. */
    public int contentType;
    public int gatewayId;
    public String planId = "";
    public String couponCode = "";
    public String purchaseSource = "";
    public String offerId = "";
    public String amount = "";
    public String utmSource = "";
    public String utmMedium = "";
    public String utmCampaign = "";
    public String courseName = "";
    public String categoryName = "";
    public String bundleImage = "";
    public String bundleName = "";
    public String quantity = "";
    public String promoCode = "";
    public String referralCode = "";
    public String offerCode = "";
    public String currency = "";
    public String amountText = "";

    public CourseContentAdapter(CourseDetailsObject courseDetails, Activity activity, ArrayList<ContentItem3> items,
                                String courseId, String baseCourseId, String catId, String catName, String hierarchy,
                                int bundleId, boolean isInfinity) {
        this.courseDetails = courseDetails;
        this.activity = activity;
        this.items = items;
        this.courseId = courseId;
        this.baseCourseId = baseCourseId;
        this.catId = catId;
        this.catName = catName;
        this.hierarchy = hierarchy;
        this.bundleId = bundleId;
        this.isInfinity = isInfinity;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        this.analytics = firebaseAnalytics;
        this.userCacheManager = new UserCacheManager(activity);
        this.userCache = userCacheManager;
        this.token = userCacheManager.getToken();
        // A chapter's content is the course's: either id held unlocks it.
        this.isSubscribed = CommonUtil.isSubscribedToCourse(userCacheManager, courseId) || CommonUtil.isSubscribedToCourse(userCacheManager, baseCourseId);
        this.courseTitle = courseDetails != null && courseDetails.getCourse() != null ? courseDetails.getCourse().getTitle() : "";
        // PhonePeClickListener hands this field on as the plan.
        this.courseName = String.valueOf(bundleId);
        this.categoryName = catName;
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ContentItem3 item = items.get(position);
        String detail = !TextUtils.isEmpty(item.getLiveDateTime()) ? item.getLiveDateTime() : item.getDurationText();
        holder.bind(item.getTitle(), detail);
        holder.image(TextUtils.isEmpty(item.getThumbnail()) ? item.getIconLink() : item.getThumbnail());
        boolean attempted = !TextUtils.isEmpty(item.getScorepercentage());
        holder.action(TextUtils.isEmpty(item.getQuizId()) ? null : attempted ? item.getScorepercentage() + "%" : "Start");
        holder.itemView.setOnClickListener(v -> open(item, attempted));
    }

    private void open(ContentItem3 item, boolean attempted) {
        if (TextUtils.isEmpty(item.getQuizId())) {
            // A paid content is locked to a user without the course.
            if (!isSubscribed && "true".equalsIgnoreCase(item.getIsPaid())) {
                showUnlockSheet(item);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("conId", item.getConId());
            bundle.putString("contentType", item.getContentType());
            bundle.putString("courseId", courseId);
            activity.startActivity(new Intent(activity, ContentDisplayActivity.class).putExtras(bundle));
            return;
        }
        if (!attempted) {
            CourseNavigator.openTest(activity, item.getQuizId(), item.getQuizGuid(), courseId);
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        TextView again = (TextView) RowHolder.inflate(new android.widget.FrameLayout(activity), R.layout.item_generic_chip);
        again.setText("Attempt again");
        again.setOnClickListener(new AttemptAgainClickListener2(this, dialog, item, catId, catName));
        dialog.setContentView(again);
        dialog.show();
    }

    /**
     * The unlock sheet of a locked content: the stored plan's title, the item's price, Google Pay and
     * PhonePe (GPayClickListener, PhonePeClickListener), and the plans screen for other ways.
     */
    private void showUnlockSheet(ContentItem3 item) {
        firebaseAnalytics.logEvent("App_unlock_SubPop_View", null);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        contentType = prefs.getInt("payment_default_payment_gateway_gpay", -1);
        gatewayId = prefs.getInt("payment_default_payment_gateway_phonepe", -1);
        planId = String.valueOf(prefs.getInt("payment_purchased_type", -1));
        couponCode = prefs.getString("payment_invite_token", "");
        promoCode = couponCode;
        referralCode = couponCode;
        purchaseSource = "Paid Content";
        // The item's price is its plan's.
        amount = TextUtils.isEmpty(item.getPrice()) ? "" : item.getPrice();
        amountText = amount;
        currency = prefs.getString("payment_currency_type", "");
        bundleImage = prefs.getString("payment_bundle_image", "");
        bundleName = prefs.getString("payment_bundle_title", "");
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        ReferralInfoDialogBinding binding = ReferralInfoDialogBinding.inflatePaymentFailure(activity.getLayoutInflater());
        sheet.setContentView(binding.getRoot());
        binding.tvAlertTitle.setText(bundleName);
        binding.tvAmount.setText(TextUtils.isEmpty(amountText) ? "" : prefs.getString("payment_currency_symbol", "") + amountText);
        binding.tvText2.setText("Unlock this and all other content for " + prefs.getString("payment_bundle_title_main", catName));
        String type = item.getContentType() == null ? "" : item.getContentType();
        binding.tvText3.setText(type.equalsIgnoreCase("p") || type.equalsIgnoreCase("t") ? "Locked Document" : "Locked Video");
        PaymentUtil paymentUtil = new PaymentUtil(activity);
        binding.ivImage1.setOnClickListener(new GPayClickListener(this, sheet, paymentUtil));
        binding.ivImage3.setOnClickListener(new PhonePeClickListener(this, sheet, paymentUtil));
        View.OnClickListener plans = v -> {
            sheet.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseId);
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Paid Content");
            bundle.putString("id", "did=" + item.getConId());
            bundle.putInt("bundleId", bundleId);
            bundle.putBoolean("isInfinity", isInfinity);
            activity.startActivity(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle));
        };
        binding.ivImage2.setOnClickListener(plans);
        binding.tvWhatsAppShare.setOnClickListener(plans);
        sheet.show();
    }
}

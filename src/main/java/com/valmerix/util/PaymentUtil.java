package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Payu.PayuUtils;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;
import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.payment.PaymentData2;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Bookkeeping around a purchase: the plan being bought, the outcome of its transaction and the
 * analytics of each step; card type detection for the card forms; and the wallet and PayPal
 * starts. A wallet (Google Pay, PhonePe) pays on PayU's screen; PayPal is not available in this
 * build, so starting it tells the user and leaves the purchase unpaid.
 */
public class PaymentUtil {
    static final String KEY_BUNDLE_ID = "payment_util_bundle_id";
    static final String KEY_BUNDLE_TITLE = "payment_util_bundle_title";
    static final String KEY_STATUS = "payment_util_last_status";
    static final String KEY_TRANSACTION = "payment_util_last_transaction";

    public final Activity activity;
    private final SharedPreferences prefs;
    private final FirebaseAnalytics analytics;

    public PaymentUtil(Activity activity) {
        this.activity = activity;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    // ---- card type ----

    /** The card's issuer as PayU names it ("VISA", "MAST", "AMEX", "RUPAY" ...), "" if unknown. */
    public static String getCardType(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return "";
        }
        String issuer = new PayuUtils().getIssuer(cardNumber.replace(" ", ""));
        return issuer == null ? "" : issuer;
    }

    public static String getIssuer(String cardNumber) {
        return getCardType(cardNumber);
    }

    /** The icon shown in the card field for an issuer. */
    public static int getCardIcon(String cardType) {
        return "AMEX".equals(cardType) ? R.drawable.cb_amex_logo : R.drawable.ic_debit_card;
    }

    public static int getIssuerImage(String cardType) {
        return getCardIcon(cardType);
    }

    public String getCardType(CharSequence cardNumber) {
        return getCardType(cardNumber == null ? null : cardNumber.toString());
    }

    public String detectCardType(CharSequence cardNumber) {
        return getCardType(cardNumber);
    }

    public int getCardIcon(CharSequence cardType) {
        return getCardIcon(cardType == null ? null : cardType.toString());
    }

    // ---- the plan being bought ----

    /** Remembers the plan of the purchase in progress (or the one that just failed). */
    public void setBundleDetails(Object bundleId, String title) {
        prefs.edit()
                .putString(KEY_BUNDLE_ID, bundleId == null ? "" : String.valueOf(bundleId))
                .putString(KEY_BUNDLE_TITLE, title == null ? "" : title)
                .apply();
    }

    public void setBundleInfo(Object bundleId, String title) {
        setBundleDetails(bundleId, title);
    }

    public void saveBundleInfo(Object bundleId, String title) {
        setBundleDetails(bundleId, title);
    }

    public void setFailedBundle(Object bundleId, String title) {
        setBundleDetails(bundleId, title);
    }

    public void saveFailedBundle(Object bundleId, String title) {
        setBundleDetails(bundleId, title);
    }

    public void recordFailure(Object bundleId, String title) {
        setBundleDetails(bundleId, title);
    }

    public void setPurchaseDetails(Object bundleId, String title) {
        setBundleDetails(bundleId, title);
    }

    // ---- the transaction's outcome ----

    /** Records a transaction's status ("Transaction Failed" ...) with its reference and logs it. */
    public void saveTransaction(String status, String reference) {
        prefs.edit()
                .putString(KEY_STATUS, status == null ? "" : status)
                .putString(KEY_TRANSACTION, reference == null ? "" : reference)
                .apply();
        Bundle params = new Bundle();
        params.putString("status", status);
        params.putString("reference", reference);
        params.putString("bundle", prefs.getString(KEY_BUNDLE_TITLE, ""));
        analytics.logEvent("payment_status", params);
    }

    public void saveTransactionInfo(String status, String reference) {
        saveTransaction(status, reference);
    }

    public void logTransactionStatus(String status, String reference) {
        saveTransaction(status, reference);
    }

    public void trackEvent(String status, String reference) {
        saveTransaction(status, reference);
    }

    /** Records the status and tells the user. */
    public void showTransactionStatus(String status, String reference) {
        saveTransaction(status, reference);
        if (!activity.isFinishing() && !TextUtils.isEmpty(status)) {
            Toast.makeText(activity, status, Toast.LENGTH_LONG).show();
        }
    }

    public void showTransactionResult(String status, String reference) {
        showTransactionStatus(status, reference);
    }

    public void showPaymentStatus(String status, String reference) {
        showTransactionStatus(status, reference);
    }

    public void logPaymentFailed(String source, String transactionId) {
        saveTransaction("Transaction Failed", transactionId);
    }

    public void logPaymentFailure(String source, String transactionId) {
        logPaymentFailed(source, transactionId);
    }

    // ---- steps ----

    public void onPaymentStarted() {
        analytics.logEvent("payment_started", bundleParams());
    }

    public void logPaymentInitiated() {
        onPaymentStarted();
    }

    public void start() {
        onPaymentStarted();
    }

    /** A completed purchase: logged, and the remembered plan and status are cleared. */
    public void onPaymentComplete() {
        analytics.logEvent("payment_completed", bundleParams());
        resetPayment();
    }

    public void onPaymentCompleted() {
        onPaymentComplete();
    }

    public void onPaymentSuccess() {
        onPaymentComplete();
    }

    public void complete() {
        onPaymentComplete();
    }

    public void logPaymentCompleted() {
        onPaymentComplete();
    }

    /** Forgets the plan and status of the last purchase. */
    public void resetPayment() {
        prefs.edit().remove(KEY_BUNDLE_ID).remove(KEY_BUNDLE_TITLE).remove(KEY_STATUS).remove(KEY_TRANSACTION).apply();
    }

    public void reset() {
        resetPayment();
    }

    // ---- gateways ----

    /**
     * Pays through a UPI wallet app (3 Google Pay, 4 PhonePe) on PayU's screen, as the payment options screen does:
     * the server makes the order (PayU's transaction) for the plan of the bundle, else of the course, and PayU's
     * payment screen opens in that app's mode. After it the server, the judge of whether anything was paid, is
     * asked how the transaction ended (checkTransaction).
     */
    public void startPayment(int option, Object courseId, Object bundleId, Object catId, Object planId,
                             Object catName, Object source, Object offer, double amount,
                             Object utmSource, Object utmMedium, Object utmCampaign) {
        ProgressDialogHelper.showDefaultLoading(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(new UserCacheManager(activity), builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(courseId, "CourseId");
        builder.add(amount, "amount");
        builder.add(bundleId, "bundleid");
        builder.add(planId, "PurchasedType");
        builder.add(catId, "CatId");
        builder.add(offer, "ReferralCode");
        RestClient.getRxClient().getPayUBizTransactionID(new CommonParams(builder).getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> openPayU(option, data), error -> {
                    ProgressDialogHelper.dismissLoading();
                    showTransactionStatus("Transaction Failed", null);
                });
    }

    /**
     * The locked-test sheet's wallets (TestGpayClickListener, TestPhonePeClickListener) and SectionContentAdapter's
     * (CourseGpayClickListener) hand the course, the category twice, the plan type, the code, then the plan, its
     * end date and its price.
     */
    public void startPayment(int option, String courseId, String catId, String catName, int purchasedType, String inviteToken,
                             int bundleId, String bundleEndDate, double amount, String giftName, String giftEmail, String giftPhone) {
        startPayment(option, courseId, (Object) bundleId, catId, purchasedType, catName, null, inviteToken, amount, giftName, giftEmail, giftPhone);
    }

    /** PayU's payment screen for the order, with the payment parameters and hash the server made for it, and its outcome. */
    private void openPayU(int option, PaymentData2 data) {
        ProgressDialogHelper.dismissLoading();
        PaymentParams params = new PaymentParams();
        params.setKey(data.getKey());
        params.setAmount(data.getAmount());
        params.setProductInfo(data.getProductInfo());
        params.setFirstName(data.getName());
        params.setEmail(data.getEmail());
        params.setPhone(data.getPhone());
        params.setTxnId(data.getTxnId());
        params.setSurl(data.getSurl());
        params.setFurl(data.getFurl());
        params.setUdf1(data.getUdf1());
        params.setUdf2(data.getUdf2());
        params.setUdf3(data.getUdf3());
        params.setUdf4(data.getUdf4());
        params.setUdf5(data.getUdf5());
        PayuHashes hashes = CommonUtil.Companion.generatePayuHashes(params, data.getHashSalt());
        params.setHash(hashes.getPaymentHash());
        PayuConfig config = new PayuConfig();
        config.setEnvironment(0);
        PostData postData = null;
        try {
            postData = new com.payu.india.PostParams.b(params, option == 4 ? "PPINTENT" : "TEZ").getPaymentPostParams();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (postData != null && postData.getCode() == 0) {
            config.setData(postData.getResult());
        }
        Intent intent = new Intent(activity, PaymentsActivity.class);
        intent.putExtra("payuConfig", config);
        intent.putExtra(option == 4 ? "isPaymentByPhonePe" : "isPaymentByGPay", true);
        AtomicReference<ActivityResultLauncher<Intent>> payU = new AtomicReference<>();
        payU.set(((ComponentActivity) activity).getActivityResultRegistry().register("payu_" + data.getTxnId(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    payU.get().unregister();
                    checkTransaction(data.getTxnId(), result.getResultCode());
                }));
        payU.get().launch(intent);
    }

    /**
     * After PayU's screen the server says how the transaction ended (as the first commit's PayU paths ask it,
     * getTransactionDetailsAfterPayment), and its answer is shown; only a transaction it confirms completes.
     */
    private void checkTransaction(String txnId, int resultCode) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(new UserCacheManager(activity), builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(txnId, "transactionId");
        builder.add(resultCode == Activity.RESULT_OK ? "true" : "false", "ispaymentdoneatapp");
        RestClient.getRxApiService().getTransactionDetailsAfterPayment(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    showTransactionStatus(details.getMessage(), txnId);
                    if (details.isSuccess()) onPaymentComplete();
                }, error -> showTransactionStatus(resultCode == Activity.RESULT_CANCELED ? "Transaction Cancelled" : "Transaction Failed", txnId));
    }

    public void payWithPayPal(Object courseId, Object bundleId, Object catId, Object couponCode, Object purchasedType,
                              Object currencyType, Object giftName, Object giftEmail, Object giftPhone, Object source) {
        unavailable("PayPal");
    }

    public void startPayPalPayment(Object courseId, Object catId, Object catName, Object referralCode,
                                   Object purchasedType, Object currencyType, Object giftName, Object giftEmail,
                                   Object giftPhone, Object bundleId) {
        unavailable("PayPal");
    }

    private void unavailable(String gateway) {
        Bundle params = bundleParams();
        params.putString("gateway", gateway);
        analytics.logEvent("payment_unavailable", params);
        if (!activity.isFinishing()) {
            Toast.makeText(activity, gateway + " payments are not available", Toast.LENGTH_LONG).show();
        }
    }

    private Bundle bundleParams() {
        Bundle params = new Bundle();
        params.putString("bundle_id", prefs.getString(KEY_BUNDLE_ID, ""));
        params.putString("bundle", prefs.getString(KEY_BUNDLE_TITLE, ""));
        return params;
    }
}

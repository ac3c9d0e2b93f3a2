/*
 * Runs a checkout screen that takes a plan's price and details from intent extras and sends the
 * chosen payment method to Razorpay, PayU or a Paytm request. onCreate builds a first option list,
 * a second list with a wallets panel and, when isIndianUser is true, an international layout whose
 * prices come from fetchConvertedAmount and updatePriceDetails. Clicks read the per-method gateway
 * in defaultPaymentGateway and call the static start methods, which work on the activity's public
 * fields such as selectedMethod, payuHashes and mPaymentParams. The PayU callbacks here launch
 * PaymentsActivity under request code 101, Razorpay answers in onPaymentSuccess or onPaymentError,
 * and onActivityResult copies gift details and the transaction id into the result before
 * finishing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CurrencyOptionBinding;
import com.valmerix.databinding.PaymentOptionBinding;
import com.valmerix.datamodels.PriceDetails;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.MerchantWebService;
import com.payu.india.Model.PaymentDetails;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Model.PayuResponse;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.oAuth.TcSdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class PaymentOptionActivity extends BaseHiltActivity implements PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener {

    /**
     * The labels are both the switch keys in the first list's click listener and the icon lookups
     * in PaymentOptionAdapter, so renaming an entry changes its routing and its icon together; a
     * label with no matching case does nothing when clicked.
     */
    public final String[] paymentOptionLabels = {"Google Pay", "PhonePe", "UPI", "Debit/Credit Card", "Paytm", "Wallets & More"};
    /**
     * Row positions 0, 1 and 2 of this list are the case numbers in the second list's click
     * listener (Google Pay, PhonePe, NetBanking), so reordering the labels reroutes the clicks.
     */
    public final String[] netBankingLabels = {"Google Pay", "PhonePe", "NetBanking"};
    /**
     * Holds the method code of the latest start call and is -1 until one runs. The pay-later
     * buttons use -1, -2 and -3, so -1 alone does not mean nothing was chosen. l() reads it to
     * pick PhonePe (4) or Google Pay (3), and updateBackendPaymentDetails turns it into the
     * PaymentThrough value.
     */
    public int selectedMethod = -1;
    /**
     * Position clicked in the second list, or -1 after onBackPressed returns to the first list;
     * l() tests it before selectedMethod.
     */
    public int selectedOption = -1;
    public WalletAdapter walletAdapter;
    public UserProfile userInfo;

    public int bundleId;
    public String currencySymbol, newCurrencyType = "", currencyType;
    /**
     * onCreate sets isIndianUser to true when isIndianIp is false, or when the cached country code
     * is present and is neither 91 nor +91. When it is true the international layout replaces the
     * scroll view, and startRazorPayPayment and startPayPalPayment send US as the country,
     * otherwise IN.
     */
    public boolean isIndianUser = false, isPhonePeAvailable = false, isGPayAvailable = false, isIndianIp = true;
    public double actualAmount, finalAmount;
    public String planName = "", courseId, catName, catId, inviteCode, orderId = "", subscriptionValidDate, giftName, giftEmail, giftPhone = "", transactionId, selectedPaymentOption = "", additionalDiscount = "", razorPayKey = "";
    /**
     * Static so PaymentOptionAdapter can read it while drawing a More row; it tracks whether the
     * wallets panel is open and is toggled by the wallets title, row 3 of the second list and
     * onBackPressed.
     */
    public static boolean isMoreOptionsOpen;
    public TcSdk oAuthSdk;
    public double savedAmount;
    public AppEventsLogger facebookLogger;
    /**
     * With the pattern #.##, 12.0 prints as 12 and 12.5 as 12.5, so whole prices show no decimals;
     * updatePriceDetails formats every price it writes with it.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public final ArrayList<String> paymentOptionNamesList = new ArrayList<>();
    /**
     * Filled in place by fetchConvertedAmount from the server's currency options; selectedBank,
     * when set, is an option of the same type.
     */
    public ArrayList<PriceDetails.CurrencyOption> bankList;
    /**
     * When set, updatePriceDetails takes currency, amount and symbol from this option instead of
     * the fields, overwriting finalAmount.
     */
    public PriceDetails.CurrencyOption selectedBank;

    public final ArrayList<String> bankNames = new ArrayList<>();
    public final ArrayList<String> netBankingNames = new ArrayList<>();
    public final ArrayList<String> otherBankNames = new ArrayList<>();
    public final ArrayList<String> walletNames = new ArrayList<>();
    public ArrayAdapter<String> bankNamesAdapter;
    public ArrayAdapter<String> netBankingNamesAdapter;
    public ArrayAdapter<String> walletNamesAdapter;
    public int purchaseType;
    public String selectedWallet = "";
    public PayuResponse payuResponse;
    public PayUtilUseCases payUtilUseCases;
    public PayuHashes payuHashes;
    public ListView paymentOptionsListView, paymentOptions2ListView, walletsListView;
    public UserCacheManager userCacheManager;
    public PaymentOptionAdapter paymentOptionAdapter;
    public PaymentOptionAdapter netBankingAdapter;
    public FirebaseAnalytics analytics;
    /**
     * The same list instance is given to walletAdapter in onCreate, so
     * onPaymentRelatedDetailsResponse only adds to it and notifies the adapter. It is filled once:
     * later responses leave it alone while it is non-empty.
     */
    public ArrayList<PaymentDetails> paymentDetailsList;
    public final DecimalFormat decimalFormatTwo = new DecimalFormat("#.##");
    /**
     * Per-method gateway ids from the intent; when it is null, every click that checks it takes
     * the PayU or Paytm path.
     */
    public SubscriptionPaymentData.DefaultPaymentGateway defaultPaymentGateway;

    public WebView webView;
    /**
     * Both default to true when the intent lacks the extras; isPaypalSupported decides whether the
     * PayPal card starts PayPal or a Razorpay card payment.
     */
    public boolean isPaypalSupported, isRazorPaySupported;
    public AlertDialog dialog;
    public String selectedBankName = "";
    public Razorpay razorpay;
    public PaymentOptionBinding binding;
    public SharedPreferences preferences;
    public PaymentParams mPaymentParams;
    public PayuConfig payuConfig;
    public MainRepository mainRepository;
    public com.payu.payuui.Widget.a paymentWidget = null;
    public BottomSheetDialog bottomSheet;
    public SubscriptionViewModel subscriptionViewModel;
    public PriceDetails priceDetails;
    /**
     * List price minus the base price, saved once in the monthly branch of updatePriceDetails.
     */
    public double discountBase = 0.0;
    /**
     * Percentage form of discountBase; only its zero or non-zero value is used, to decide whether
     * the offer label is shown.
     */
    public double discountPercent = 0.0;

    /**
     * Writes a picked date into the card expiry field of cardLayout; onCreate assigns this
     * listener to paymentWidget.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker view, int day, int month, int year) {
            String dateString = month + "/" + year % 100;
            ((TextInputEditText) binding.cardLayout.etExpiry).setText(dateString);
        }
    };

    /**
     * Currency symbol plus finalAmount with trailing zeros stripped, built once in onCreate;
     * 499.00 with ₹ gives ₹499.
     */
    public String totalAmountText = "";

    /**
     * Records the method in selectedMethod and posts the order request; the reply goes to
     * RazorpaySubscriptionCallback together with the method code. Calls in this class use 0 for
     * card, 1 net banking, 2 UPI, 3 Google Pay, 4 PhonePe, 6 Paytm, and -1 to -3 for the pay-later
     * rows. contentType and ContentId are always sent empty, and no loader is shown here.
     */
    public static void startRazorPayPayment(PaymentOptionActivity activity, int paymentMethod) {
        activity.selectedMethod = paymentMethod;
        String paymentThrough = CommonUtil.Companion.getPaymentThrough(paymentMethod);

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchaseType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(activity.currencyType, "currencyType");
        // isIndianUser true sends US and false sends IN.
        String country = activity.isIndianUser ? "US" : "IN";
        builder.add(country, "counteryCode");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        builder.add(activity.bundleId, "bundleid");
        builder.add(paymentThrough, "PaymentThrough");
        CommonParams commonParams = new CommonParams(builder);
        androidx.compose.ui.layout.x.g(commonParams).paySubscriptionWithRazorPay(commonParams.getParams())
                .enqueue(new RazorpaySubscriptionCallback(activity, activity, commonParams.toString(), paymentMethod));
    }

    /**
     * Fetches a PayU transaction id for the current finalAmount on the IO scheduler and hands it
     * on the main thread to PayUTransactionObserver, with the method code and the user's device
     * id, e-mail and phone. getUserData must return a user here, since its e-mail and phone are
     * read before the request. Method 5 is used only for loading the wallet list.
     */
    public static void startPayUTransaction(PaymentOptionActivity activity, int paymentMethod) {
        activity.selectedMethod = paymentMethod;
        String deviceId = CommonUtil.Companion.getDeviceId(activity);
        String emailAddress = activity.userCacheManager.getUserData().getEmail();
        String phoneNumber = activity.userCacheManager.getUserData().getPhoneNumber();

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(activity.finalAmount, "amount");
        builder.add(activity.bundleId, "bundleid");
        builder.add(activity.purchaseType, "PurchasedType");
        builder.add(activity.catId, "CatId");
        builder.add(activity.inviteCode, "ReferralCode");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.getParams().toString();
        RestClient.getRxClient().getPayUBizTransactionID(commonParams.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayUTransactionObserver(activity, paymentMethod, deviceId, emailAddress, phoneNumber));
    }

    /**
     * Runs the PayU PhonePe path: selectedMethod 4 makes l() choose the PhonePe intent once PayU
     * answers. The amount is cast to int, dropping the fraction, so 499.99 is sent as 499. The
     * hash reply goes to the callback passed to fetchPaymentHashes.
     */
    public static void startPhonePePayment(PaymentOptionActivity activity) {
        activity.selectedMethod = 4;
        ProgressDialogHelper.showDefaultLoading(activity);
        activity.analytics.logEvent("PayScr_PhonePe", null);
        activity.userCacheManager.getUserData();
        if (CommonUtil.Companion.canProceedWithPayment(activity.preferences, activity.userCacheManager, activity)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
            builder.add(activity.userCacheManager.getUserData().getPhoneNumber(), "phonenumber");
            builder.add((int) activity.finalAmount, "amount");
            CommonParams commonParams = new CommonParams(builder);
            commonParams.getParams().toString();
            activity.payUtilUseCases.fetchPaymentHashes(commonParams.getParams(), new androidx.compose.ui.graphics.C(activity, 3));
        }
    }

    /**
     * Redraws the international price block. An INR newCurrencyType, or an empty newCurrencyType
     * with an INR currencyType, shows the other-options area and hides PayPal; any other currency
     * shows only PayPal. It then applies selectedBank and priceDetails and fills the
     * struck-through list price, the discount labels and the total. fetchConvertedAmount calls it
     * on success, and the PayPal option and card call it on click.
     */
    public static void updatePriceDetails(PaymentOptionActivity activity, String newCurrencyType, String currencyType) {
        if (!TextUtils.isEmpty(newCurrencyType) && newCurrencyType.equalsIgnoreCase("inr")) {
            activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
            activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
            activity.binding.llInternational.cvPaypal.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(newCurrencyType) && !TextUtils.isEmpty(currencyType) && currencyType.equalsIgnoreCase("inr")) {
            activity.binding.llInternational.llOtherOptions.setVisibility(View.VISIBLE);
            activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
            activity.binding.llInternational.cvPaypal.setVisibility(View.GONE);
        } else {
            activity.binding.llInternational.cvPaypal.setVisibility(View.VISIBLE);
            activity.binding.llInternational.llOtherOptions.setVisibility(View.GONE);
            activity.binding.llInternational.tvOtherOptions.setVisibility(View.GONE);
        }

        // A chosen currency option overrides the intent's currency, amount and symbol; parseDouble
        // throws if its amount is not numeric.
        if (activity.selectedBank != null) {
            activity.currencyType = activity.selectedBank.getCurrencyType();
            activity.finalAmount = Double.parseDouble(activity.selectedBank.getAmount());
            activity.currencySymbol = activity.selectedBank.getCurrencySymbol();
        }

        // Pixel size applied to the word Total only: the span covers characters 0 to 5 of the
        // rendered text, which are the five letters of Total because fromHtml drops the tags.
        int size = activity.getResources().getDimensionPixelSize(R.dimen.font_custom);

        // tvCurrency also carries CurrencySelectClickListener, set in onCreate, so this text sits
        // on a clickable label.
        String text = "<b>Total &nbsp;&nbsp; </b> <font color='#C0C1C3'><u>" + activity.currencyType + "</u></font>";

        Spanned sp = CommonUtil.Companion.fromHtml(text);
        SpannableString totalSpan = new SpannableString(sp);
        totalSpan.setSpan(new AbsoluteSizeSpan(size), 0, 5, 0);
        activity.binding.llInternational.tvCurrency.setText(totalSpan);

        // Once fetched, priceDetails replaces actualAmount and additionalDiscount on every
        // refresh; its showing amount must parse as a double.
        if (activity.priceDetails != null) {
            activity.actualAmount = Double.parseDouble(activity.priceDetails.getShowingAmount());
            activity.additionalDiscount = activity.priceDetails.getAdditionalDiscount();
        }
        DecimalFormat decimalFormat = activity.decimalFormat;
        // purchaseType 1 takes the else branch below; every other type shows the struck price and
        // a percentage that leaves additionalDiscount out.
        if (activity.purchaseType != 1) {
            String price15 = (activity.currencySymbol + decimalFormat.format(activity.actualAmount));
            SpannableStringBuilder spannable = new SpannableStringBuilder(price15);
            spannable.setSpan(new StrikethroughSpan(), 0, price15.length(), 0);
            activity.binding.llInternational.tvPackagePrice.setText(spannable);
            double finalAmountNew;
            // This is the plain offer discount against the struck-through price. For example,
            // actual 800 and final 600 give 25%. An actualAmount of 0 shows 0%.
            finalAmountNew = activity.actualAmount == 0 ? 0 : (activity.actualAmount - activity.finalAmount) / activity.actualAmount * 100;
            // The extra discount is shown as an amount in the current symbol, for example ₹100,
            // apart from the percentage.
            if (!TextUtils.isEmpty(activity.additionalDiscount)) {
                activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.VISIBLE);
                activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.VISIBLE);
                activity.binding.llInternational.tvAdditionalDiscount.setText("" + activity.currencySymbol + activity.additionalDiscount);
            } else {
                activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);
            }
            activity.binding.llInternational.tvOfferDiscount.setText("" + decimalFormat.format(finalAmountNew) + "%");

        } else {
            // With no list price there is nothing to strike through, so the final price is shown
            // plainly and the discount label is hidden.
            if (activity.actualAmount == 0) {
                activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);
                activity.binding.llInternational.tvPackagePrice.setText("" + activity.currencySymbol + decimalFormat.format(activity.finalAmount));
                activity.binding.llInternational.tvOfferDiscount.setText("0%");
                activity.binding.llInternational.tvOfferDiscount.setVisibility(View.GONE);
            } else {
                String price15 = (activity.currencySymbol + decimalFormat.format(activity.actualAmount));
                SpannableStringBuilder spannable = new SpannableStringBuilder(price15);
                spannable.setSpan(new StrikethroughSpan(), 0, price15.length(), 0);
                activity.binding.llInternational.tvPackagePrice.setText(spannable);
                activity.binding.llInternational.tvAdditionalDiscountLabel.setVisibility(View.GONE);
                activity.binding.llInternational.tvAdditionalDiscount.setVisibility(View.GONE);
                int actualDiscount;
                // additionalAmount is finalAmount plus the extra discount, the price before that
                // discount. Example: actual 1000, final 700 and additional 100 give 800, so the
                // first pass sets discountBase 200 and discountPercent 20, and the label shows
                // (1000 - (100 + 700)) / 1000 * 100 = 20%.
                double additionalAmount = activity.finalAmount;
                double amountToAdd;
                if (!TextUtils.isEmpty(activity.additionalDiscount)) {
                    amountToAdd = Double.valueOf(activity.additionalDiscount);
                    additionalAmount = activity.finalAmount + Double.parseDouble(activity.additionalDiscount);
                } else {
                    amountToAdd = 0.0;
                }

                double actualAmount = activity.actualAmount;
                // If adding the extra discount would reach or pass the list price, finalAmount
                // alone is used as the base.
                if (actualAmount <= additionalAmount) {
                    additionalAmount = activity.finalAmount;
                }

                // the first computed discount is kept for later refreshes
                if (activity.discountBase == 0) {
                    activity.discountBase = actualAmount - additionalAmount;
                    activity.discountPercent = activity.discountBase / actualAmount * 100;
                }

                double discounted = (actualAmount - (amountToAdd + activity.finalAmount)) / actualAmount * 100;
                // The cast truncates toward zero, so 19.9 shows as 19%.
                actualDiscount = (int) (discounted);
                // The label shows the freshly computed actualDiscount, while whether it appears at
                // all depends on discountPercent from the first pass.
                if (activity.discountPercent != 0)
                    activity.binding.llInternational.tvOfferDiscount.setText("" + actualDiscount + "%");
                else {
                    activity.binding.llInternational.tvOfferDiscount.setVisibility(View.GONE);
                }
            }
        }
        // Written last, so the total reflects selectedBank's amount when one is chosen.
        activity.binding.llInternational.tvTotal.setText("" + activity.currencySymbol + decimalFormat.format(activity.finalAmount));
    }

    /**
     * Sends the same order fields as startRazorPayPayment except PaymentThrough and leaves
     * selectedMethod unchanged; PaymentOptionResolver handles the reply.
     */
    public static void startPayPalPayment(PaymentOptionActivity activity) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchaseType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(activity.currencyType, "currencyType");
        String country = activity.isIndianUser ? "US" : "IN";
        builder.add(country, "counteryCode");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        builder.add(activity.bundleId, "bundleid");
        CommonParams commonParams = new CommonParams(builder);
        androidx.compose.ui.layout.x.g(commonParams).paySubscriptionWithPayPal(commonParams.getParams())
                .enqueue(new PaymentOptionResolver(activity, activity, commonParams.toString()));
    }

    /**
     * Forwards fourteen fields of a Paytm result bundle to the server; a missing key is sent as an
     * empty string, so every field is present in the request. PaymentSubscriptionResolver handles
     * the reply.
     */
    public static void handlePaytmResponse(PaymentOptionActivity activity, Bundle bundle) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(bundle.get("BANKNAME") == null ? "" : bundle.get("BANKNAME"), "BANKNAME");
        builder.add(bundle.get("BANKTXNID") == null ? "" : bundle.get("BANKTXNID"), "BANKTXNID");
        builder.add(bundle.get("CHECKSUMHASH") == null ? "" : bundle.get("CHECKSUMHASH"), "CHECKSUMHASH");
        builder.add(bundle.get("CURRENCY") == null ? "" : bundle.get("CURRENCY"), "CURRENCY");
        builder.add(bundle.get("GATEWAYNAME") == null ? "" : bundle.get("GATEWAYNAME"), "GATEWAYNAME");
        builder.add(bundle.get("MID") == null ? "" : bundle.get("MID"), "MID");
        builder.add(bundle.get("ORDERID") == null ? "" : bundle.get("ORDERID"), "ORDERID");
        builder.add(bundle.get("PAYMENTMODE") == null ? "" : bundle.get("PAYMENTMODE"), "PAYMENTMODE");
        builder.add(bundle.get("RESPCODE") == null ? "" : bundle.get("RESPCODE"), "RESPCODE");
        builder.add(bundle.get("RESPMSG") == null ? "" : bundle.get("RESPMSG"), "RESPMSG");
        builder.add(bundle.get("STATUS") == null ? "" : bundle.get("STATUS"), "STATUS");
        builder.add(bundle.get("TXNAMOUNT") == null ? "" : bundle.get("TXNAMOUNT"), "TXNAMOUNT");
        builder.add(bundle.get("TXNDATE") == null ? "" : bundle.get("TXNDATE"), "TXNDATE");
        builder.add(bundle.get("TXNID") == null ? "" : bundle.get("TXNID"), "TXNID");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getClient().subscriptionResponseFromPayTmSDK(commonParams.getParams())
                .enqueue(new PaymentSubscriptionResolver(activity, activity, commonParams.toString()));
    }

    /**
     * Builds a Razorpay pay-later payload for the given order and provider and passes it to
     * validateRazorPayFields instead of submitting it. A JSON error is printed and the payment
     * does not start.
     */
    public static void startPayLaterPayment(PaymentOptionActivity activity, String contact, String email, String provider, String orderId) {
        try {
            JSONObject options = new JSONObject();
            options.put("currency", activity.currencyType);
            // The amount is scaled to the smallest currency unit and then rounded, so fractional
            // units are kept. For example, 499.99 becomes 49999.
            options.put("amount", (int) Math.round(activity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("display_logo", true);
            options.put("order_id", orderId);
            options.put("key_id", activity.razorPayKey);
            options.put("method", "paylater");
            options.put("provider", provider);
            activity.validateRazorPayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the payment backend which transaction was made and by which method, deriving
     * PaymentThrough from selectedMethod, so selectedMethod must still hold this transaction's
     * method. Errors go through ErrorLogConsumer and then the onErrorResumeNext handler built from
     * the same log bundle, and the result reaches UpdateBackendObserver on the main thread.
     */
    public static void updateBackendPaymentDetails(PaymentOptionActivity activity) {
        Bundle bundlelog = new Bundle();
        // The __ prefix keeps txnId non-empty even when transactionId is null, which Java renders
        // as __null.
        bundlelog.putString("txnId", "__" + activity.transactionId);
        bundlelog.putString("bundleId", "" + activity.bundleId);
        bundlelog.putString("purchaseTYpe", "" + activity.purchaseType);
        bundlelog.putString("CourseId", activity.courseId);
        bundlelog.putString("screen", "paymentOption");

        String paymentThrough = CommonUtil.Companion.getPaymentThrough(activity.selectedMethod);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(activity.transactionId, "txnid");
        builder.add(activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(activity.catId, "CatId");
        builder.add(activity.catName, "CatName");
        builder.add(activity.purchaseType, "PurchasedType");
        builder.add(activity.inviteCode, "ReferralCode");
        builder.add(paymentThrough, "PaymentThrough");
        builder.add(activity.giftName, "GiftName");
        builder.add(activity.giftEmail, "GiftEmail");
        builder.add(activity.giftPhone, "GiftPhn");
        builder.add(activity.bundleId, "bundleid");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.getParams().toString();

        RestClient.getPaymentClient().updateBackendForPaymentDetails(commonParams.getParams())
                .doOnError(new ErrorLogConsumer())
                .onErrorResumeNext(new androidx.fragment.app.Y(bundlelog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateBackendObserver(bundlelog));
    }

    /**
     * Asks the server to convert the price from currencyType to newCurrencyType. The parameter
     * supplies finalAmount, while showingAmount and additionalDiscount come from the fields.
     * Errors are ignored, so the price block keeps its last values.
     */
    public final void fetchConvertedAmount(double finalAmount) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(currencyType, "oldcurrencyType");
        builder.add(newCurrencyType, "newcurrencyType");
        builder.add(String.valueOf(finalAmount), "finalAmount");
        builder.add(String.valueOf(actualAmount), "showingAmount");
        builder.add(additionalDiscount, "additionalDiscount");
        CommonParams commonParams = new CommonParams(builder);

        androidx.compose.ui.layout.x.g(commonParams).getConvertionAmount(commonParams.getParams()).enqueue(new ResponseResolver<PriceDetails>(this, true, true, "GetConvertionAmountv1", commonParams.toString()) {
            @Override
            public final void onError(APIError error) {
            }

            @Override
            public void success(PriceDetails amountData) {
                amountData.getShowingAmount();
                priceDetails = amountData;
                // A reply with no options leaves bankList as it was instead of clearing it.
                if (amountData.getCurrencyOptions().size() != 0) {
                    bankList.clear();
                    bankList.addAll(priceDetails.getCurrencyOptions());
                }
                // updatePriceDetails parses the showing amount, so it is called only when that
                // value exists.
                if (amountData.getShowingAmount() != null) {
                    updatePriceDetails(PaymentOptionActivity.this, newCurrencyType, currencyType);
                }
            }
        });
    }

    /**
     * Logs a Facebook add-to-cart event for the plan length given as contentType. fb_currency is
     * fixed to INR whatever currencyType holds, and onCreate passes finalAmount as the value.
     */
    public final void logAddToCartEvent(final String contentType, final double amount) {
        final String contentID = "Premium plan";
        final Bundle bundle = new Bundle();
        bundle.putString("fb_content", contentID);
        bundle.putString("fb_content_id", "");
        bundle.putString("fb_content_type", contentType);
        bundle.putString("fb_currency", "INR");

        facebookLogger.logEvent("fb_mobile_add_to_cart", amount, bundle);
    }

    /**
     * Same event shape as logAddToCartEvent plus one item and no payment info; it is logged after
     * a first-list click for purchase types 1, 2 and 4.
     */
    public final void logInitiatedCheckoutEvent(final String contentType, final double amount) {
        final String contentID = "Premium Plan";

        final Bundle bundle = new Bundle();
        bundle.putString("fb_content", contentID);
        bundle.putString("fb_content_id", "");
        bundle.putString("fb_content_type", contentType);
        bundle.putInt("fb_num_items", 1);
        bundle.putString("fb_payment_info_available", "0");
        bundle.putString("fb_currency", "INR");
        facebookLogger.logEvent("fb_mobile_initiated_checkout", amount, bundle);
    }

    /**
     * Asks Razorpay to validate the payload; the listener receives this activity and the payload
     * before validateFields runs, so it holds both when Razorpay answers.
     */
    public final void validateRazorPayFields(JSONObject payload) {
        RazorpayFieldsListener validationListener = new RazorpayFieldsListener();
        validationListener.b_4 = this;
        validationListener.a_4 = payload;
        razorpay.validateFields(payload, validationListener);
    }

    /**
     * The view is re-enabled after 3 seconds to block double taps. Both enabled and clickable are
     * restored.
     */
    public final void disableButtonClick(final View button) {
        button.setEnabled(false);
        button.setClickable(false);
        try {
            // new Handler() binds to the calling thread's looper, which is the main thread for
            // click listeners, so the re-enable runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    button.setEnabled(true);
                    button.setClickable(true);
                }
            }, 3000L);
        } catch (Exception ignored) {
        }
    }

    /**
     * PayU callback that launches PaymentsActivity with prepared post data. It tests the stored
     * payuResponse field, not the argument, and that field is set only in
     * onPaymentRelatedDetailsResponse. The PhonePe test runs first: selectedOption 1 or
     * selectedMethod 4 posts a PPINTENT payment, otherwise selectedOption 0 or selectedMethod 3
     * posts a TEZ one, and any other pair does nothing.
     */
    @Override
    public final void l(PayuResponse response) {
        if (this.payuResponse != null) {
            PostData postData = null;
            if (selectedOption == 1 || selectedMethod == 4) {
                ProgressDialogHelper.dismissLoading();
                // When payuHashes is still null, mPaymentParams keeps whatever hash it already
                // had.
                if (payuHashes != null) {
                    mPaymentParams.setHash(payuHashes.getPaymentHash());
                }
                isPhonePeAvailable = true;
                try {
                    postData = new com.payu.india.PostParams.b(mPaymentParams, "PPINTENT").getPaymentPostParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A code other than 0 leaves payuConfig's earlier data unchanged.
                if (postData != null && postData.getCode() == 0) {
                    payuConfig.setData(postData.getResult());
                }
                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("payuConfig", payuConfig);
                intent.putExtra("isStandAlonePhonePeAvailable", isPhonePeAvailable);
                intent.putExtra("isPaymentByPhonePe", true);
                // Request code 101 brings the outcome back to onActivityResult, which finishes
                // this screen with it.
                startActivityForResult(intent, 101);
            } else if (selectedOption == 0 || selectedMethod == 3) {
                ProgressDialogHelper.dismissLoading();
                if (payuHashes != null) {
                    mPaymentParams.setHash(payuHashes.getPaymentHash());
                }
                isPhonePeAvailable = true;
                try {
                    postData = new com.payu.india.PostParams.b(mPaymentParams, "TEZ").getPaymentPostParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (postData != null && postData.getCode() == 0) {
                    payuConfig.setData(postData.getResult());
                }
                Intent intent = new Intent(this, PaymentsActivity.class);
                intent.putExtra("payuConfig", payuConfig);
                intent.putExtra("isStandAloneGpayAvailable", isGPayAvailable);
                intent.putExtra("isPaymentByGPay", true);
                startActivityForResult(intent, 101);
            }
        }
    }

    /**
     * Every branch except the Razorpay hand-off and request 100 ends in setResult and finish,
     * carrying selectedPaymentOption and any non-empty gift name, e-mail and phone.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 777 always forwards the transaction id, even when null, and a fresh Intent is used when
        // the launched screen returned no data.
        if (requestCode == 777) {
            if (data == null)
                data = new Intent();
            if (!TextUtils.isEmpty(selectedPaymentOption))
                data.putExtra("paymentOptionInString", selectedPaymentOption);
            if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
            if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
            if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
            data.putExtra("txnId_Edu", transactionId);
            setResult(resultCode, data);
            finish();
        } else {
            // Results other than 101 and 100 go to Razorpay when it exists and the method returns
            // there; because this hand-off comes first, a 102 result reaches its branch below only
            // while razorpay is null.
            if (requestCode == 101 || requestCode == 100 || razorpay == null) {
            } else {
                razorpay.onActivityResult(requestCode, resultCode, data);
                return;
            }
            if (requestCode == 101) {
                // resultCode 0 is Activity.RESULT_CANCELED; that result carries no txnId_Edu,
                // while every other code does.
                if (resultCode == 0) {
                    if (data == null)
                        data = new Intent();
                    if (!TextUtils.isEmpty(selectedPaymentOption))
                        data.putExtra("paymentOptionInString", selectedPaymentOption);
                    if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
                    if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
                    if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
                } else {
                    if (data == null)
                        data = new Intent();
                    if (!TextUtils.isEmpty(selectedPaymentOption))
                        data.putExtra("paymentOptionInString", selectedPaymentOption);
                    if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
                    if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
                    if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
                    data.putExtra("txnId_Edu", transactionId);
                }
                setResult(resultCode, data);
                finish();
            } else if (requestCode == 102) {
                // 102 returns bundleId instead of the payment option and transaction id.
                if (data == null)
                    data = new Intent();
                data.putExtra("bundleId", bundleId);
                if (!TextUtils.isEmpty(giftEmail)) data.putExtra("GiftEmail", giftEmail);
                if (!TextUtils.isEmpty(giftName)) data.putExtra("GiftName", giftName);
                if (!TextUtils.isEmpty(giftPhone)) data.putExtra("GiftPhn", giftPhone);
                setResult(resultCode, data);
                finish();
            } else {
                try {
                    // Request 100 is passed to oAuthSdk, set in onStart, only when its OAuth flow
                    // is usable; exceptions are printed and the screen stays open.
                    if (requestCode == 100) {
                        if (oAuthSdk.isOAuthFlowUsable()) {
                            oAuthSdk.onActivityResultObtained(this, requestCode, resultCode, data);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Back closes the innermost open panel first: the Razorpay UPI panel, then the card details
     * panel, then the second list or wallets by returning to the first list, and only then leaves
     * with result 500.
     */
    @Override
    public final void onBackPressed() {
        if (((RelativeLayout) binding.llUPIRazorPay.rlUpiPayment).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) binding.llUPIRazorPay.rlUpiPayment).setVisibility(View.GONE);
        } else if (binding.llCardRazorPay.llCardDetails.getVisibility() == View.VISIBLE) {
            binding.llCardRazorPay.llCardDetails.setVisibility(View.GONE);
        } else {
            if (walletsListView.getVisibility() == View.VISIBLE || binding.llPaymentOptions2.getVisibility() == View.VISIBLE) {
                // Going back from the second list simulates a click on row 3, which is "More". It
                // collapses the wallets panel, when it is open, before returning to the first list.
                // netBankingLabels has only three entries, so row 3 has no label.
                if (isMoreOptionsOpen)
                    paymentOptions2ListView.performItemClick(netBankingAdapter.getView(3, null, null), 3, netBankingAdapter.getItemId(3));
                walletAdapter.notifyDataSetChanged();
                paymentOptionsListView.setVisibility(View.VISIBLE);
                binding.llPaymentOptions2.setVisibility(View.GONE);
                // Resetting selectedOption keeps l() from acting on a second-list row after
                // returning to the first list.
                selectedOption = -1;
                netBankingAdapter.notifyDataSetChanged();
            } else {
                // 500 marks a plain back exit; it is not one of the Activity result constants.
                setResult(500);
                finish();
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: window flags, binding and payment helpers, analytics,
     * intent extras, summary text, the three lists and their listeners, and finally the
     * international layout. The extras must be read before the listeners are used, since routing
     * depends on defaultPaymentGateway, and fetchConvertedAmount at the end uses the currency
     * fields read here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView below, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String countryCode = "";
        inviteCode = "";
        isMoreOptionsOpen = false;

        // Creating a WebView can throw when the system WebView is unavailable; webView then stays
        // null and onResume skips it.
        try {
            webView = new WebView(this);
        } catch (Exception ignored) {
        }

        // The binding is inflated before setContentView so its root becomes the content view.
        binding = PaymentOptionBinding.inflate(getLayoutInflater());
        LocalBroadcastManager.getInstance(PaymentOptionActivity.this);
        paymentWidget = new com.payu.payuui.Widget.a();
        paymentWidget.x1 = dateSetListener;
        setContentView(binding.getRoot());
        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        payUtilUseCases = new PayUtilUseCases(this, subscriptionViewModel, this);
        com.payu.india.Payu.a.k(this);

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("PayScr_view", null);
        facebookLogger = AppEventsLogger.newLogger(this);
        paymentDetailsList = new ArrayList<>();
        bankList = new ArrayList<>();

        userCacheManager = new UserCacheManager(this);
        userInfo = userCacheManager.getUserData();

        bankNamesAdapter = new ArrayAdapter<>(this, R.layout.text_view_list_banks_wallet, bankNames);
        netBankingNamesAdapter = new ArrayAdapter<>(this, R.layout.text_view_list_banks_wallet, netBankingNames);
        walletNamesAdapter = new ArrayAdapter<>(this, R.layout.text_view_list_banks_wallet, walletNames);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Only non-200 order responses are logged, with the HTTP message and code and the current
        // transactionId; failures while reading the response are swallowed.
        subscriptionViewModel.getOrderLiveData().observe(this, responseOrder -> {
            if (responseOrder != null) {
                try {
                    int code = responseOrder.code();
                    if (code != 200) {
                        Bundle bundlelog = new Bundle();
                        bundlelog.putString("status", "" + responseOrder.message());
                        bundlelog.putString("code", "" + responseOrder.code());
                        bundlelog.putString("txnId", transactionId);
                        analytics.logEvent("Pmnt_updateBcknd", bundlelog);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Without extras every field keeps its declared default, so currencyType, currencySymbol
        // and courseId stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundleId = bundle.getInt("bundleId", 0);
            purchaseType = bundle.getInt("purchaseType", purchaseType);
            courseId = bundle.getString("courseId", courseId);
            catId = bundle.getString("catId", catId);
            catName = bundle.getString("catName", catName);
            inviteCode = bundle.getString("inviteCode", inviteCode);
            actualAmount = bundle.getDouble("actualAmount", actualAmount);
            finalAmount = bundle.getDouble("finalAmount", finalAmount);
            planName = bundle.getString("plan_name", catName);
            isIndianIp = bundle.getBoolean("isIndianIP", true);
            // getString with a default also returns the default when the stored value is null, so
            // toUpperCase never sees null and INR is the fallback; newCurrencyType starts equal to
            // it.
            currencyType = bundle.getString("currencyType", "inr").toUpperCase(Locale.ROOT);
            newCurrencyType = currencyType;
            currencySymbol = bundle.getString("currencySymbol", "₹");
            subscriptionValidDate = bundle.getString("subscriptionValidDate", "");
            giftName = bundle.getString("GiftName");
            giftEmail = bundle.getString("GiftEmail");
            giftPhone = bundle.getString("GiftPhn");
            String bundleTitle = bundle.getString("bundleTitle", "");
            String bundleImage = bundle.getString("bundleImage", "");
            defaultPaymentGateway = bundle.getParcelable("defaultPaymentGateway");
            isRazorPaySupported = bundle.getBoolean("isRazorPaySupport", true);
            isPaypalSupported = bundle.getBoolean("isPaypalSupport", true);
            additionalDiscount = bundle.getString("additionalDiscount", "");
            razorPayKey = bundle.getString("razorPayKey", "");
            // savedAmount is read as an int and stored in a double, so fractional savings are not
            // carried.
            savedAmount = bundle.getInt("savedAmount", 0);
        }

        // replace removes every occurrence of For, not only the leading one, so For GATE becomes
        // GATE with a leading space.
        if (!TextUtils.isEmpty(planName) && planName.startsWith("For")) {
            planName = planName.replace("For", "");
        }
        binding.tvCatName.setText("" + planName);

        try {
            // stripTrailingZeros before the #.## format drops zero decimals: 499.00 prints as 499
            // and 499.50 as 499.5.
            totalAmountText = currencySymbol + decimalFormatTwo.format(BigDecimal.valueOf(finalAmount).stripTrailingZeros());
            binding.tvTotal.setText(getString(R.string.total) + ":  " + totalAmountText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(giftEmail)) {
            analytics.logEvent("Popup_gift_payment_view", null);
        }

        // Savings appear only for plan names under 30 characters and a positive saved amount.
        if (planName.length() < 30) {
            if (savedAmount > 0) {
                binding.v2.setVisibility(View.VISIBLE);
                binding.tvSavings.setVisibility(View.VISIBLE);
                binding.tvSavings.setText(getString(R.string.savings) + ": " + currencySymbol + (int) savedAmount);
            }
        }

        // Each category name maps to one Facebook event by case-insensitive match; an unlisted
        // non-empty name logs PayScr_View and an empty name logs nothing.
        if (!TextUtils.isEmpty(catName)) {
            if (catName.toLowerCase().equalsIgnoreCase("Computer Science Engineering (CSE)")) {
                facebookLogger.logEvent("PayScr_GATE_CSE");
            } else if (catName.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
                facebookLogger.logEvent("PayScr_GATE_Elec");
            } else if (catName.equalsIgnoreCase("Civil Engineering (CE)")) {
                facebookLogger.logEvent("PayScr_GATE_Civil");
            } else if (catName.equalsIgnoreCase("Electrical Engineering (EE)")) {
                facebookLogger.logEvent("PayScr_GATE_EEE");
            } else if (catName.equalsIgnoreCase("Mechanical Engineering")) {
                facebookLogger.logEvent("PayScr_GATE_Mech");
            } else if (catName.equalsIgnoreCase("Physics")) {
                facebookLogger.logEvent("PayScr_JAM_Phy");
            } else if (catName.equalsIgnoreCase("Mathematics")) {
                facebookLogger.logEvent("PayScr_JAM_Maths");
            } else if (catName.equalsIgnoreCase("Chemistry")) {
                facebookLogger.logEvent("PayScr_JAM_Chem");
            } else if (catName.equalsIgnoreCase("CLAT")) {
                facebookLogger.logEvent("PayScr_CLAT");
            } else if (catName.equalsIgnoreCase("CAT")) {
                facebookLogger.logEvent("PayScr_CAT");
            } else if (catName.equalsIgnoreCase("GMAT")) {
                facebookLogger.logEvent("PayScr_GMAT");
            } else if (catName.equalsIgnoreCase("Commerce")) {
                facebookLogger.logEvent("PayScr_Commerce");
            } else if (catName.equalsIgnoreCase("JEE")) {
                facebookLogger.logEvent("PayScr_JEE");
            } else if (catName.equalsIgnoreCase("NEET")) {
                facebookLogger.logEvent("PayScr_NEET");
            } else if (catName.equalsIgnoreCase("Class 1")) {
                facebookLogger.logEvent("PayScr_C1");
            } else if (catName.equalsIgnoreCase("Class 2")) {
                facebookLogger.logEvent("PayScr_C2");
            } else if (catName.equalsIgnoreCase("Class 3")) {
                facebookLogger.logEvent("PayScr_C3");
            } else if (catName.equalsIgnoreCase("Class 4")) {
                facebookLogger.logEvent("PayScr_C4");
            } else if (catName.equalsIgnoreCase("Class 5")) {
                facebookLogger.logEvent("PayScr_C5");
            } else if (catName.equalsIgnoreCase("Class 6")) {
                facebookLogger.logEvent("PayScr_C6");
            } else if (catName.equalsIgnoreCase("Class 7")) {
                facebookLogger.logEvent("PayScr_C7");
            } else if (catName.equalsIgnoreCase("Class 8")) {
                facebookLogger.logEvent("PayScr_C8");
            } else if (catName.equalsIgnoreCase("Class 9")) {
                facebookLogger.logEvent("PayScr_C9");
            } else if (catName.equalsIgnoreCase("Class 10")) {
                facebookLogger.logEvent("PayScr_C10");
            } else if (catName.equalsIgnoreCase("Humanities")) {
                facebookLogger.logEvent("PayScr_Humanities");
            } else if (catName.equalsIgnoreCase("UPSC")) {
                facebookLogger.logEvent("PayScr_UPSC");
            } else {
                facebookLogger.logEvent("PayScr_View");
            }
        }
        // This runs in addition to the event above, so catId 31 logs PayScr_Humanities whatever
        // catName held.
        if (!TextUtils.isEmpty(catId) && catId.equalsIgnoreCase("31")) {
            facebookLogger.logEvent("PayScr_Humanities");
        }

        // walletAdapter shares paymentDetailsList, which is empty now;
        // onPaymentRelatedDetailsResponse recomputes the height after rows arrive.
        walletsListView = findViewById(R.id.lvWallets);
        walletAdapter = new WalletAdapter(paymentDetailsList);
        walletsListView.setAdapter(walletAdapter);
        AppUtils.setListViewHeightByItems(walletsListView);
        walletsListView.setOnItemClickListener((parent, view, position, id) -> {
            walletAdapter.notifyDataSetChanged();
            // The hash is reapplied before the CASH post params are built from mPaymentParams.
            if (payuHashes != null)
                mPaymentParams.setHash(payuHashes.getPaymentHash());
            if (position == -1)
                return;
            // The position indexes paymentDetailsList, the filtered list the adapter shows, so the
            // rows line up with the adapter.
            String name = (paymentDetailsList.get(position) != null) ? (paymentDetailsList.get(position).getBankName()) : "";
            // The wallet's display name is used as the bank code, and a null row sends an empty
            // code.
            mPaymentParams.setBankCode(name);
            PostData postData = null;
            try {
                postData =
                        new com.payu.india.PostParams.b(mPaymentParams, "CASH").getPaymentPostParams();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (postData != null && postData.getCode() == 0) {
                payuConfig.setData(postData.getResult());
            }

            // Request code 101 routes the outcome back through onActivityResult, like the PhonePe
            // and Google Pay launches in l().
            Intent intent = new Intent(PaymentOptionActivity.this, PaymentsActivity.class);
            intent.putExtra("payuConfig", payuConfig);
            intent.putExtra("isStandAlonePhonePeAvailable", isPhonePeAvailable);
            intent.putExtra("isPaymentByPhonePe", false);
            startActivityForResult(intent, 101);
        });

        // Only purchase types 1, 2, 4, 7, 8 and 9 log an add-to-cart event; other values log none.
        switch (purchaseType) {
            case 1: logAddToCartEvent("Monthly", finalAmount); break;
            case 2: logAddToCartEvent("Annual", finalAmount); break;
            case 4: logAddToCartEvent("Biennial", finalAmount); break;
            case 7: logAddToCartEvent("Year3 ", finalAmount); break;
            case 8: logAddToCartEvent("Year4 ", finalAmount); break;
            case 9: logAddToCartEvent("Year5 ", finalAmount); break;
        }

        // Short display name of the default time zone, for example GMT+05:30 for India Standard
        // Time.
        String displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        paymentOptionsListView = findViewById(R.id.lvPaymentOptions);

        ArrayList<String> paymentOptionList = new ArrayList<>(Arrays.asList(paymentOptionLabels));
        // countryCode is filled only when isIndianIp is true, so the time-zone check below can
        // match only on that path.
        if (!isIndianIp) {
            isIndianUser = true;
        } else if (userCacheManager.getUserData() != null && !TextUtils.isEmpty(userCacheManager.getUserData().getCountryCode())) {
            countryCode = userCacheManager.getUserData().getCountryCode();
            isIndianUser = !(countryCode.equalsIgnoreCase("91") || countryCode.equalsIgnoreCase("+91"));
        }
        if (displayName.equalsIgnoreCase("GMT+05:30") && (countryCode.equals("91") || countryCode.equals("+91"))) {
            paymentOptionList.remove("PayPal/International Cards");
        }
        // The adapter keeps paymentOptionList and the click listener indexes the same list, so
        // rows and routing stay aligned.
        paymentOptionAdapter = new PaymentOptionAdapter(this, paymentOptionList);
        paymentOptionsListView.setAdapter(paymentOptionAdapter);
        AppUtils.setListViewHeightByItems(paymentOptionsListView);
        // gateway id 8 routes a payment method through Razorpay, anything else through PayU
        paymentOptionsListView.setOnItemClickListener((view, view1, i, l) -> {
            // The first lambda argument is the ListView itself, so the whole first list is blocked
            // for three seconds after any click.
            disableButtonClick(view);
            userInfo = userCacheManager.getUserData();
            paymentOptionAdapter.notifyDataSetChanged();
            // selectedPaymentOption is later copied into the activity result as
            // paymentOptionInString.
            selectedPaymentOption = paymentOptionList.get(i);

            switch (selectedPaymentOption) {
                case "PayPal/International Cards":
                    analytics.logEvent("PayScr_paypal", null);
                    updatePriceDetails(PaymentOptionActivity.this, newCurrencyType, currencyType);
                    break;
                case "UPI":
                    if (!TextUtils.isEmpty(giftEmail)) analytics.logEvent("Popup_gift_payment_upi_click", null);
                    else analytics.logEvent("PayScr_UPI", null);
                    if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        // A null defaultPaymentGateway falls back to PayU; getUpiGateway must not
                        // return null here, since intValue is called on it.
                        if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway().intValue() == 8) {
                            startRazorPayPayment(PaymentOptionActivity.this, 2);
                        } else {
                            startPayUTransaction(PaymentOptionActivity.this, 2);
                        }
                    }
                    break;
                case "Paytm":
                    if (!TextUtils.isEmpty(giftEmail)) analytics.logEvent("Popup_gift_payment_paytm_click", null);
                    else analytics.logEvent("PayScr_Paytm", null);
                    if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        if (defaultPaymentGateway != null && defaultPaymentGateway.getPaytmGateway().intValue() == 8) {
                            startRazorPayPayment(PaymentOptionActivity.this, 6);
                        } else {
                            // This Paytm request sends no amount or currency, and
                            // PaytmPaymentObserver handles the reply on the main thread.
                            ProgressDialogHelper.showDefaultLoading(PaymentOptionActivity.this);
                            CommonParams.Builder builder = new CommonParams.Builder();
                            androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
                            builder.add(courseId, "CourseId");
                            builder.add("", "contentType");
                            builder.add("", "ContentId");
                            builder.add(catId, "CatId");
                            builder.add(catName, "CatName");
                            builder.add(purchaseType, "PurchasedType");
                            builder.add(inviteCode, "ReferralCode");
                            builder.add(giftName, "GiftName");
                            builder.add(giftEmail, "GiftEmail");
                            builder.add(giftPhone, "GiftPhn");
                            builder.add(bundleId, "bundleid");
                            CommonParams commonParams = new CommonParams(builder);
                            commonParams.getParams().toString();

                            RestClient.getRxClient().paytmSdkPayment(commonParams.getParams())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PaytmPaymentObserver(PaymentOptionActivity.this));
                        }
                    }
                    break;
                case "Google Pay":
                    if (!TextUtils.isEmpty(giftEmail)) analytics.logEvent("Popup_gift_payment_gpay_click", null);
                    else analytics.logEvent("PayScr_Gpay", null);
                    if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        // Without Google Pay installed the click is treated as plain UPI: it also
                        // logs PayScr_UPI and uses the UPI gateway with method 2.
                        if (!CommonUtil.Companion.isAppInstalled(PaymentOptionActivity.this, "com.google.android.apps.nbu.paisa.user")) {
                            analytics.logEvent("PayScr_UPI", null);
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway().intValue() == 8) {
                                startRazorPayPayment(PaymentOptionActivity.this, 2);
                            } else {
                                startPayUTransaction(PaymentOptionActivity.this, 2);
                            }
                        } else {
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getGpayGateway().intValue() == 8) {
                                startRazorPayPayment(PaymentOptionActivity.this, 3);
                            } else {
                                startPayUTransaction(PaymentOptionActivity.this, 3);
                            }
                        }
                    }
                    break;
                case "PhonePe":
                    if (!TextUtils.isEmpty(giftEmail)) analytics.logEvent("Popup_gift_payment_phonepe_click", null);
                    else analytics.logEvent("PayScr_PhonePe", null);
                    if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        // Without PhonePe installed this becomes a UPI payment the same way;
                        // otherwise an exception while starting is printed and no payment begins.
                        if (!CommonUtil.Companion.isAppInstalled(PaymentOptionActivity.this, "com.phonepe.app")) {
                            analytics.logEvent("PayScr_UPI", null);
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getUpiGateway().intValue() == 8) {
                                startRazorPayPayment(PaymentOptionActivity.this, 2);
                            } else {
                                startPayUTransaction(PaymentOptionActivity.this, 2);
                            }
                        } else {
                            try {
                                if (defaultPaymentGateway != null && defaultPaymentGateway.getPhonePeGateway() == 8) {
                                    startRazorPayPayment(PaymentOptionActivity.this, 4);
                                } else {
                                    startPhonePePayment(PaymentOptionActivity.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case "Debit/Credit Card":
                    if (!TextUtils.isEmpty(giftEmail)) analytics.logEvent("Popup_gift_payment_card_click", null);
                    else analytics.logEvent("PayScr_DebitCredit", null);
                    // Card payments skip canProceedWithPayment, unlike the other options in this
                    // switch.
                    if (defaultPaymentGateway != null && defaultPaymentGateway.getCardGateway().intValue() == 8) {
                        startRazorPayPayment(PaymentOptionActivity.this, 0);
                    } else {
                        startPayUTransaction(PaymentOptionActivity.this, 0);
                    }
                    break;
                case "Wallets & More":
                    if (!TextUtils.isEmpty(giftEmail)) analytics.logEvent("Popup_gift_payment_wallets_more_click", null);
                    else analytics.logEvent("PayScr_Others", null);
                    // The loader is shown and then dismissed by a 200 ms timer, whether or not the
                    // check below passes.
                    ProgressDialogHelper.showDefaultLoading(PaymentOptionActivity.this);
                    new Handler().postDelayed(ProgressDialogHelper::dismissLoading, 200L);
                    if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        paymentOptionsListView.setVisibility(View.GONE);
                        binding.llPaymentOptions2.setVisibility(View.VISIBLE);
                        // callOnClick runs the wallets title listener, which toggles
                        // isMoreOptionsOpen; starting from false it opens the wallets list and
                        // loads it with method 5 when empty.
                        binding.llWalletsTtile.callOnClick();
                    }
                    break;
            }
            // Checkout events cover only types 1, 2 and 4 and are logged after every option click,
            // even when the payment check above failed.
            switch (purchaseType) {
                case 1: logInitiatedCheckoutEvent("Monthly", finalAmount); break;
                case 2: logInitiatedCheckoutEvent("Annual", finalAmount); break;
                case 4: logInitiatedCheckoutEvent("Biennial", finalAmount); break;
            }
        });

        // The second list holds Google Pay, PhonePe and NetBanking; its listener below switches on
        // these positions.
        paymentOptions2ListView = findViewById(R.id.lvPaymentOptions2);
        ArrayList<String> payOptionsList = new ArrayList<>(Arrays.asList(netBankingLabels));
        netBankingAdapter = new PaymentOptionAdapter(this, payOptionsList);
        paymentOptions2ListView.setAdapter(netBankingAdapter);
        AppUtils.setListViewHeightByItems(paymentOptions2ListView);

        binding.cvPaypal.setOnClickListener((View b) -> {
            disableButtonClick(b);
            selectedPaymentOption = "PayPal";
            // Without PayPal support the same card starts a Razorpay card payment (method 0) after
            // canProceedWithPayment passes.
            if (isPaypalSupported) {
                analytics.logEvent("PayScr_Others_paypal", null);
                updatePriceDetails(PaymentOptionActivity.this, newCurrencyType, currencyType);
                startPayPalPayment(PaymentOptionActivity.this);
            } else if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                ProgressDialogHelper.showDefaultLoading(PaymentOptionActivity.this);
                startRazorPayPayment(PaymentOptionActivity.this, 0);
            }
        });

        // Toggles the wallets panel and its arrow; the PayU wallet list is fetched only on an open
        // with an empty paymentDetailsList.
        binding.llWalletsTtile.setOnClickListener(view -> {
            if (isMoreOptionsOpen) {
                binding.tvWallets.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
                isMoreOptionsOpen = false;
                walletsListView.setVisibility(View.GONE);
            } else {
                binding.tvWallets.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_2, 0);
                isMoreOptionsOpen = true;
                walletsListView.setVisibility(View.VISIBLE);
                if (paymentDetailsList.size() == 0) {
                    startPayUTransaction(PaymentOptionActivity.this, 5);
                }
            }
        });

        binding.cvPayLater.setOnClickListener(view -> {
        });

        // The three pay-later rows start Razorpay orders with the method codes -1, -2 and -3 and
        // skip canProceedWithPayment.
        binding.llSimplPayLater.setOnClickListener(payLaterClickListener -> {
            disableButtonClick(payLaterClickListener);
            startRazorPayPayment(PaymentOptionActivity.this, -1);
        });

        binding.llLazyPayLater.setOnClickListener(payLaterClickListener -> {
            disableButtonClick(payLaterClickListener);
            startRazorPayPayment(PaymentOptionActivity.this, -2);
        });

        binding.llICICIBankPayLater.setOnClickListener(payLaterClickListener -> {
            disableButtonClick(payLaterClickListener);
            startRazorPayPayment(PaymentOptionActivity.this, -3);
        });

        paymentOptions2ListView.setOnItemClickListener((view, view1, position, l) -> {
            userCacheManager.getUserData();
            netBankingAdapter.notifyDataSetChanged();
            // Stored before the switch so l() can tell that a PayU reply belongs to the Google Pay
            // (0) or PhonePe (1) row.
            selectedOption = position;

            switch (position) {
                case 0:
                    analytics.logEvent("PayScr_Others_Gpay", null);
                    if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        if (defaultPaymentGateway != null && defaultPaymentGateway.getGpayGateway().intValue() == 8) {
                            startRazorPayPayment(PaymentOptionActivity.this, 3);
                        } else {
                            startPayUTransaction(PaymentOptionActivity.this, 3);
                        }
                    }
                    break;
                case 1:
                    analytics.logEvent("PayScr_Others_PhonePe", null);
                    if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                        try {
                            if (defaultPaymentGateway != null && defaultPaymentGateway.getPhonePeGateway() == 8) {
                                startRazorPayPayment(PaymentOptionActivity.this, 4);
                            } else {
                                startPhonePePayment(PaymentOptionActivity.this);
                            }
                        } catch (Exception e) {
                            // If the PayU PhonePe start throws, the row falls back to a Razorpay
                            // PhonePe payment.
                            startRazorPayPayment(PaymentOptionActivity.this, 4);
                        }
                    }
                    break;
                case 2:
                    analytics.logEvent("PayScr_NetBanking", null);
                    // Net banking uses Razorpay only when its gateway is 8 and
                    // canProceedWithPayment passes; every other case goes to PayU with method 1.
                    if (defaultPaymentGateway != null && defaultPaymentGateway.getNetBankingGateway().intValue() == 8) {
                        if (CommonUtil.Companion.canProceedWithPayment(preferences, userCacheManager, PaymentOptionActivity.this)) {
                            startRazorPayPayment(PaymentOptionActivity.this, 1);
                        } else {
                            startPayUTransaction(PaymentOptionActivity.this, 1);
                        }
                    } else {
                        startPayUTransaction(PaymentOptionActivity.this, 1);
                    }
                    break;
                case 3:
                    analytics.logEvent("PayScr_Others_more", null);
                    // isMoreOptionsOpen is static and reset in onCreate, and it also drives the
                    // "More" row arrow in PaymentOptionAdapter.
                    if (!isMoreOptionsOpen) {
                        isMoreOptionsOpen = true;
                        // The wallet list is fetched whenever this row opens a hidden panel, while
                        // the title listener fetches only when the list is empty.
                        if (walletsListView.getVisibility() != View.VISIBLE) {
                            walletsListView.setVisibility(View.VISIBLE);
                            startPayUTransaction(PaymentOptionActivity.this, 5);
                        }
                    } else {
                        isMoreOptionsOpen = false;
                        if (walletsListView.getVisibility() == View.VISIBLE)
                            walletsListView.setVisibility(View.GONE);
                    }
                    break;
            }
        });

        // For users flagged isIndianUser the converted price is requested first, then each
        // international card gets its own click listener class and the layout replaces mScroll.
        if (isIndianUser) {
            fetchConvertedAmount(finalAmount);
            binding.llInternational.cvPaypal.setOnClickListener(new PayPalClickListener(this));
            binding.llInternational.tvCurrency.setOnClickListener(new CurrencySelectClickListener(this));
            binding.llInternational.tvOtherOptions.setOnClickListener(new OtherOptionsClickListener(this));
            binding.llInternational.cvCard.setOnClickListener(new PaymentCardClickListener(this));
            binding.llInternational.cvNetBanking.setOnClickListener(new NetBankingClickListener(this));
            binding.llInternational.cvOtherPaymentOption.setOnClickListener(new InternationalOtherPaymentClickListener(this));
            binding.llInternational.cvUPI.setOnClickListener(new UpiPaymentClickListener(this));

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenHeight = size.y;

            int topMargin = screenHeight - (AppUtils.dpToPxForContext(this, 48));
            double scaledTopMargin = topMargin * 0.20;
            int topMarginInt = (int) scaledTopMargin;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = AppUtils.dpToPxForContext(this, 8);
            layoutParams.setMargins(margin, topMarginInt, margin, margin);

            binding.llInternational.getRoot().setVisibility(View.VISIBLE);
            analytics.logEvent("Sub_intnational_scr_view", null);
            binding.mScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the Truecaller SDK state, any dialog and the loader when the screen is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TcSdk.clear();
        if (dialog != null) {
            dialog.dismiss();
        }
        ProgressDialogHelper.dismissLoading();
    }

    /**
     * On a Razorpay failure the backend is told with an empty payment id and the current orderId,
     * and the screen finishes with result 3 and the transaction id. The loader is dismissed only
     * while the activity is alive, and any exception in this block skips the finish.
     */
    @Override
    public void onPaymentError(int i, String s) {
        binding.paymentWebview.setVisibility(View.GONE);

        try {
            if (!isFinishing() && !isDestroyed()) {
                if (ProgressDialogHelper.isLoadingShowing()) {
                    ProgressDialogHelper.dismissLoading();
                }
            }
            // The failure is reported before finish, so the backend request is sent even though
            // the screen closes right after.
            completeRazorPayPayment("", orderId, false);
            String errorEvent = String.valueOf(i);

            binding.paymentWebview.setVisibility(View.GONE);
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(selectedPaymentOption))
                intent.putExtra("paymentOptionInString", selectedPaymentOption);
            intent.putExtra("txnId_Edu", transactionId);
            setResult(3, intent);
            finish();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * PayU reply listing the available payment methods. On first arrival it copies the cash-card
     * list into paymentDetailsList without the two PhonePe entries, then posts a
     * vas_for_mobile_sdk request with the same merchant key; a failed post-data build shows its
     * message as a toast.
     */
    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {
        ProgressDialogHelper.dismissLoading();
        this.payuResponse = payuResponse;
        if (paymentDetailsList.size() == 0) {
            if (this.payuResponse.getCashCard() != null) {
                Iterator<PaymentDetails> iterator = this.payuResponse.getCashCard().iterator();
                while (iterator.hasNext()) {
                    PaymentDetails details = iterator.next();
                    // The removals go through the iterator, so the response's own cash-card list
                    // loses these entries too before it is copied.
                    if (details.getBankName().equalsIgnoreCase("PhonePe Intent")) {
                        iterator.remove();
                    } else {
                        if (details.getBankName().equalsIgnoreCase("PhonePe/BHIM UPI")) iterator.remove();
                    }
                }
                paymentDetailsList.addAll(this.payuResponse.getCashCard());
                walletAdapter.notifyDataSetChanged();
                AppUtils.setListViewHeightByItems(walletsListView);
            }
        }

        // The merchant key comes from mPaymentParams, so mPaymentParams must be filled before this
        // callback.
        MerchantWebService merchantWebService = new MerchantWebService();
        merchantWebService.setKey(mPaymentParams.getKey());
        merchantWebService.setCommand("vas_for_mobile_sdk");
        // This uses the VAS hash of payuHashes, so payuHashes must already be set when this callback arrives, or
        // this line throws.
        merchantWebService.setHash(payuHashes.getVasForMobileSdkHash());
        merchantWebService.setVar1("default");
        merchantWebService.setVar2("default");
        merchantWebService.setVar3("default");
        PostData postData = new com.payu.india.PostParams.a(merchantWebService).l();
        // Code 0 stores the post data in payuConfig and runs it; any other code shows postData's
        // result as a toast.
        if (postData.getCode() == 0) {
            payuConfig.setData(postData.getResult());
            new com.payu.india.Tasks.d(this).execute(payuConfig);
        } else {
            Toast.makeText(this, postData.getResult(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On Razorpay success the net banking list is hidden and the payment id and orderId are sent
     * to the backend with success true.
     */
    @Override
    public void onPaymentSuccess(String razorPayId) {
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isLoadingShowing()) {
                ProgressDialogHelper.dismissLoading();
            }
        }
        binding.netBankingAvailableOptionsList.setVisibility(View.GONE);
        completeRazorPayPayment(razorPayId, orderId, true);
    }

    /**
     * Razorpay's own permission requests are forwarded so its flow can continue.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (razorpay != null) {
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Each return to the screen hides the payment web view and any leftover loader, reloads the
     * cached user, and resumes WebView timers and the WebView through its onResume method looked
     * up by reflection; a failed lookup is only printed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        binding.paymentWebview.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed()) {
            if (ProgressDialogHelper.isLoadingShowing()) {
                ProgressDialogHelper.dismissLoading();
            }
        }
        if (userCacheManager != null)
            userInfo = userCacheManager.getUserData();

        if (webView != null) {
            webView.resumeTimers();
            try {
                Method method = Class.forName("android.webkit.WebView").getMethod("onResume");
                method.invoke(webView, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * oAuthSdk is fetched again on every start, so onActivityResult for request 100 uses the
     * current SDK instance.
     */
    @Override
    public final void onStart() {
        super.onStart();
        oAuthSdk = TruecallerSdkHolder.getSdk(this);
    }

    /**
     * Reports a Razorpay outcome to the backend with an empty signature and the current
     * transactionId after showing the loader; PaymentCompleteResponseResolver receives
     * isPaymentSuccess to tell success from failure.
     */
    public final void completeRazorPayPayment(String razorPayId, String orderId, final boolean isPaymentSuccess) {
        ProgressDialogHelper.showDefaultLoading(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(razorPayId, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getClient().razorPayCompletePaymentApi(commonParams.getParams()).enqueue(new PaymentCompleteResponseResolver(PaymentOptionActivity.this, PaymentOptionActivity.this, isPaymentSuccess, commonParams.toString()));
    }

    /**
     * Draws option rows from a label list: each label picks its icon by name and gets a next
     * arrow, except a row named More, which hides the icon and shows an up or down arrow from
     * isMoreOptionsOpen. Being static, it reaches the activity only through its field.
     */
    public static final class PaymentOptionAdapter extends BaseAdapter {
        public final Activity activity;
        public final ArrayList<String> options;

        public PaymentOptionAdapter(Activity activity, ArrayList<String> options) {
            this.activity = activity;
            this.options = options;
        }

        @Override
        public final int getCount() {
            return options == null ? 0 : options.size();
        }

        @Override
        public final Object getItem(int i) {
            return options.get(i);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_payment_option, parent, false);
            }
            TextView tvOption = convertView.findViewById(R.id.tvOption);
            ImageView iconIv = convertView.findViewById(R.id.ivOptions);
            // An index past the list leaves the name empty, which matches no icon and gives resId
            // 0.
            String name = "";
            try {
                name = options.get(position);
            } catch (Exception ignored) {
            }
            tvOption.setText(name);
            // The checks run in order and some use contains, so a label holding both Google Pay
            // and UPI gets the Google Pay icon.
            int resId;
            if (name.equalsIgnoreCase("Debit/Credit Card"))
                resId = R.drawable.ic_debit_card;
            else if (name.equalsIgnoreCase("NetBanking") || name.equalsIgnoreCase("Other Payment Methods"))
                resId = R.drawable.ic_netbanking;
            else if (name.equalsIgnoreCase("Paytm"))
                resId = R.drawable.ic_paytm;
            else if (name.equalsIgnoreCase("PhonePe"))
                resId = R.drawable.ic_phonepe;
            else if (name.contains("Google Pay"))
                resId = R.drawable.ic_gpay_new_small;
            else if (name.contains("UPI"))
                resId = R.drawable.ic_upi;
            else if (name.contains("Wallets"))
                resId = R.drawable.ic_wallet;
            else if (name.contains("EMI"))
                resId = R.drawable.ic_emi;
            else if (name.contains("Pay Later"))
                resId = R.drawable.ic_pay_later;
            else
                resId = 0;
            if (name.equals("More")) {
                if (!PaymentOptionActivity.isMoreOptionsOpen) {
                    iconIv.setVisibility(View.GONE);
                    tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
                } else {
                    iconIv.setVisibility(View.GONE);
                    tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_2, 0);
                }
            } else {
                iconIv.setImageResource(resId);
                tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_grey2, 0);
            }
            return convertView;
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }
    }

    /**
     * Draws one row per PayU wallet in paymentDetails, choosing an icon by exact bank name
     * ignoring case; unknown names get resId 0. It is an inner class so it can inflate with the
     * activity, and each bound row logs its name at error level.
     */
    public final class WalletAdapter extends BaseAdapter {
        public final ArrayList<PaymentDetails> paymentDetails;

        public WalletAdapter(ArrayList<PaymentDetails> paymentDetails) {
            this.paymentDetails = paymentDetails;
        }

        @Override
        public final int getCount() {
            return paymentDetails == null ? 0 : paymentDetails.size();
        }

        @Override
        public final Object getItem(int i) {
            return paymentDetails.get(i);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PaymentOptionActivity.this).inflate(R.layout.item_view_wallet_option, parent, false);
            }
            TextView tvOption = convertView.findViewById(R.id.tvOption);
            ImageView iconIv = convertView.findViewById(R.id.ivOptions);
            String name = paymentDetails.get(position).getBankName();
            tvOption.setText(name);
            Log.e("name_option", "getView: " + name);
            int resId = 0;
            if (name.equalsIgnoreCase("Airtel Payments Bank"))
                resId = R.drawable.ic_airtel;
            else if (name.equalsIgnoreCase("Amazon Pay"))
                resId = R.drawable.ic_amazon_pay;
            else if (name.equalsIgnoreCase("HDFC Bank - PayZapp"))
                resId = R.drawable.ic_pay_zapp;
            else if (name.equalsIgnoreCase("Mobikwik wallet"))
                resId = R.drawable.ic_mobikwik;
            else if (name.equalsIgnoreCase("OlaMoney(Postpaid+Wallet)"))
                resId = R.drawable.ic_olamoney;
            else if (name.equalsIgnoreCase("Pay with Rewards"))
                resId = R.drawable.ic_paywith_rewards;
            else if (name.equalsIgnoreCase("Paytm"))
                resId = R.drawable.ic_paytm;
            else if (name.equalsIgnoreCase("Freecharge PayLater | UPI | Wallet"))
                resId = R.drawable.ic_freecharge;
            else if (name.equalsIgnoreCase("Jio Money"))
                resId = R.drawable.ic_jio_money;
            else if (name.equalsIgnoreCase("YES PAY Wallet"))
                resId = R.drawable.ic_wallet;
            else if (name.equalsIgnoreCase("Bajaj Pay"))
                resId = R.drawable.ic_bajaj_pay;
            iconIv.setImageResource(resId);
            return convertView;
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }
    }

    /**
     * Lists the currencies the user can switch to. Binding a row only displays that row's option.
     */
    public final class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<PriceDetails.CurrencyOption> currencyOptions;

        public CurrencyAdapter(ArrayList<PriceDetails.CurrencyOption> currencyOptions) {
            this.currencyOptions = currencyOptions;
        }

        @Override
        public final int getItemCount() {
            return currencyOptions == null ? 0 : currencyOptions.size();
        }

        /**
         * Every bind rescans the whole list and marks as selected each option whose code matches
         * newCurrencyType, or currencyType when newCurrencyType is empty; it only sets flags and
         * never clears them. Both fonts are loaded from assets on each bind.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CurrencyViewHolder holder = (CurrencyViewHolder) viewHolder;
            PaymentOptionActivity activity = PaymentOptionActivity.this;
            Typeface boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
            Typeface regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
            // The option bound to this row.
            PriceDetails.CurrencyOption option = currencyOptions.get(position);
            // newCurrencyType starts as an empty string and onCreate sets it from currencyType, so
            // isEmpty here is true only when the extras set no currency.
            if (activity.newCurrencyType.isEmpty()) {
                for (int i = 0; i < currencyOptions.size(); i++) {
                    if (currencyOptions.get(i).getCurrencyCode().equalsIgnoreCase(activity.currencyType)) {
                        currencyOptions.get(i).setSelected(true);
                    }
                }
            } else {
                for (int i = 0; i < currencyOptions.size(); i++) {
                    if (currencyOptions.get(i).getCurrencyCode().equalsIgnoreCase(activity.newCurrencyType)) {
                        currencyOptions.get(i).setSelected(true);
                    }
                }
            }
            if (option.isSelected()) {
                ((RadioButton) holder.binding.rbCurrency).setChecked(true);
                ((TextView) holder.binding.tvCurrencyName).setTypeface(boldTypeface);
            } else {
                ((RadioButton) holder.binding.rbCurrency).setChecked(false);
                ((TextView) holder.binding.tvCurrencyName).setTypeface(regularTypeface);
            }
            TextView tvCurrencyName = (TextView) holder.binding.tvCurrencyName;
            String currency = option.getCurrencyType();
            String currencyName = option.getCurrencyName();
            String symbol = option.getCurrencySymbol();
            String amount = option.getAmount();
            // A USD option with symbol $ and amount 12.99 renders as " USD - US Dollar ($12.99)",
            // with the leading space.
            tvCurrencyName.setText(" " + currency + " - " + currencyName + " (" + symbol + amount + ")");
            ((LinearLayout) holder.binding.llCurrency).setOnClickListener(new PaymentOptionCurrencyClickListener(this, holder));
        }

        /**
         * The holder keeps the binding so onBindViewHolder can reach the radio button, name and
         * row views.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CurrencyOptionBinding binding = CurrencyOptionBinding.inflate(LayoutInflater.from(PaymentOptionActivity.this), parent);
            CurrencyViewHolder holder = new CurrencyViewHolder((LinearLayout) binding.itemRoot);
            holder.binding = binding;
            return holder;
        }

        /**
         * Its binding is set right after construction in onCreateViewHolder and is null until
         * then.
         */
        public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
            public CurrencyOptionBinding binding;

            public CurrencyViewHolder(View view) {
                super(view);
            }
        }

        /** The screen the currency rows belong to. */
        public final PaymentOptionActivity paymentActivity = PaymentOptionActivity.this;
    }

    /** The amount, e-mail and phone number of the Razorpay order being paid. */
    public double amount;
    public String userEmail, userContact;

    /** Hands a checked payment to Razorpay; the outcome comes to onPaymentSuccess or onPaymentError. */
    public final void submitPayment(JSONObject payload) {
        razorpay.submit(payload, this);
    }

    /** The card payment of gateway 8, through Razorpay. */
    public static void startAlternateCardPayment(PaymentOptionActivity activity, int paymentMethod) {
        // startRazorPayPayment sets selectedMethod itself, so callers need not set it first.
        startRazorPayPayment(activity, paymentMethod);
    }

    /** The card payment of the default gateway, through PayU. */
    public static void startCardPayment(PaymentOptionActivity activity, int paymentMethod) {
        // startPayUTransaction sets selectedMethod itself and reads the cached user's e-mail and
        // phone.
        startPayUTransaction(activity, paymentMethod);
    }
}

/*
 * Static helpers for the payment flow. One process-wide progress dialog is tied to the activity it
 * was built for and shared by the show and dismiss calls. Other helpers split and join query
 * strings and copy endpoint overrides from manifest metadata into the SDK singleton. The last two
 * open a form POST connection and gather the WebView cookies to send with it.
 */
package com.payu.gpay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.payu.socketverification.widgets.PayUProgressDialog;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.net.ssl.HttpsURLConnection;

public final class PayuUtils {

    public static PayUProgressDialog progressDialog;

    private static WeakReference<Activity> dialogActivity;

    public static void showProgressDialog(Activity activity, View customDialog) {
        Object activityRef = new WeakReference<>(activity);
        if(((WeakReference<?>) activityRef).get() != null && !((Activity) ((WeakReference<?>) activityRef).get()).isFinishing() && !((Activity) ((WeakReference<?>) activityRef).get()).isDestroyed())
        {
            // The dialog is reused for the same activity and rebuilt when none exists or the
            // activity changed, because a dialog bound to another activity's window cannot be
            // shown on this one.
            if (progressDialog == null || dialogActivity == null || dialogActivity.get() != ((WeakReference<?>) activityRef).get()) {
                progressDialog = new PayUProgressDialog((Context) ((WeakReference<?>) activityRef).get(), customDialog);
                dialogActivity = new WeakReference<>(activity);
            }

            if (customDialog == null)
                progressDialog.setPayUDialogSettings((Context) ((WeakReference<?>) activityRef).get());


            progressDialog.setCancelable(false);

            // show can throw BadTokenException once the window is gone. It is logged and
            // swallowed, so the caller continues without a dialog.
            try {
                progressDialog.show();
            } catch (IllegalStateException | WindowManager.BadTokenException e) {
                if (e.getMessage() != null)
                    PayuLogger.e("Catched Exception " + e.getMessage());

            }
        }
    }

    /**
     * Only acts while the given activity is alive. Clearing progressDialog makes the next show
     * build a fresh one. If dismiss throws, the old instance stays.
     */
    public static void dismissProgressDialog(Activity activity) {
        Object activityRef = new WeakReference<>(activity);

        if(((WeakReference<?>) activityRef).get() != null && !((Activity) ((WeakReference<?>) activityRef).get()).isFinishing() && !((Activity) ((WeakReference<?>) activityRef).get()).isDestroyed())
        {
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                    progressDialog = null;
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    if (e.getMessage() != null)
                        PayuLogger.e("Catched Exception " + e.getMessage());
                }
            }
        }
    }

    /**
     * Splits on "&" and then "=", with no URL decoding, and a null input gives an empty map. For
     * example, "a=1&b=&c" gives a=1, b="" and c="". For "x=1=2", x maps to "1" and the rest is
     * dropped, and a repeated key keeps its last value.
     */
    public static HashMap<String, String> parseQueryString(String responseData) {
        HashMap<String, String> map = new HashMap<>();

        if (responseData != null) {
            StringTokenizer st = new StringTokenizer(responseData, "&");
            PayuLogger.e("Tokens count " + st.countTokens());
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                String[] keys = token.split("=");
                if (keys != null && keys.length > 0) {
                    String key = keys[0];
                    if (key != null) {
                        map.put(key, keys.length > 1 ? keys[1] : "");
                    }
                }
            }
        }
        return map;
    }

    /**
     * Each endpoint comes from manifest meta-data, falling back to a built-in host, with a fixed
     * path appended. For example, a payu_post_url of H becomes H + "/_payment". Missing metadata
     * uses an empty Bundle, so the defaults apply. If the package lookup fails, the singleton is
     * left unchanged.
     */
    public static void loadPayuUrls(Activity activity) {
        String serviceUrl, postUrl;
        try {
            ApplicationInfo appInfo = null;
            appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);

            Bundle metaData = appInfo.metaData != null ? appInfo.metaData : new Bundle();
            serviceUrl = metaData.getString("payu_web_service_url", "https://info.payu.in");

            serviceUrl += "/merchant/postservice.php?form=2";
            postUrl = metaData.getString("payu_post_url", "https://secure.payu.in");

            postUrl += "/_payment";


            GpaySdkManager payuGPayMetadata = GpaySdkManager.SINGLETON;
            payuGPayMetadata.setWebServiceUrl(serviceUrl);
            payuGPayMetadata.setPostUrl(postUrl);

        } catch (PackageManager.NameNotFoundException e) {
            PayuLogger.e("Exception metadata " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Joins the pairs as key=value& and cuts the trailing "&". For example, {a=1,b=2} becomes
     * "a=1&b=2", in HashMap iteration order. params must be non-empty, because with no entries
     * lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String buildQueryString(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = params.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        String queryString = sb.toString();

        return queryString.substring(0, queryString.lastIndexOf("&"));

    }

    /**
     * Only configures the request, since openConnection does not connect yet and the caller writes
     * the body. Any exception returns null, so callers must check for it.
     */
    public static HttpsURLConnection openPaymentConnection(String cookies) {
        String payuURL = "https://secure.payu.in/paytxn";
        HttpsURLConnection connection = null;
        try {
            URL originalURL = new URL(payuURL);
            connection = (HttpsURLConnection) originalURL.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (cookies != null)
                connection.setRequestProperty("Cookie", cookies);
            connection.setDoOutput(true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return connection;
    }

    /**
     * Rebuilds the WebView's cookie string for the fixed host as name=value pairs joined by ";"
     * and drops the final separator. For example, "a=1; b=2" comes back unchanged with the space
     * kept, and a bare "flag" becomes "flag=". It never returns null: with no cookies it returns
     * "", and on an exception it returns whatever was built so far.
     */
    public static String getPayuCookies() {
        StringBuilder tokenBuilder = new StringBuilder();
        String cookieStr = null;
        try {
            cookieStr = CookieManager.getInstance().getCookie("https://secure.payu.in");
            if (cookieStr != null) {
                String[] cookies = cookieStr.split(";");
                for (String cookie : cookies) {
                    String[] cookie_parts = cookie.split("=", 2);
                    tokenBuilder.append(cookie_parts[0]).append("=").append(cookie_parts.length > 1 ? cookie_parts[1] : "").append(";");
                }
            }
            if (tokenBuilder.length() > 0) {
                tokenBuilder = new StringBuilder(tokenBuilder.substring(0, tokenBuilder.length() - 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tokenBuilder.toString();
    }
}

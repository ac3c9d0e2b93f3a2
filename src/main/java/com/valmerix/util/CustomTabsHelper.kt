package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.valmerix.R
import com.valmerix.activity.WebViewActivity

/**
 * This object is used to build a custom tabs intent to be used to open a url in a Chrome Custom Tab.
 */
object CustomTabsHelper {
    /**
     * Get the package name of the custom tabs provider.
     */
    private fun getCustomTabsPackage(context: Context): String? {
        val pm = context.packageManager
        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        val defaultViewHandlerPackageName = defaultViewHandlerInfo?.activityInfo?.packageName

        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String> = ArrayList()

        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            // A browser counts as supporting custom tabs only if it exposes this service action.
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        if (packagesSupportingCustomTabs.isEmpty()) {
            return null
        } else if (packagesSupportingCustomTabs.size == 1) {
            return packagesSupportingCustomTabs[0]
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
            var isAmbiguous = false
            try {
                val handlers = context.packageManager.queryIntentActivities(
                    activityIntent, PackageManager.GET_RESOLVED_FILTER
                )
                if (handlers.size != 0) {
                    for (resolveInfo in handlers) {
                        val filter = resolveInfo.filter ?: continue
                        // Filters without both an authority and a path match all web links and are
                        // not specialised.
                        if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                        if (resolveInfo.activityInfo == null) continue
                        isAmbiguous = true
                        break
                    }
                }
            } catch (e: RuntimeException) {
                Log.e("LOG", "Runtime exception while getting specialized handlers")
            }

            if (!isAmbiguous && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                return defaultViewHandlerPackageName
            }
        }

        // With no usable default, Chrome builds are tried in order from stable to dev.
        if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            return "com.android.chrome"
        }

        if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            return "com.chrome.beta"
        }

        if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            return "com.chrome.dev"
        }

        if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            return "com.google.android.apps.chrome"
        }

        // Null when several browsers support tabs but none is the default or a Chrome build.
        return null
    }

    /**
     * Builds a custom tabs intent with the given url.
     *
     * @param context The context to use for building the custom tabs intent.
     * @param url The url to be loaded in the custom tabs.
     *
     * @return A custom tabs intent with the given url, or null if the operation failed.
     */
    @JvmStatic
    fun buildCustomTabsIntent(context: Context, url: String?): Intent? {
        var intent: Intent? = null
        val builder: CustomTabsIntent.Builder
        try {
            builder = CustomTabsIntent.Builder()
            intent = builder.build().intent
            val packageName = getCustomTabsPackage(context)

            // Without a custom tabs browser the URL opens in the in-app WebViewActivity.
            if (packageName == null) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                intent.setPackage(packageName)
                Log.e("paypalAMountTab2", url.toString())
                intent.data = Uri.parse(url)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any failure, including a null url reaching Uri.parse or Log.e, yields null instead
            // of an intent.
            return null
        }
        return intent
    }

    /**
     * Open the given url in a Chrome Custom Tabs.
     * @param context The activity that starts the custom tab.
     * @param url The url to be loaded in the custom tabs.
     */
    @JvmStatic
    fun openCustomTab(context: Activity, url: String) {
        val customTabsIntent = try {
            val builder = CustomTabsIntent.Builder()
            builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            return
        }

        // An intent for launching the custom tab app
        val intent = customTabsIntent.intent

        try {
            val packageName = getCustomTabsPackage(context)

            if (packageName == null) {
                val intentTab = Intent(context, WebViewActivity::class.java)
                intentTab.putExtra("url", url)
                Log.e("paypalAMountTab", url)
                intentTab.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Result codes 101 for the WebView fallback and 105 for the custom tab tell the
                // two paths apart in onActivityResult.
                context.startActivityForResult(intentTab, 101)
            } else {
                intent.setPackage(packageName)
                Log.e("paypalAMountTab1", url)
                intent.data = Uri.parse(url)
                context.startActivityForResult(intent, 105)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }
}

/*
 * Sets up process-wide behaviour at startup and tracks whether the app is in the foreground.
 * attachBaseContext runs before onCreate and wraps the base context in the saved locale. onCreate
 * applies the stored night-mode choice and installs a crash handler and Picasso on a background
 * thread. It also registers a URL stream handler factory and subscribes the application to process
 * lifecycle events, whose onStart and onStop then flip isInForeground.
 */
package com.valmerix

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import com.valmerix.sharedpref.SharedPref
import com.valmerix.util.CommonUtil
import com.valmerix.util.LocaleHelper
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.net.URL
import java.util.concurrent.Executors

open class MyApplication : HiltBaseApplication() ,  DefaultLifecycleObserver {

    override fun onCreate() {
        super<HiltBaseApplication>.onCreate()
        val darkMode = CommonUtil.getDarkModeStateTxt(this)
        // Only the stored value dark_mode_no, ignoring case, forces light mode; null or any other
        // value leaves the default night mode alone.
        if (darkMode != null && darkMode.equals("dark_mode_no", ignoreCase = true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // This runs off the main thread, and onCreate does not wait for it; the new handler is
        // handed the previous default handler before it replaces it.
        Executors.newSingleThreadExecutor().submit(Runnable {
            val handler = CrashReportingHandler()
            handler.crashlytics = FirebaseCrashlytics.getInstance()
            handler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(handler)
            initPicasso()
        })
        // The JVM accepts a URL stream handler factory only once per process; a second call throws
        // an Error.
        URL.setURLStreamHandlerFactory(UrlStreamHandlerFactory())
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun initPicasso() {
        val builder = Picasso.Builder(applicationContext)
        builder.downloader(OkHttp3Downloader(applicationContext))
        builder.indicatorsEnabled(false)
        builder.loggingEnabled(false)
        Picasso.setSingletonInstance(builder.build())
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
        try {
            // The save happens only on API 23 and above, and any exception is printed and
            // swallowed so the analytics calls below still run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                SharedPref.saveFirstApiCallTime(applicationContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        FirebaseAnalytics.getInstance(applicationContext).logEvent("application_134", null)
        AppEventsLogger.activateApp(this, null)
        FirebaseAnalytics.getInstance(applicationContext).logEvent("application_136", null)
        try {
            // Registered in onCreate already; a second add of the same observer changes nothing.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(applicationContext).logEvent("application_catchexc", null)
            e.printStackTrace()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // ProcessLifecycleOwner reports stop only after the last activity has stopped and a short
        // delay has passed, so this flag lags slightly behind.
        isInForeground = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun attachBaseContext(context: Context) {
        // Falls back to en when no language was stored.
        val selectedLocale: String? = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("Locale.Helper.Selected.Language", "en")
        super.attachBaseContext(LocaleHelper.setLocale(context, selectedLocale))
        MultiDex.install(this)
    }

    companion object {
        @JvmField
        var isInForeground = false
    }
}

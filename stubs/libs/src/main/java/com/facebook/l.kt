// Stand-in: FacebookSdk (minified name l in the served library Facebook SDK, over its real API)
package com.facebook

import android.app.Application
import android.content.Context
import com.facebook.appevents.AppEventsLogger
import java.util.concurrent.atomic.AtomicBoolean

/** FacebookSdk: its setup and whether it is initialised. */
object l {
    /** Whether the SDK initialises itself automatically. */
    @JvmStatic
    var u: Boolean
        get() = FacebookSdk.getAutoInitEnabled()
        set(value) = FacebookSdk.setAutoInitEnabled(value)

    /** Whether the SDK is initialised. */
    @JvmStatic
    val q: AtomicBoolean
        get() = AtomicBoolean(FacebookSdk.isInitialized())

    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()

    /** Completes the SDK's initialisation. */
    @JvmStatic
    fun l() = FacebookSdk.fullyInitialize()

    /** Starts logging the app's activation. */
    @JvmStatic
    fun m() = AppEventsLogger.activateApp(FacebookSdk.getApplicationContext() as Application)
}

package com.valmerix.utilsk

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

/**
 * Whether the device is online, now and as it changes: once registered, the live data gets true
 * when a network comes up and false when the last one is lost.
 */
object NetworkStateMonitor {
    private val connectivity = MutableLiveData<Boolean>()
    private var registered = false

    @JvmStatic
    fun getConnectivityLiveData(): MutableLiveData<Boolean> = connectivity

    @JvmStatic
    fun isOnline(context: Context): Boolean = com.valmerix.util.CommonUtil.isNetworkAvailable(context)

    /** Starts following the network; later calls change nothing. */
    @JvmStatic
    @Synchronized
    fun registerNetworkCallback(context: Context) {
        if (registered) return
        val appContext = context.applicationContext
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivity.postValue(true)
            }

            override fun onLost(network: Network) {
                connectivity.postValue(isOnline(appContext))
            }
        })
        registered = true
    }
}

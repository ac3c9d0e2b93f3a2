/*
 * Forwards network availability changes as broadcasts: onAvailable sends the activity's
 * connectivity intent built with true, and onLost sends the one built with false.
 */
package com.valmerix.home

import android.net.ConnectivityManager
import android.net.Network

internal class ConnectivityBroadcaster(private val activity: HomeActivity) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        activity.sendBroadcast(HomeActivity.createConnectivityIntent(true))
    }

    override fun onLost(network: Network) {
        activity.sendBroadcast(HomeActivity.createConnectivityIntent(false))
    }
}

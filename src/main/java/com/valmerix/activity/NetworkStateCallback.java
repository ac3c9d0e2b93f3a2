/*
 * Turns system network callbacks into broadcasts from the home activity: a network becoming
 * available sends the intent built with true, and a lost network sends it built with false.
 */
package com.valmerix.activity;


import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final HomeActivity_Depriicated homeActivity;

    public NetworkStateCallback(HomeActivity_Depriicated homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onAvailable(Network network) {
        homeActivity.sendBroadcast(HomeActivity_Depriicated.createConnectivityIntent(true));
    }

    @Override
    public final void onLost(Network network) {
        homeActivity.sendBroadcast(HomeActivity_Depriicated.createConnectivityIntent(false));
    }
}

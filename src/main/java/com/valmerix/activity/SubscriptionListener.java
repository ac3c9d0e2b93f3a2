package com.valmerix.activity;

/**
 * Single-method callback that hands a SubscriptionInfinityScreen to whatever implements it.
 */
public interface SubscriptionListener {
    void onSubscriptionScreen(SubscriptionInfinityScreen variant);
}

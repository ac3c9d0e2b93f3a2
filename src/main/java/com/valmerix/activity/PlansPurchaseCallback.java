/*
 * Callback interface whose single method receives a PlansPurchaseFragment to act on.
 */
package com.valmerix.activity;

public interface PlansPurchaseCallback {
    void handlePlansPurchase(PlansPurchaseFragment plansPurchaseFragment);
}

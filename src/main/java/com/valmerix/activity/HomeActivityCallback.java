/*
 * Callback interface whose single method receives a HomeActivity_Depriicated to act on.
 */
package com.valmerix.activity;


public interface HomeActivityCallback {
    void handleHomeActivity(HomeActivity_Depriicated homeActivity_Depriicated);
}

package com.valmerix.activity;

import com.valmerix.home.HomeActivity;

/**
 * Callback that receives the home activity.
 */
public interface HomeActivityCallback {
    void handleHomeActivity(HomeActivity homeActivity_Depriicated);
}

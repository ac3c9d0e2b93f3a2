package com.valmerix.home;

import com.valmerix.activity.HomeActivity_Depriicated;

/**
 * The main screen as the manifest and the newer code name it; the older home listeners name it
 * HomeActivity_Depriicated, which holds the screen.
 */
public class HomeActivity extends HomeActivity_Depriicated {

    /** Called back on leaving the screen while the Learn tab's activation steps are open. */
    public interface ActivationListener {
        boolean isActivationPending();

        void showActivationExitDialog();
    }

    /** The Learn tab's say on the back key: canGoBack true hands the key to onGoBack. */
    public interface ExitCallback {
        boolean canGoBack();

        void onGoBack();
    }
}

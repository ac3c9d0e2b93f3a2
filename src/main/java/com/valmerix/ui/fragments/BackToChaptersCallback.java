/*
 * Handles the system back press by always navigating through the held NavController along the
 * action from the test discussion screen to the chapter-wise tests screen.
 */
package com.valmerix.ui.fragments;

import com.valmerix.R;
import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;


public final class BackToChaptersCallback extends OnBackPressedCallback {
    public final NavController navController;

    public BackToChaptersCallback(NavController navController) {
        // Enabled from construction, so back presses come here for as long as the callback stays
        // registered.
        super(true);
        this.navController = navController;
    }

    @Override
    public final void handleOnBackPressed() {
        NavController controller = navController;
        String destinationName = controller.getCurrentDestination().getDisplayName();
        controller.navigate(R.id.action_testDiscussionFragment_to_chapterWiseTestsFragment, null);
    }
}

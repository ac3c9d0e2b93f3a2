package com.valmerix.home;

/**
 * Injects members into a HomeActivity.
 */
public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity activity);

    default void inject(HomeActivity activity) {
        injectHomeActivity(activity);
    }
}

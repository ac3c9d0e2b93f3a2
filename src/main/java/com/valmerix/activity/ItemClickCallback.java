/*
 * Bridges a quiz page item click to the test screen: every click, whatever its position or view,
 * makes the activity reached through the resolver refresh its progress with true.
 */
package com.valmerix.activity;

import android.view.View;

public final class ItemClickCallback implements com.valmerix.callback.ItemClickCallback {
    public final DynamicQuestionsResolver resolver;

    public ItemClickCallback(DynamicQuestionsResolver dynamicQuestionsResolver) {
        this.resolver = dynamicQuestionsResolver;
    }

    @Override 
    public final void onItemClick(int i, View view) {
        this.resolver.activity.refreshProgress(true);
    }
}

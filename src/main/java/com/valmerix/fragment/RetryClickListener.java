/*
 * Sets the DynamicTestFragment's pageNumber back to zero and then calls loadData.
 */
package com.valmerix.fragment;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public RetryClickListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pageNumber = 0;
        fragment.loadData();
    }
}

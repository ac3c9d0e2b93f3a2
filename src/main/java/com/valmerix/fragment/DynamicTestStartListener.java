package com.valmerix.fragment;


import android.view.View;

/**
 * Start: the test begins with the number of questions picked.
 */
public final class DynamicTestStartListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestStartListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.count = fragment.questionCount;
        new StartTestClickListener(fragment).onClick(view);
    }
}

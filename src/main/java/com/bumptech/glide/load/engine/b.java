package com.bumptech.glide.load.engine;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.fragment.CategoryFragment;

/** When joining courses takes too long, the loading dialog says so while waiting continues. */
public final class b implements Runnable {
    private final CategoryFragment fragment;

    public b(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && fragment.getActivity() != null) {
            ProgressDialogHelper.showLoading(fragment.getActivity(),
                    "Sorry, this is taking longer than usual. We'll keep trying to fetch your data.");
        }
    }
}

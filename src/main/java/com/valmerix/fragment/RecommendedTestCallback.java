/*
 * Serves three different fragments through three callback interfaces, and each method casts the
 * held fragment to its own class. onResult needs a CategoryFragment, accept a
 * RecommendedTestFragment and onItemClick a CourseSubFragment, so an instance works only for the
 * callback that matches the fragment it was built with; any other pairing throws
 * ClassCastException.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.callback.TripleValueCallback;
import com.valmerix.util.CommonUtil;

public final class RecommendedTestCallback implements io.reactivex.rxjava3.functions.Consumer, ItemClickCallback, TripleValueCallback {

    /**
     * Stored untyped and cast again on every call to the class that call needs.
     */
    public final Fragment fragment;

    public RecommendedTestCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.valmerix.callback.TripleValueCallback
    public void onResult(int position, String categoryId, String name) {
        Bundle bundle = androidx.compose.animation.core.i0.h("Cat_Name", name);
        CategoryFragment fragment = (CategoryFragment) this.fragment;
        fragment.analytics.logEvent("Child_Category_Click", bundle);
        if (fragment.showAllCourses) {
            fragment.exploreCategoryId = categoryId;
            fragment.pendingCategoryName = name;
            fragment.pageCounter = position;
            fragment.pageNumber = 0;
            CategoryFragment.fetchCourseList(fragment);
        }
    }

    @Override
    public void accept(Object obj) throws Throwable {
        Throwable error = (Throwable) obj;
        RecommendedTestFragment fragment = (RecommendedTestFragment) this.fragment;
        fragment.analytics.logEvent("Er_atmptTest", null);
    }

    @Override // com.valmerix.callback.ItemClickCallback
    public void onItemClick(int position, View view) {
        CourseSubFragment fragment = (CourseSubFragment) this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // With no network, c.v is called with the activity and onItemSelected is skipped.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.payu.gpay.utils.c.v(fragment.getActivity());
            return;
        }
        fragment.onItemSelected(position);
    }
}

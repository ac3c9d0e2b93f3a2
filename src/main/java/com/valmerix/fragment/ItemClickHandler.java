/*
 * Serves as a click listener or an RxJava error consumer for several fragments, with mode choosing
 * the item-click behaviour. Mode 1 opens a top course from RecommendedDocFragment, while mode 0
 * and any other value apply a category filter in SearchQuestionFragment and rerun its search.
 * accept logs an analytics event for a CategoryFragment. Each path casts the stored fragment, so
 * the fragment passed in must have the type that path expects.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

import io.reactivex.rxjava3.functions.Consumer;

public final class ItemClickHandler implements Consumer, ItemClickListener {
    public final int mode;
    public final Fragment fragment;

    public ItemClickHandler(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // com.valmerix.callback.ItemClickListener
    public void onItemClick(int i, View view) {
        switch (this.mode) {
            case 0:
            default:
                SearchQuestionFragment questionSearchFragment = (SearchQuestionFragment) this.fragment;
                String str = questionSearchFragment.catName;
                // -1 means no item, and the click is ignored.
                if (i != -1) {
                    questionSearchFragment.searchRetried = true;
                    questionSearchFragment.categoryFilterAdapter.selectedIndex = i;
                    questionSearchFragment.catName = questionSearchFragment.categoryFilters.get(i).getName();
                    // The "All" filter, in any letter case, is stored as an empty category name
                    // before searching.
                    if (questionSearchFragment.catName.equalsIgnoreCase("All")) {
                        questionSearchFragment.catName = "";
                    }
                    // The search reruns with the fragment's current query so the new filter
                    // applies at once; the adapter is refreshed afterwards so the new selected
                    // index shows.
                    questionSearchFragment.performSearch(questionSearchFragment.str);
                    questionSearchFragment.categoryFilterAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                RecommendedDocFragment recommendedDocFragment = (RecommendedDocFragment) this.fragment;
                FragmentActivity requireActivity = recommendedDocFragment.requireActivity();
                CommonUtil.Companion.getClass();
                // When offline, the helper is called with the activity and nothing is opened.
                if (!CommonUtil.Companion.isInternetAvailable(requireActivity)) {
                    com.payu.gpay.utils.c.v(recommendedDocFragment.requireActivity());
                    return;
                }
                // Positions outside the list are ignored; with 3 courses only 0 to 2 pass.
                if (i <= -1 || i >= recommendedDocFragment.topCourseList.size()) {
                    return;
                }
                recommendedDocFragment.firebaseAnalytics.logEvent("Store_TopCourse_click", null);
                Course course = recommendedDocFragment.topCourseList.get(i);
                // A bundleId of 0 opens the single course; any other value sends the bundle to the
                // payment screen.
                if (course.getBundleId() == 0) {
                    CourseNavigator.open(recommendedDocFragment.getActivity(), course.getId());
                    return;
                }
                Bundle bundle = new Bundle();
                // Category values fall back to "0" when not stored, and courseId is always "0" on
                // this path.
                bundle.putString("catId", recommendedDocFragment.preferences.getString("catId", "0"));
                bundle.putString("catName", recommendedDocFragment.preferences.getString("catName", "0"));
                bundle.putInt("bundleId", course.getBundleId());
                bundle.putString("courseId", "0");
                Intent intent = new Intent(recommendedDocFragment.getActivity(), (Class<?>) PaymentBaseActivity.class);
                intent.putExtras(bundle);
                recommendedDocFragment.startActivity(intent);
                recommendedDocFragment.firebaseAnalytics.logEvent("PackageScr_BuyPackage", null);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) throws Throwable {
        // The throwable is not used; only the event is logged, and this assumes the fragment is an
        // CategoryFragment.
        Throwable th = (Throwable) obj;
        ((CategoryFragment) this.fragment).analytics.logEvent("Er_atmptTest", null);
    }
}

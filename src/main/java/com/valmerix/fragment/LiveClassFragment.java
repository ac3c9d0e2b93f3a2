/*
 * Fragment that lists a course's content items from its arguments in a RecyclerView and refreshes
 * that list when a local "content_purchased" broadcast arrives. onCreateView reads the course
 * identifiers, a parcelable CourseDetailsObject and a JSON list of ContentItem3 from the
 * arguments. It builds a CourseContentAdapter when the list is non-empty and hides the list
 * otherwise, then registers the receiver. onDestroyView unregisters the receiver, so the two calls
 * must stay paired.
 */
package com.valmerix.fragment;

import com.valmerix.Course.SubCourseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.CourseContentAdapter;
import com.valmerix.databinding.FragmentVideoBinding;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class LiveClassFragment extends Fragment {
    public String baseCourseId;
    public CourseContentAdapter adapter;
    public FragmentVideoBinding binding;
    public String catId;
    public String catName;
    public CourseDetailsObject courseDetails;
    public String courseId;
    public String hierarchy;
    public UserCacheManager userCacheManager;
    /**
     * A single instance is created with the fragment, so the same object is registered and later
     * unregistered.
     */
    public final ContentPurchasedReceiver contentPurchasedReceiver = new ContentPurchasedReceiver();

    private final class ContentPurchasedReceiver extends BroadcastReceiver {
        private ContentPurchasedReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            // The adapter is null when the arguments held no content, and in that case a broadcast
            // is ignored.
            CourseContentAdapter courseContentAdapter = LiveClassFragment.this.adapter;
            if (courseContentAdapter != null) {
                courseContentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        FragmentVideoBinding inflate = FragmentVideoBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        inflate.rvCourseContents.setNestedScrollingEnabled(false);
        this.userCacheManager = new UserCacheManager(getActivity());
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).logEvent("SubCourseScr_LiveClass", null);
        }
        // Missing string arguments default to empty strings; courseDetails may still be null if
        // the parcelable is absent.
        if (getArguments() != null) {
            this.courseId = getArguments().getString("courseId", "");
            this.baseCourseId = getArguments().getString("baseCourseId", "");
            this.catId = getArguments().getString("catId", "");
            this.catName = getArguments().getString("catName", "");
            this.hierarchy = getArguments().getString("hierarchy", "");
            this.courseDetails = (CourseDetailsObject) getArguments().getParcelable("courseDetailsObject");
        }
        // bundleId defaults to 0 and isInfinity to false when they are not supplied.
        int bundleId = getArguments().getInt("bundleId");
        boolean isInfinity = getArguments().getBoolean("isInfinity", false);
        Gson gson = new Gson();
        // The fallback for a missing course_content key is the JSON of an empty list, "[]". It
        // parses to an empty list, so the RecyclerView is hidden, just as it is for a null result.
        String json = gson.toJson(new ArrayList());
        ArrayList arrayList = (ArrayList) gson.fromJson(getArguments().getString("course_content", json), new TypeToken<ArrayList<ContentItem3>>() {
        }.getType());
        if (arrayList != null && arrayList.size() != 0) {
            this.binding.rvCourseContents.setVisibility(0);
            // Casts the host to SubCourseActivity, so this branch only works when hosted there.
            WebView paymentWebView = ((SubCourseActivity) getActivity()).paymentWebView;
            this.adapter = new CourseContentAdapter(this.courseDetails, getActivity(), arrayList, this.courseId, this.baseCourseId, this.catId, this.catName, this.hierarchy, bundleId, isInfinity);
            this.binding.rvCourseContents.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.binding.rvCourseContents.setAdapter(this.adapter);
        } else {
            this.binding.rvCourseContents.setVisibility(8);
        }
        if (getActivity() != null) {
            // Registration happens only with an attached activity, and onDestroyView unregisters
            // under the same check.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.contentPurchasedReceiver, new IntentFilter("content_purchased"));
        }
        if (getActivity() != null) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            defaultSharedPreferences.getString("per_month_cost", "99");
            defaultSharedPreferences.getString("total_emoney_currency", "₹");
        }
        this.binding.mScroll.getViewTreeObserver().addOnScrollChangedListener(new LiveClassScrollListener(this));
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Unregistering before super.onDestroyView pairs with the registration in onCreateView, so
        // the receiver does not outlive the view.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.contentPurchasedReceiver);
        }
        super.onDestroyView();
    }
}

/*
 * Builds the recommended-tests screen once per fragment instance and sends three requests whose
 * results are handled by objects holding this fragment: current and older recommendations go
 * through Retrofit enqueue with resolver classes, and dynamic-test visibility goes through an
 * RxJava chain ending in CardVisibilityObserver. The resolvers, listeners and callbacks work on
 * the fragment's public fields (lists, binding, analytics, userCache). Order matters: activity,
 * analytics and userCache are assigned in onCreateView before any request is built, because each
 * request reads the token and logs an event. Later calls to onCreateView reuse the binding and
 * only refresh the title.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiClickListener2;
import com.valmerix.activity.ActivityClickListener;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.adapter.OtherTestAdapter;
import com.valmerix.adapter.PopularTestAdapter;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.databinding.InfinityBannerBinding2;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.WeakTopicResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class RecommendedTestFragment extends Fragment {

    /**
     * Host activity captured once in onCreateView; listeners read it later and may find it
     * detached.
     */
    public FragmentActivity activity;
    /**
     * Recreated empty on the first view build, just before the size checks at 410.
     */
    public ArrayList<Test> recommendedTests;
    public ArrayList<Test> oldRecommendedTests;
    public FirebaseAnalytics analytics;
    /**
     * Null until the first onCreateView; once set, later calls skip inflation, listener wiring and
     * all requests.
     */
    public ToolbarBinding binding;
    /**
     * Supplies the token and user data; must exist before loadRecommendations or
     * loadOldRecommendations runs.
     */
    public UserCacheManager userCache;
    /**
     * Handed to the adapters built at 375 and 376.
     */
    public ArrayList<WeakTopicResponse.WeakTopic> dynamicTests = new ArrayList<>();
    public ArrayList<WeakTopicResponse.WeakTopic> otherTests = new ArrayList<>();

    /**
     * Builds token and apiKey parameters, logs which API is called, then enqueues the request
     * asynchronously; RecommendationsOldResolver receives this fragment, the activity and the
     * parameters as a string to handle the reply.
     */
    public final void loadOldRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        Bundle bundle = androidx.compose.animation.core.i0.h("apiname", "apiCallForOldRecommendations");
        analytics.logEvent("RecommendedTestFragment", bundle);
        RestClient.getInstance().getOldRecommendations(params.getParams()).enqueue(new RecommendationsOldResolver(this, activity, params.toString()));
    }

    /**
     * Same request pattern for the current recommendations; refresh reuses it.
     */
    public final void loadRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        Bundle bundle = androidx.compose.animation.core.i0.h("apiname", "apiCallForRecommendations");
        analytics.logEvent("RecommendedTestFragment", bundle);
        RestClient.getInstance().getRecommendations(params.getParams()).enqueue(new RecommendedTestsResolver(this, activity, params.toString()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (binding == null) {
            View root = getLayoutInflater().inflate(R.layout.fragment_recommended_test, null, false);
            // Every required child view is looked up in turn; the first missing id is reported below.
            int id = R.id.cvAttemptedTest;
            // A break leaves binding null while id still holds the id being checked, which 360
            // reports. Some views are only checked for presence and never passed to the binding.
            lookup:
            {
                if ((CardView) ViewBindings.findChildViewById(root, id) == null) break lookup;
                id = R.id.cvDynamicTestOthers;
                CardView cvDynamicTestOthers = ViewBindings.findChildViewById(root, id);
                if (cvDynamicTestOthers == null) break lookup;
                id = R.id.cvMarkedForReview;
                CardView cvMarkedForReview = ViewBindings.findChildViewById(root, id);
                if (cvMarkedForReview == null) break lookup;
                id = R.id.cvOtherOptions;
                if ((CardView) ViewBindings.findChildViewById(root, id) == null) break lookup;
                id = R.id.cvUnAttemptedTest;
                CardView cvUnAttemptedTest = ViewBindings.findChildViewById(root, id);
                if (cvUnAttemptedTest == null) break lookup;
                id = R.id.llContentLayout;
                LinearLayout llContentLayout = ViewBindings.findChildViewById(root, id);
                if (llContentLayout == null) break lookup;
                id = R.id.llInfinityBanner;
                View infinityBannerView = ViewBindings.findChildViewById(root, id);
                if (infinityBannerView == null) break lookup;
                // Included layouts are wrapped by their own bind methods once the container view
                // is found.
                InfinityBannerBinding2 infinityBanner = InfinityBannerBinding2.bind(infinityBannerView);
                id = R.id.llNoData;
                LinearLayout llNoData = ViewBindings.findChildViewById(root, id);
                if (llNoData == null) break lookup;
                id = R.id.llPlaceHolder;
                View placeHolderView = ViewBindings.findChildViewById(root, id);
                if (placeHolderView == null) break lookup;
                NoInternetBinding placeHolder = NoInternetBinding.bind(placeHolderView);
                id = R.id.llPopularTests;
                LinearLayout llPopularTests = ViewBindings.findChildViewById(root, id);
                if (llPopularTests == null) break lookup;
                id = R.id.llRecommendedTests;
                LinearLayout llRecommendedTests = ViewBindings.findChildViewById(root, id);
                if (llRecommendedTests == null) break lookup;
                id = R.id.lrShimmerLayout;
                LinearLayout lrShimmerLayout = ViewBindings.findChildViewById(root, id);
                if (lrShimmerLayout == null) break lookup;
                // The inflated root must be a RelativeLayout, or this cast throws.
                RelativeLayout rootLayout = (RelativeLayout) root;
                id = R.id.rvPopularTests;
                RecyclerView rvPopularTests = ViewBindings.findChildViewById(root, id);
                if (rvPopularTests == null) break lookup;
                id = R.id.rvRecommendedTests;
                RecyclerView rvRecommendedTests = ViewBindings.findChildViewById(root, id);
                if (rvRecommendedTests == null) break lookup;
                id = R.id.tvAttemptedTest;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break lookup;
                id = R.id.tvDynamicTestOthers;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break lookup;
                id = R.id.tvMarkedForReview;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break lookup;
                id = R.id.tvNoData;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break lookup;
                id = R.id.tvPopularTest;
                TextView tvPopularTest = ViewBindings.findChildViewById(root, id);
                if (tvPopularTest == null) break lookup;
                id = R.id.tvQuotes;
                TextView tvQuotes = ViewBindings.findChildViewById(root, id);
                if (tvQuotes == null) break lookup;
                id = R.id.tvRecommendedTest;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break lookup;
                id = R.id.tvUnAttemptedTest;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break lookup;
                binding = new ToolbarBinding(rootLayout, cvDynamicTestOthers, cvMarkedForReview, cvUnAttemptedTest,
                        llContentLayout, infinityBanner, llNoData, placeHolder, llPopularTests, llRecommendedTests,
                        lrShimmerLayout, rvPopularTests, rvRecommendedTests, tvPopularTest, tvQuotes);
            }
            // Still null only when the block was left by a break.
            if (binding == null) {
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Set after the binding succeeds; analytics below needs this activity.
            activity = getActivity();
            recommendedTests = new ArrayList<>();
            oldRecommendedTests = new ArrayList<>();
            analytics = FirebaseAnalytics.getInstance(activity);
            dynamicTests = new ArrayList<>();
            otherTests = new ArrayList<>();

            // The returned preferences are discarded here; they are fetched again at 427.
            PreferenceManager.getDefaultSharedPreferences(getActivity());
            ((TextView) binding.ivUsrImg).setText(CommonUtil.Companion.getLocationName(activity));

            new PopularTestAdapter(activity, dynamicTests, 4);
            new OtherTestAdapter(activity, otherTests, 4);
            // Created before the requests below and before the banner check at 430, all of which
            // read it.
            userCache = new UserCacheManager(activity);
            ((RecyclerView) binding.ivShare).setNestedScrollingEnabled(false);
            ((RecyclerView) binding.ivSearch).setNestedScrollingEnabled(false);

            ((NoInternetBinding) binding.ivMore).tvTryAgain.setOnClickListener(new MultiClickListener2(this, 9));
            ((CardView) binding.ivBackButton).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    analytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
                    startActivity(new Intent(activity, DynamicPopularTestActivity.class));
                    // The local name hides the field; the null check keeps
                    // overridePendingTransition from running when the fragment has no activity.
                    Activity activity = RecommendedTestFragment.this.activity;
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }
            });

            ((CardView) binding.ivClose).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    analytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
                    startActivity(new Intent(activity, MarkedForReviewActivity.class));
                }
            });

            ((CardView) binding.ivDone).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    analytics.logEvent("LearnScr_headerTestScr_unattempted_tests", null);
                    // The host must be a RecommendedTestActivity; its pager then moves to page
                    // index 1.
                    FragmentActivity fragmentActivity = activity;
                    if (fragmentActivity != null) {
                        ((RecommendedTestActivity) fragmentActivity).viewPager.setCurrentItem(1);
                    }
                }
            });

            // Both lists were just recreated, so on this path each check finds them empty and both
            // requests at 416 and 424 are sent.
            if (recommendedTests.size() != 0) {
                ((LinearLayout) binding.ivNotification).setVisibility(0);
                LinearLayoutManager testsLayoutManager = new LinearLayoutManager(getActivity());
                ((RecyclerView) binding.ivShare).setLayoutManager(testsLayoutManager);
                ((RecyclerView) binding.ivShare).setAdapter(new TestListAdapter(activity, recommendedTests, new androidx.core.view.inputmethod.d(this, 4)));
            } else {
                loadRecommendations();
            }

            if (oldRecommendedTests.size() != 0) {
                ((LinearLayout) binding.ivNavButton).setVisibility(0);
                androidx.privacysandbox.ads.adservices.java.internal.a.h(1, (RecyclerView) binding.ivSearch);
                ((RecyclerView) binding.ivSearch).setAdapter(new TestListAdapter(activity, oldRecommendedTests, new androidx.compose.ui.graphics.colorspace.o(this, 4)));
            } else {
                loadOldRecommendations();
            }

            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // Both keys default to "0" when absent, so the emptiness test at 430 is true only when
            // an empty string was stored.
            String catId = defaultSharedPreferences.getString("catId", "0");
            String catName = defaultSharedPreferences.getString("catName", "0");
            // The banner root is set GONE in both branches; the second branch also reads
            // preferences or sets texts, and attaches the click listener, for a loaded user
            // without a subscription.
            if (TextUtils.isEmpty(catId) || TextUtils.isEmpty(catName) || userCache.getUser() == null || userCache.getUser().isSubscribed()) {
                ((InfinityBannerBinding2) binding.ivInfo).root.setVisibility(8);
            } else {
                ((InfinityBannerBinding2) binding.ivInfo).root.setVisibility(8);
                if (!TextUtils.isEmpty(catName)) {
                    defaultSharedPreferences.getInt("message_index", 0);
                } else {
                    ((InfinityBannerBinding2) binding.ivInfo).adMainText.setText(R.string.all_that_you_need_to_study);
                    ((InfinityBannerBinding2) binding.ivInfo).adSubText.setText(R.string.all_tests_all_videos_all_notes);
                }
                ((CardView) ((InfinityBannerBinding2) binding.ivInfo).infinityBannerCard).setOnClickListener(new ActivityClickListener(this, catId, catName, 4));
            }

            // Asks whether the dynamic-test card should show; the logged event also carries the
            // user id, turned into a string by concatenation.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams params = new CommonParams(builder);
            Bundle eventBundle = androidx.compose.animation.core.i0.h("apiname", "apiCallToShowHideDynamicTestButton");
            eventBundle.putString("useridd", userCache.getUserId() + "");
            analytics.logEvent("RecommendedTestFragment", eventBundle);
            // The secondary client is used; doOnError logs through RecommendedTestCallback before
            // onErrorResumeNext asks the h instance for a replacement source. Work runs on the io
            // scheduler and the result reaches CardVisibilityObserver on the main thread.
            RestClient.getSecondaryInstance().showDynamicTest(params.getParams())
                    .doOnError(new RecommendedTestCallback(this))
                    .onErrorResumeNext(new android.support.v4.media.session.h())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CardVisibilityObserver(this, 0));
        }

        // Runs on every call, including reuse, so the title follows the current isPopular value.
        if (userCache.isPopular()) {
            binding.tvTitle.setText("Popular Tests on Learnova");
        } else {
            binding.tvTitle.setText("Free Tests on Learnova");
        }
        return binding.rlNotification;
    }

    /** Reloads the current recommendations. */
    public final void refresh() {
        // Only the current recommendations are requested again; the older list and the
        // dynamic-test check are not.
        loadRecommendations();
    }
}

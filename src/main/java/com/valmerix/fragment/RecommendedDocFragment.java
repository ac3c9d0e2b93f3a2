/*
 * Builds a learning-tab screen for RecommendedDocActivity that shows recommended content,
 * recommended and popular tests, courses not yet viewed, top classes, buy-together bundles and a
 * subscription banner. Most sections follow one path: read a JSON response cached in the default
 * SharedPreferences, and if its stored date is empty or DateUtils.isExpired reports it stale, or
 * the cached response is empty, call the API, store the reply with DateUtils.getCurrentDate, then
 * render it through a RecyclerView adapter. onCreateView sets up content, tests, courses not
 * viewed and the banner, and onResume reloads buy-together and top classes on every resume. The
 * code casts the host to RecommendedDocActivity and reads its recommendedJson,
 * categoriesOfInterest and view pager, so it must run inside that activity.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.ListenerDispatcher;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.MultiActionListener;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PhoneValidityListener;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.adapter.CoursePickerAdapter;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.adapter.TopClassesAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.FragmentRecommendedDocBinding;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleItem2;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Also acts as the click listener for the viewed and saved cards, which onCreateView registers
 * with this fragment; onClick tells them apart by view id.
 */
public class RecommendedDocFragment extends Fragment implements View.OnClickListener {

    /**
     * Both lists are created once, in the first onCreateView pass, and outlive view rebuilds
     * because the binding is kept. showRecommendations appends to recommendedTests, and
     * getTestList hands it out.
     */
    public ArrayList<Test> recommendedTests, oldRecommendedTests;
    public ArrayList<Content> contents;
    /**
     * Parsed from the courses-not-viewed preference in onCreateView; it stays an empty list when
     * that preference is blank.
     */
    public ArrayList<Course> topCourses;
    public TopClassesAdapter topCoursesAdapter;
    /**
     * Holds the same Course objects that showTopCourses receives, so a divider flag set on the
     * incoming list is also seen here. The view-more click relies on this.
     */
    public final ArrayList<Course> topCourseList = new ArrayList<>();
    public FragmentRecommendedDocBinding binding;
    /**
     * Set in onAttach, which runs before onCreateView, so the casts to RecommendedDocActivity in
     * onCreateView see a non-null value.
     */
    public FragmentActivity activity;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    /**
     * Both stay empty until onCreateView finds a first category of interest. The add-exam click
     * sends them to fetchSubscriptionDetails either way.
     */
    public String packageTitle = "";
    public String packageId = "";
    public String imageUrl;
    public boolean isPremium = false;

    /**
     * Raw list of BundleItem entries, cleared and refilled by each showBuyTogether call. The
     * adapter built there gets this same list, so the view-all click only has to raise itemCount.
     */
    public final ArrayList buyTogetherList = new ArrayList<>();
    public SharedPreferences preferences;
    public BuyTogetherAdapter buyTogetherAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole block runs only on the first call. Later calls reuse the stored binding and
        // its view, and only the code after the block runs again.
        if (binding == null) {
            binding = FragmentRecommendedDocBinding.inflate(getLayoutInflater());

            firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            userCacheManager = new UserCacheManager(getActivity());
            recommendedTests = new ArrayList<>();
            oldRecommendedTests = new ArrayList<>();

            Gson gson = new Gson();
            binding.nScrollView.scrollTo(0, 0);
            gson.toJson(new ArrayList<Course>());
            String test = gson.toJson(new ArrayList<Test>());

            // recommendedJson comes from the host activity. If it parses to null or to an empty
            // list, the cache or API path below fills the content section instead.
            contents = gson.fromJson(((RecommendedDocActivity) requireActivity()).recommendedJson, new TypeToken<ArrayList<Content>>() {
            }.getType());
            ArrayList<Test> tests = gson.fromJson(test, new TypeToken<ArrayList<Test>>() {
            }.getType());

            binding.rvRecommendedContent.setNestedScrollingEnabled(false);
            binding.rvTrendingContent.setNestedScrollingEnabled(false);
            binding.rvCourseNotViwed.setNestedScrollingEnabled(false);

            // Shared by onResume and the fetch callbacks, so it must be set here before any of
            // them run.
            preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireActivity());
            String topClassesCourses = preferences.getString(AppConstants.PREF_COURSES_NOT_VIEWED, "");
            topCourses = new ArrayList<>();
            // A blank preference, or a stored list with no entries, hides the courses-not-viewed
            // block. Only a non-empty list gets an adapter.
            if (!TextUtils.isEmpty(topClassesCourses)) {
                Gson coursesGson = new Gson();
                topCourses = coursesGson.fromJson(topClassesCourses, new TypeToken<ArrayList<Course>>() {
                }.getType());
                topCourses.size();
                if (topCourses.size() > 0) {
                    binding.llCourseNotViewed.setVisibility(View.VISIBLE);
                    binding.rvCourseNotViwed.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    binding.rvCourseNotViwed.setAdapter(new CoursePickerAdapter(requireActivity(), topCourses, "", new ListenerDispatcher(RecommendedDocFragment.this, 2)));
                } else
                    binding.llCourseNotViewed.setVisibility(View.GONE);
            } else
                binding.llCourseNotViewed.setVisibility(View.GONE);


            if (contents != null && contents.size() != 0) {
                binding.llRecommendedContent.setVisibility(View.VISIBLE);
                binding.rvRecommendedContent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                ArrayList<Content> contentItems = contents;
                // The adapter needs a non-null activity context, so without one the list stays
                // visible but has no adapter.
                if (getActivity() != null)
                    binding.rvRecommendedContent.setAdapter(new ContentListAdapter(getActivity(), new ItemClickCallback() {
                        @Override
                        public void onItemClick(int pos, View view) {
                            firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recommend_click", null);
                            // pos indexes contentItems, the same list handed to the adapter below,
                            // so positions match.
                            Content content = contentItems.get(pos);
                            Intent intent;
                            // Types "t" and "p", in any letter case, open DocViewerActivity; every
                            // other type opens ContentDisplayActivity. A null type would throw
                            // here.
                            if (!content.getType().equalsIgnoreCase("t") && !content.getType().equalsIgnoreCase("p")) {
                                intent = new Intent(getActivity(), ContentDisplayActivity.class);
                            } else {
                                intent = new Intent(getActivity(), DocViewerActivity.class);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("conId", content.getConId());
                            bundle.putString("contentType", content.getType());
                            // Only this click path adds click_src_name. The one built in
                            // showRecommendations does not.
                            bundle.putString("click_src_name", "Learn");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }, contentItems));
            } else {
                // The fetch runs when no date is stored, when the stored date has expired, or when
                // the response is empty. Only when all three checks pass is the cached
                // RecommendationsResponse parsed and shown without a network call.
                if (preferences.getString("RECOMENDATION_API_DATE", "").isEmpty()) {
                    fetchRecommendations();
                } else if (!TextUtils.isEmpty(preferences.getString("RECOMENDATION_API_DATE", "")) && DateUtils.isExpired(preferences.getString("RECOMENDATION_API_DATE", ""))) {
                    fetchRecommendations();
                } else if (preferences.getString("RECOMMENDED_API_RESPONSE", "").isEmpty()) {
                    fetchRecommendations();
                } else {
                    Gson recommendationGson = new Gson();
                    RecommendationsResponse recommendationsResponse = recommendationGson.fromJson(preferences.getString("RECOMMENDED_API_RESPONSE", ""), RecommendationsResponse.class);
                    showRecommendations(recommendationsResponse);
                }
            }
            SharedPreferences preferences_ = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());

            // Both default to "0", so missing preferences still pass the isEmpty checks. The
            // banner then depends on user data being present and the user not being an infinity
            // user.
            String catId = preferences_.getString("catId", "0");
            String catName = preferences_.getString("catName", "0");
            if (!TextUtils.isEmpty(catId) && !TextUtils.isEmpty(catName) && userCacheManager.getUserData() != null && !userCacheManager.getUserData().isInfinityUser()) {
                if (TextUtils.isEmpty(catName)) {
                    binding.llInfinityBanner.adTitle.setText(R.string.all_that_you_need_to_study);
                    binding.llInfinityBanner.adSubtitle.setText(R.string.all_tests_all_videos_all_notes);
                } else {
                    // With message_index 2 or 5 the new banner is hidden and the old one is
                    // filled. Any other value, including the default 0, hides the old one and
                    // fills the new one. The logged event name tells the two apart.
                    int testRandomIndex = preferences_.getInt("message_index", 0);
                    // message indexes 2 and 5 show the older infinity banner
                    if (testRandomIndex == 2 || testRandomIndex == 5) {
                        binding.llInfinityBanner.rootView.setVisibility(View.GONE);
                        CommonUtil.Companion.setInfinityBanner(getActivity(), binding.infinityOld.adCard, binding.infinityOld.adTitle, binding.infinityOld.adSubtitle, binding.infinityOld.adAction, binding.infinityOld.adIcon, binding.infinityOld.adBackground, binding.infinityOld.adFooter, catName);
                        Bundle bundle = new Bundle();
                        bundle.putString("Ad_Text_old", binding.infinityOld.adTitle.getText().toString());
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_v_o", bundle);
                    } else {
                        binding.infinityOld.rootView.setVisibility(View.GONE);
                        binding.llInfinityBanner.rootView.setVisibility(View.VISIBLE);
                        CommonUtil.Companion.setInfinityBanner(getActivity(), (CardView) binding.llInfinityBanner.adCard, binding.llInfinityBanner.adTitle, binding.llInfinityBanner.adSubtitle, binding.llInfinityBanner.adAction, binding.llInfinityBanner.adIcon, binding.llInfinityBanner.adBackground, binding.llInfinityBanner.adFooter, catName);
                        Bundle bundle = new Bundle();
                        bundle.putString("Ad_Text", binding.llInfinityBanner.adTitle.getText().toString());
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_v", bundle);
                    }

                }

                // Listeners are set on both banner cards, whichever one is visible. catId and
                // catName are captured from the locals above, not read again at click time.
                binding.llInfinityBanner.adCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The payment source is logged before the payment screen opens. courseId
                        // is always "0" from this entry point.
                        CommonUtil.Companion.logPaymentSource(getActivity(), "LearnTab Header Document");

                        Bundle bundle = new Bundle();
                        bundle.putString("catId", catId);
                        bundle.putString("catName", catName);
                        bundle.putString("courseId", "0");
                        bundle.putString("source", "LearnTab Header Document");
                        bundle.putString("ad_text", binding.llInfinityBanner.adTitle.getText().toString());

                        Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("Ad_Text", binding.llInfinityBanner.adTitle.getText().toString());
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_c", bundle1);
                    }
                });
                binding.infinityOld.adCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtil.Companion.logPaymentSource(getActivity(), "LearnTab Header Document");

                        Bundle bundle = new Bundle();
                        bundle.putString("catId", catId);
                        bundle.putString("catName", catName);
                        bundle.putString("courseId", "0");
                        bundle.putString("source", "LearnTab Header Document");
                        // The extra key differs from the other card ("ad_text_old" against
                        // "ad_text"). The analytics bundle below uses "Ad_Text" for both.
                        bundle.putString("ad_text_old", binding.infinityOld.adTitle.getText().toString());

                        Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("Ad_Text", binding.infinityOld.adTitle.getText().toString());
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_c_o", bundle1);

                    }
                });

            } else {
                // Users with no user data, or infinity users, see neither banner.
                binding.infinityOld.rootView.setVisibility(View.GONE);
                binding.llInfinityBanner.rootView.setVisibility(View.GONE);
            }

            // Both cards go to this fragment's onClick, which picks a view-pager page by id.
            binding.cvViewedVideoDocs.setOnClickListener(this);
            binding.cvSavedVideoDocs.setOnClickListener(this);
        }

        // From here on the code runs on every onCreateView call, so listeners and adapters are set
        // again on the reused binding.
        binding.rvRecommendedTests.setNestedScrollingEnabled(false);
        binding.rvPopularTests.setNestedScrollingEnabled(false);
        ((RecyclerView) binding.llWeakTopics.rvWeakTopics).setNestedScrollingEnabled(false);

        binding.cvDynamicTestOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firebaseAnalytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
                startActivity(new Intent(getActivity(), DynamicPopularTestActivity.class));
                if (getActivity() != null)
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firebaseAnalytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
                Intent intent = new Intent(getActivity(), MarkedForReviewActivity.class);
                startActivity(intent);
            }
        });
        // Switches the host's view pager to page 1 instead of starting an activity.
        binding.cvUnAttemptedTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_tests", null);
                if (getActivity() != null)
                    ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(1);
            }
        });
        // Filled only by showRecommendations. On a view rebuild this shows tests fetched earlier,
        // which would otherwise be missing because the binding block is skipped.
        if (recommendedTests.size() != 0) {
            binding.llRecommendedTests.setVisibility(View.VISIBLE);
            binding.rvRecommendedTests.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            binding.rvRecommendedTests.setAdapter(new TestListAdapter(getActivity(), recommendedTests, new PhoneValidityListener(RecommendedDocFragment.this, 3)));
        }

        if (oldRecommendedTests.size() != 0) {
            binding.llPopularTests.setVisibility(View.VISIBLE);
            binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            binding.rvPopularTests.setAdapter(new TestListAdapter(getActivity(), oldRecommendedTests, new MultiActionListener(RecommendedDocFragment.this, 2)));

        } else {
            // Same three-way cache check as the recommended content, using the old-recommendation
            // date and response keys. It leads to fetchOldRecommendations or
            // showOldRecommendations.
            if (preferences.getString("RECOMENDATION_OLD_API_DATE", "").isEmpty()) {
                fetchOldRecommendations();
            } else if (!TextUtils.isEmpty(preferences.getString("RECOMENDATION_OLD_API_DATE", "")) && DateUtils.isExpired(preferences.getString("RECOMENDATION_OLD_API_DATE", ""))) {
                fetchOldRecommendations();
            } else if (preferences.getString("RECOMMENDED_OLD_API_RESPONSE", "").isEmpty()) {
                fetchOldRecommendations();
            } else {
                Gson recommendationGson = new Gson();
                RecommendationsResponse recommendationsResponse = recommendationGson.fromJson(preferences.getString("RECOMMENDED_OLD_API_RESPONSE", ""), RecommendationsResponse.class);
                showOldRecommendations(recommendationsResponse);
            }
        }

        // The button is shown only when buyTogetherList has more than five items. Raising
        // itemCount to the full size and notifying shows the rest. The catch stops a click that
        // arrives before showBuyTogether has built the adapter from crashing the screen.
        binding.tvViewallBuyTogether.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    binding.tvViewallBuyTogether.setVisibility(View.GONE);
                    buyTogetherAdapter.itemCount = buyTogetherList.size();
                    buyTogetherAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Shown only when showTopCourses had more than five courses, so index 4 exists and
        // topCoursesAdapter is set. Index 4 had its divider turned off as the last visible row, so
        // it is turned back on before every course is shown.
        binding.cvViewMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cvViewMore1.setVisibility(View.GONE);
                topCourseList.get(4).setShowDivider(true);
                topCoursesAdapter.itemCount = topCourseList.size();
                topCoursesAdapter.notifyDataSetChanged();
            }
        });

        // The popular-tests title text depends on UserCacheManager.isSubscribed.
        if (userCacheManager.isSubscribed()) {
            binding.tvPopularTest.setText("Popular Tests on StudyNest");
        } else {
            binding.tvPopularTest.setText("Free Tests on StudyNest");
        }

        // Only the first category of interest is used. It sets the package title and id, the
        // add-exam label and image, the scroll listener and isPremium. With no categories these
        // all keep their defaults.
        if (((RecommendedDocActivity) activity).categoriesOfInterest.size() > 0) {
            String id = String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getId());
            packageId = String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getId());
            packageTitle = ((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getTitle();
            binding.tvAddExamTitle.setText(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getTitle() + " package");
            imageUrl = ((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getImage();

            // Picasso loads only when an image URL is present. A null URL leaves ivAddExam as it
            // is.
            if (imageUrl != null) {
                Picasso.get().load(imageUrl).into(binding.ivAddExam, null);
            }

            // A one-element array gives the scroll listener a mutable int cell, starting at 0,
            // that it shares with this method.
            final int[] y1 = new int[]{0};
            binding.nScrollView.setOnScrollChangeListener(new RecommendedScrollListener(RecommendedDocFragment.this, y1));

            // Checks whether the user's subscription covers that first category's id, passed as a
            // string.
            isPremium = CommonUtil.Companion.isCategorySubscribed(userCacheManager, String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getId()));
        }


        // The card's listener does nothing, so a tap on cvAddExam has no effect. Only tvAddExam
        // triggers the subscription lookup.
        binding.cvAddExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvAddExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseAnalytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null);
                ((RecommendedDocActivity) activity).fetchSubscriptionDetails(packageTitle, packageId);
            }
        });


        // Returns the same root view on every call, because the binding is created only once.
        return binding.rootView;
    }

    // fetch recommendations new Api
    public final void fetchRecommendations() {
        // call api and get response.
        final CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        final CommonParams commonParams = new CommonParams(builder);
        // The resolver gets this fragment and the request parameters as text. Results come back
        // through its callback on the fragment.
        RestClient.getApiService().getRecommendations(commonParams.getMap()).enqueue(new RecommendationsResolver(RecommendedDocFragment.this, getActivity(), commonParams.toString()));
    }

    // show recommended data into views
    public final void showRecommendations(RecommendationsResponse recommendationsResponse) {
        // Empty or null contents hide the content block, show the no-data view and hide llParent.
        // The tests branch below may show the content block again.
        if (recommendationsResponse.getContents() != null && recommendationsResponse.getContents().size() != 0) {
            binding.llRecommendedContent.setVisibility(View.VISIBLE);

            binding.rvRecommendedContent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            if (getActivity() != null)
                binding.rvRecommendedContent.setAdapter(new ContentListAdapter(getActivity(), new ItemClickCallback() {
                    @Override
                    public void onItemClick(int pos, View view) {
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recommend_click", null);
                        // Reads through recommendationsResponse at click time, so pos maps to the
                        // list given to the adapter.
                        Content content = recommendationsResponse.getContents().get(pos);
                        Intent intent;
                        if (!content.getType().equalsIgnoreCase("t") && !content.getType().equalsIgnoreCase("p")) {
                            intent = new Intent(getActivity(), ContentDisplayActivity.class);
                        } else {
                            intent = new Intent(getActivity(), DocViewerActivity.class);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("conId", content.getConId());
                        bundle.putString("contentType", content.getType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }, recommendationsResponse.getContents()));
        } else {
            binding.llRecommendedContent.setVisibility(View.GONE);
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.llParent.setVisibility(View.GONE);
        }
        Objects.toString(recommendationsResponse.getTests());
        if (recommendationsResponse.getTests() != null && recommendationsResponse.getTests().size() != 0) {
            // Tests are appended to recommendedTests, not swapped in, so a later view rebuild in
            // onCreateView shows them again.
            recommendedTests.addAll(recommendationsResponse.getTests());
            // Makes the content block visible again even when the contents branch above hid it.
            // llNoData and llParent keep the state set there.
            binding.llRecommendedContent.setVisibility(View.VISIBLE);

            binding.llRecommendedTests.setVisibility(View.VISIBLE);
            binding.rvRecommendedTests.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // This adapter gets the list from the response, while recommendedTests holds the
            // appended copy used on rebuilds.
            binding.rvRecommendedTests.setAdapter(new TestListAdapter(getActivity(), recommendationsResponse.getTests(), new TrendingTestClickListener(RecommendedDocFragment.this, recommendationsResponse)));
        }
    }

    /**
     * Same token and key parameters as fetchRecommendations, sent to the old-recommendations
     * endpoint. A success caches the response and date before showing it.
     */
    public final void fetchOldRecommendations() {
        // call api and get response.
        final CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        final CommonParams commonParams = new CommonParams(builder);
        Bundle oldRecommendationBundle = new Bundle();
        oldRecommendationBundle.putString("apiname", "apiCallForOldRecommendations");
        oldRecommendationBundle.putString("params", commonParams.getMap().toString());
        // ResponseResolver routes the reply to success or onError. "Recommendations_Old" and the
        // parameter text go to its constructor.
        RestClient.getApiService().getOldRecommendations(commonParams.getMap()).enqueue(new ResponseResolver<RecommendationsResponse>(getActivity(), "Recommendations_Old", commonParams.toString()) {
            @Override
            public void success(RecommendationsResponse recommendationsResponse) {
                // The response is stored before the date, in two separate edits. The cache check
                // in onCreateView needs both the date and a non-empty response before it skips the
                // call.
                preferences.edit().putString("RECOMMENDED_OLD_API_RESPONSE", new Gson().toJson(recommendationsResponse)).apply();
                preferences.edit().putString("RECOMENDATION_OLD_API_DATE", DateUtils.getCurrentDate()).apply();
                showOldRecommendations(recommendationsResponse);
            }

            // Errors are ignored, so the popular-tests section keeps whatever visibility it had.
            @Override
            public void onError(APIError error) {

            }
        });
    }

    public final void showOldRecommendations(RecommendationsResponse recommendationsResponse) {

        // Empty or null tests hide the popular-tests block. Otherwise the tests are shown with the
        // response passed to the click listener.
        if (recommendationsResponse.getTests() != null && recommendationsResponse.getTests().size() != 0) {
            binding.llPopularTests.setVisibility(View.VISIBLE);
            binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            binding.rvPopularTests.setAdapter(new TestListAdapter(getActivity(), recommendationsResponse.getTests(), new androidx.lifecycle.viewmodel.compose.a(RecommendedDocFragment.this, recommendationsResponse)));
        } else {
            binding.llPopularTests.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        // The ids are checked independently. Viewed switches the host pager to page 3 and saved to
        // page 4, each with its own analytics event.
        if (v.getId() == R.id.cvViewedVideoDocs) {
            firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recomm_viewed", null);
            if (getActivity() != null)
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(3);
        }
        if (v.getId() == R.id.cvSavedVideoDocs) {
            firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recomm_saved", null);
            if (getActivity() != null)
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(4);
        }
    }

    // ------------TOP COURSES----------
    public final void fetchTopClasses() {
        final CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        final CommonParams commonParams = new CommonParams(builder);

        // Uses the data service, not the API service. TopClassesResolver receives this fragment
        // and the request parameters.
        RestClient.getDataService().getDataTopClasses(commonParams.getMap()).enqueue(new TopClassesResolver(RecommendedDocFragment.this, getActivity(), commonParams.toString()));
    }

    public final void showTopCourses(ArrayList<Course> courses) {
        // An empty list hides both the top-courses block and its view-more card.
        if (courses.size() != 0) {
            String maxCourse = "";
            // Counts each category name, but only for courses with both a name and an id. Courses
            // with a name alone are still added to unique.
            HashMap<String, Integer> countItems = new HashMap<>();
            ArrayList<String> unique = new ArrayList<>();
            // get max item
            for (Course exams : courses) {
                if (!TextUtils.isEmpty(exams.getCategoryName())) {
                    if (!unique.contains(exams.getCategoryName()))
                        unique.add(exams.getCategoryName());
                }
                if (!TextUtils.isEmpty(exams.getCategoryName()) && !TextUtils.isEmpty(exams.getCategoryId())) {
                    int val = 0;
                    if (countItems.get(exams.getCategoryName()) != null)
                        val = countItems.get(exams.getCategoryName());
                    countItems.put(exams.getCategoryName(), val + 1);
                }
            }
            Map.Entry<String, Integer> maxEntry = null;

            // A count replaces the current best only when strictly greater, so on a tie the entry
            // met first in HashMap order wins. For names "A+B", "A+B", "C" the counts are 2 and 1
            // and "A+B" is chosen.
            for (Map.Entry<String, Integer> entry : countItems.entrySet()) {
                if (maxEntry == null || entry.getValue().compareTo(maxEntry.getValue()) > 0) {
                    maxEntry = entry;
                }
            }
            // Keeps the text before the first plus sign, so "A+B" gives "A". Without a counted
            // category the result is empty.
            maxCourse = maxEntry != null ? maxEntry.getKey().split("\\+")[0] : "";

            if (topCourseList != null) {
                topCourseList.clear();
            }
            // The list is cleared and refilled, so repeated calls from onResume do not stack up
            // courses.
            topCourseList.addAll(courses);

            topCoursesAdapter = new TopClassesAdapter(getActivity(), new ItemClickHandler(RecommendedDocFragment.this, 1), topCourseList);
            int itemCount = 5;
            int noOfViewMore = 0;
            // For 8 courses this gives 3 more, the label "View 3 more", no divider on index 4 and
            // 5 visible rows. For 5 or fewer all are shown and the view-more card is hidden.
            if (courses.size() > 5) {
                noOfViewMore = courses.size() - 5;
                courses.get(4).setShowDivider(false);
                binding.tvViewMore1.setText("View " + noOfViewMore + " more");
                binding.cvViewMore1.setVisibility(View.VISIBLE);
            } else {
                itemCount = courses.size();
                binding.cvViewMore1.setVisibility(View.GONE);
            }
            // The adapter shows only itemCount rows, not the full list size. The view-more click
            // raises it later.
            topCoursesAdapter.itemCount = itemCount;
            binding.rvTopCourses.setNestedScrollingEnabled(false);
            binding.rvTopCourses.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            binding.rvTopCourses.setAdapter(topCoursesAdapter);
            binding.llTopCourses.setVisibility(View.VISIBLE);
        } else {
            binding.cvViewMore1.setVisibility(View.GONE);
            binding.llTopCourses.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Buy-together is fetched when its date is empty or expired, or when its cached JSON is
        // empty. Otherwise the cached BundleItem2 is parsed and shown. This runs on every resume.
        boolean bundleBuyTogetherCondition = preferences.getString("BUNDLE_BUY_TOGETHER_DATE", "").isEmpty() || (!TextUtils.isEmpty(preferences.getString("BUNDLE_BUY_TOGETHER_DATE", "")) && DateUtils.isExpired(preferences.getString("BUNDLE_BUY_TOGETHER_DATE", ""))) || preferences.getString("BUNDLE_BUY_TOGETHER", "").isEmpty();
        if (bundleBuyTogetherCondition) {
            fetchBuyTogether();
        } else {
            BundleItem2 bundleItem2 = new Gson().fromJson(preferences.getString("BUNDLE_BUY_TOGETHER", ""), BundleItem2.class);
            showBuyTogether(bundleItem2);
        }

        // Top classes are judged fresh by the buy-together date, not a date of their own, plus an
        // empty check on TOP_CLASSES_DATA.
        boolean topClassConditions = preferences.getString("BUNDLE_BUY_TOGETHER_DATE", "").isEmpty() || (!TextUtils.isEmpty(preferences.getString("BUNDLE_BUY_TOGETHER_DATE", "")) && DateUtils.isExpired(preferences.getString("BUNDLE_BUY_TOGETHER_DATE", ""))) || preferences.getString("TOP_CLASSES_DATA", "").isEmpty();

        if (topClassConditions) {
            fetchTopClasses();
        } else {
            // A cached value that parses to null would reach showTopCourses, which calls size on
            // it.
            ArrayList<Course> data = new Gson().fromJson(preferences.getString("TOP_CLASSES_DATA", ""), new TypeToken<ArrayList<Course>>() {
            }.getType());
            showTopCourses(data);
        }

    }


    //Buy Together:---------------

    public final void fetchBuyTogether() {
        final CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // catId comes from the same preference the banner uses, with "0" as its default.
        builder.add(preferences.getString("catId", "0"), "catId");
        final CommonParams commonParams = new CommonParams(builder);

        commonParams.toString();
        // The request runs on the RxJava io scheduler and results are delivered on the Android
        // main thread, so onNext and onError can touch views.
        RestClient.getDataService().getDataBuyTogethrContent(commonParams.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<BundleItem2>() {
                               @Override
                               public void onComplete() {

                               }

                               @Override
                               public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

                               }

                               @Override
                               public void onNext(BundleItem2 bundleItem2) {
                                   // The cache and its date are written even if the fragment has
                                   // left its activity. Only the view update is skipped when
                                   // isAdded is false.
                                   preferences.edit().putString("BUNDLE_BUY_TOGETHER", new Gson().toJson(bundleItem2)).apply();
                                   preferences.edit().putString("BUNDLE_BUY_TOGETHER_DATE", DateUtils.getCurrentDate()).apply();
                                   if (bundleItem2 != null && RecommendedDocFragment.this.isAdded()) {
                                       showBuyTogether(bundleItem2);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // The error is logged and the section is hidden rather than left stale.
                                   e.printStackTrace();
                                   if (RecommendedDocFragment.this.isAdded()) {
                                       binding.llBuyTogether.setVisibility(View.GONE);
                                   }
                               }
                           }
                );

    }

    public final void showBuyTogether(BundleItem2 bundleItem2) {
        // The list is cleared first, so a cached or fetched result replaces the previous one
        // instead of being added to it.
        if (buyTogetherList != null) {
            buyTogetherList.clear();
        }
        // Holds color resource ids, not color values. The adapter gets them through each item's
        // setColor.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(R.color.infinityColor1);
        colors.add(R.color.infinityColor2);
        colors.add(R.color.infinityColor3);

        if (bundleItem2 != null && bundleItem2.data != null && bundleItem2.data.size() != 0) {
            binding.rvBuyTogether.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // The index wraps after 2, so items cycle through the three colors. Seven items get
            // colors 1, 2, 3, 1, 2, 3, 1.
            int i = 0;
            for (BundleItem item : bundleItem2.data) {
                if (i > 2) {
                    i = 0;
                }
                item.setColor(colors.get(i));
                i++;
                buyTogetherList.add(item);
            }
            buyTogetherAdapter = new BuyTogetherAdapter(requireActivity(), buyTogetherList, new SignInFailureListener(RecommendedDocFragment.this));
            // More than five items shows five rows and the view-all button. Five or fewer shows
            // them all and hides the button.
            int itemCount = 5;
            if (buyTogetherList.size() > 5) {
                binding.tvViewallBuyTogether.setVisibility(View.VISIBLE);
                itemCount = 5;
            } else {
                binding.tvViewallBuyTogether.setVisibility(View.GONE);
                itemCount = buyTogetherList.size();
            }
            buyTogetherAdapter.itemCount = itemCount;
            binding.rvBuyTogether.setAdapter(buyTogetherAdapter);
            if (buyTogetherList.size() == 0) {
                binding.llBuyTogether.setVisibility(View.GONE);
            }
        } else binding.llBuyTogether.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity can be read from here on. The field keeps the reference for the casts in
        // onCreateView.
        activity = getActivity();
    }

    /** The recommended tests shown in the list (the recommended-test click reads them). */
    public ArrayList<Test> getTestList() {
        return recommendedTests;
    }
}

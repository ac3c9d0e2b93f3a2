/*
 * Shows one sub-course's content list, its nested sub-courses, and the practice and dynamic-test
 * entry points, and routes each content tap either to a viewer or test screen or to the payment
 * flow. onCreateView reads the fragment arguments, decides once whether the user holds a
 * subscription covering this sub-course or its base course, builds the content adapter and wires
 * the practice, dynamic-test and scroll listeners; onResume rebuilds the sub-course list each
 * time. openContentAt is the central dispatcher: it records up-next items and recent sub-course
 * ids on the hosting SubCourseActivity, then branches on item type and on paid versus subscribed.
 * Paid taps by unsubscribed users share an infinityOpenCount preference that switches from the
 * payment screen to the activity's payment dialog after repeated visits.
 */
package com.valmerix.fragment;

import com.valmerix.Course.SubCourseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.ContentItemAdapter;
import com.valmerix.adapter.SubCourseListAdapter;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.BottomSheetDialog2Binding;
import com.valmerix.databinding.FragmentSubCourseBinding;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.SubCourse2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

public class SubCourseFragment extends HiltSubCourseFragment {
    /**
     * Filled from the courseId argument, while courseId below comes from baseCourseId; both are
     * compared separately against the subscribed course sections.
     */
    public String subCourseId;
    public String hierarchy;
    /**
     * Holds the dialog most recently created by showDynamicDialog; each call replaces it.
     */
    public DynamicTestFragment dynamicDialog;
    public FragmentActivity activity;
    public UserCacheManager userCache;
    public String courseId, catId;
    /**
     * Default shared preferences; holds practiceOpenCount, infinityOpenCount and
     * payment_bundle_id, which drive the free-attempt and paywall decisions.
     */
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public String catName;
    /**
     * Pages searched by content or quiz id to find a start position for viewers and test
     * instructions, and serialised whole into the docsVideosList extra.
     */
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
    public RecyclerView subCourseRecycler;
    public BottomSheetDialog bottomSheet;
    /**
     * Parsed from the course_content JSON argument; the adapter positions passed to openContentAt
     * index directly into this list.
     */
    public ArrayList<ContentItem3> contentList;
    public final ArrayList<ContentItem3> nextContents = new ArrayList<>();
    public boolean isEnrolled, isInfinity;
    /**
     * Stays 0 when the argument is absent, since getInt defaults to 0.
     */
    public int bundleId=0;
    public CourseDetailsObject courseDetails;
    public ContentItemAdapter contentAdapter;
    public FragmentSubCourseBinding binding;
    /**
     * Listens for the local content_purchased broadcast and redraws the content list. It is
     * registered in onCreateView and unregistered in onDestroyView, so the two calls must stay
     * paired.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RecyclerView.Adapter adapter = contentAdapter;
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    };
    /**
     * Bound to the activity's stringList on the first open; it is the same list object, so edits
     * here also change the activity's list.
     */
    public ArrayList<String> recentSubCourseIds;
    /**
     * Computed once in onCreateView and passed by value into the content adapter, so a later
     * change here does not reach the adapter.
     */
    public boolean hasActiveSubscription = false;
    public boolean isScrolled = false;
    /**
     * Stays null unless a token is present when the view is created.
     */
    public HashMap<Integer, ContentItem3> contentById;

    /**
     * Handles a dynamic-test item outside openContentAt and behaves like its item-type-3 branch,
     * plus a network check before the payment screen. Unsubscribed users are paywalled whatever
     * the price; subscribers start TestActivity with a difficulty level taken from the content
     * type.
     */
    public static void openDynamicTest(SubCourseFragment fragment, ContentItem3 content) {
        if (!fragment.hasActiveSubscription) {
            int previousBundleId = fragment.prefs.getInt("payment_bundle_id", 0);
            int minContinuousOpenCountForInfinity = fragment.prefs.getInt("infinityOpenCount", 0);

            Bundle logBundle = new Bundle();
            logBundle.putString("Type", content.getContentType());
            fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", logBundle);

            // Example: with infinityOpenCount at 4 and bundleId equal to the stored
            // payment_bundle_id, the activity's payment dialog replaces the payment screen. Counts
            // 0 through 3 still open the screen, and each opening adds one.
            boolean magicLinkShown = minContinuousOpenCountForInfinity > 3 && fragment.bundleId == previousBundleId;

            if (magicLinkShown) {
                ((SubCourseActivity) fragment.requireActivity()).showPaymentDialog(content.getItemType(), content.getContentType());
            } else if (!CommonUtil.Companion.isNetworkAvailable(fragment.getActivity())) {
                com.payu.gpay.utils.c.v(fragment.getActivity());
            } else {
                // Open payment screen
                CommonUtil.Companion.showPaymentLoader(fragment.requireActivity(), "Paid Test");
                Bundle b = new Bundle();
                b.putString("courseId", fragment.courseId);
                b.putString("catId", fragment.catId);
                b.putString("catName", fragment.catName);
                b.putString("source", "Paid Test");
                b.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
                b.putInt("bundleId", fragment.bundleId);
                b.putBoolean("isInfinity", fragment.isInfinity);
                b.putString("id", "qid=" + content.getQuizId());
                Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
                intent.putExtras(b);
                // Started from the activity, so the result with request code 200 goes to the
                // activity's onActivityResult, not to this fragment.
                fragment.requireActivity().startActivityForResult(intent, 200);
                // The count rises only when the payment screen actually opens, not when the dialog
                // is shown.
                fragment.prefs.edit().putInt("infinityOpenCount", minContinuousOpenCountForInfinity + 1).apply();
            }
        } else {
            // Calculate difficulty level
            int type = switch (content.getContentType()) {
                case "Easy" -> 1;
                case "Medium" -> 2;
                case "Hard" -> 3;
                default -> 0;
            };

            Bundle logBundle = new Bundle();
            logBundle.putString("Type", content.getContentType());
            fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", logBundle);

            Intent intent = new Intent(fragment.requireActivity(), TestActivity.class);
            intent.putExtra("courseId", fragment.courseId);
            intent.putExtra("subCourseId", fragment.subCourseId);
            // The question count is held as a string and must parse as an integer.
            intent.putExtra("count", Integer.parseInt(content.getQuestionCount()));
            intent.putExtra("name", fragment.hierarchy);
            intent.putExtra("quesLevel", type);
            fragment.requireActivity().startActivity(intent);
        }
    }

    /**
     * Reads the arguments, computes hasActiveSubscription, sets up list visibility and listeners,
     * and starts the question-type count request. hasActiveSubscription has to be known before the
     * content adapter is built, because the adapter receives its value.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without the container; its root is the view this method returns.
        binding = FragmentSubCourseBinding.inflate(getLayoutInflater());
        super.onCreateView(inflater, container, savedInstanceState);
        TextView tvContentTitle = getActivity().findViewById(R.id.tvContentTitle);
        activity = getActivity();
        android.view.ViewGroup v = binding.getRoot();
        userCache = new UserCacheManager(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        String token = new UserCacheManager(getActivity()).getToken();

        analytics = FirebaseAnalytics.getInstance(activity);
        bottomSheet = new BottomSheetDialog(activity);
        BottomSheetDialog2Binding.inflate(activity.getLayoutInflater());

        CardView cvDynamicTest = v.findViewById(R.id.cvDynamicTest);
        RecyclerView rvCourseContents = v.findViewById(R.id.rvCourseContents);
        rvCourseContents.setNestedScrollingEnabled(false);
        subCourseRecycler = v.findViewById(R.id.rvSubCourses);
        subCourseRecycler.setNestedScrollingEnabled(false);

        // Missing keys fall back to empty strings, false or 0, so these fields are not left null
        // when arguments exist.
        if (getArguments() != null) {
            isEnrolled = getArguments().getBoolean("isEnrolled", false);
            subCourseId = getArguments().getString("courseId", "");
            courseId = getArguments().getString("baseCourseId", "");
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            hierarchy = getArguments().getString("hierarchy", "");
            bundleId = getArguments().getInt("bundleId");
            isInfinity = getArguments().getBoolean("isInfinity", false);

            courseDetails = getArguments().getParcelable("courseDetailsObject");
        }
        List<CourseSection2> courseSections ;
        // hasActiveSubscription becomes true only when the cached profile has a subscription and
        // one of its course sections' ids, as a string, equals subCourseId or courseId. The loop
        // stops at the first match.
        if (userCache.getUserProfile() != null) {
            new ArrayList<>();
            if (userCache.hasSubscription()) {
                courseSections = userCache.getUserProfile().getCourseSections();
                int m = courseSections.size();
                for (int i = 0; i < m; i++) {
                    if (String.valueOf(courseSections.get(i).getCourseId()).equals(subCourseId) || String.valueOf(courseSections.get(i).getCourseId()).equals(courseId)) {
                        hasActiveSubscription=true;
                        break;
                    }
                }
            }
        }
        // Default to an empty JSON array
        Gson gson = new Gson();
        // The serialised empty list is the fallback JSON for a missing course_content argument, so
        // the parse below gives an empty list.
        String emptyList = gson.toJson(new ArrayList<>());

        // Parse contents list
        String contentsJson = getArguments().getString("course_content", emptyList);
        contentList = gson.fromJson(contentsJson, new TypeToken<ArrayList<ContentItem3>>() {}.getType());

        // With no content, both the list and the practice-revise card are hidden.
        if (contentList == null || contentList.size() == 0) {
            rvCourseContents.setVisibility(View.GONE);
            binding.cvPersonalPractice.setVisibility(View.GONE);
        } else {
            rvCourseContents.setVisibility(View.VISIBLE);
            // The click callback drops the view and passes only the position to openContentAt.
            contentAdapter = new ContentItemAdapter(requireActivity(), (position, itemView) -> openContentAt(position),contentList,hasActiveSubscription);

            // Show the Practice Revise card only with at least 10 and a network connection
            new Handler().postDelayed(() -> {
                // Runs 10 ms later on the current thread's looper. The card is shown only when the
                // adapter counts at least 10 questions and a network is available; e.g. 9
                // questions, or no connection, hides it.
                if (contentAdapter.totalQuestions < 10 || !com.valmerix.util.CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                    binding.cvPersonalPractice.setVisibility(View.GONE);
                } else {
                    binding.cvPersonalPractice.setVisibility(View.VISIBLE);
                }
            }, 10);

            rvCourseContents.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvCourseContents.setAdapter(contentAdapter);

        }

        // Only item type 2 entries are collected here, and the list only decides whether the
        // create-test click is wired.
        List<ContentItem3> dynamicTestList = new ArrayList<>();

        if (contentList != null) {
            for (int j = 0; j < contentList.size(); j++) {
                if (contentList.get(j).getItemType() == 2) {
                    dynamicTestList.add(contentList.get(j));
                }
            }
        }
        // With at least one such item, cvDynamicTest is hidden and the create-test listener is
        // set; with none, neither happens.
        if (dynamicTestList.size() != 0) {
            cvDynamicTest.setVisibility(View.GONE);

            binding.dynamicTest.tvCreateTest.setOnClickListener(v1 -> {
                FirebaseAnalytics.getInstance(activity).logEvent(
                        "PrctRev_create_infinity_click", null);
                if (isAdded()) {
                    // Users with a profile and no subscription first fetch their dynamic-test
                    // count, and PracticeStatsResponseResolver handles the reply. Everyone else,
                    // including users with no cached profile, opens the dialog directly.
                    if (userCache != null && userCache.getUserProfile() != null && !userCache.hasSubscription()) {
                        UserProfile profile = userCache.getUserProfile();
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.put(profile.getToken(), "token");
                        builder.put("YOUR_API_KEY", "apiKey");
                        CommonParams commonParams = new CommonParams(builder);
                        RestClient.getApi().getUserDynamicTestCount(commonParams.toMap()).enqueue(new PracticeStatsResponseResolver(this, activity, commonParams.toString()));
                    } else {
                        showDynamicDialog();
                    }
                }
            });
        }
        // Wrapped in a one-element array so the practice listeners share and update the same count
        // in memory.
        final int[] practiceCount = {prefs.getInt("practiceOpenCount", 0)};
        binding.practiceRevise.tvAttempt.setOnClickListener(new PracticeTestClickListener(this, practiceCount));

        // The request runs only when a token is stored; the three difficulty icons are hidden
        // before it is sent, and the reply goes to SubCourseTestCountResolver.
        if (!TextUtils.isEmpty(token)) {
            contentById = new HashMap<>();

            CommonParams.Builder builder = new CommonParams.Builder();
            builder.put(token, "token");
            builder.put("YOUR_API_KEY", "apiKey");
            builder.put(subCourseId, "subCourseId");
            CommonParams commonParams = new CommonParams(builder);

            binding.easyMediumHard.ivHard.setVisibility(View.GONE);
            binding.easyMediumHard.ivEasy.setVisibility(View.GONE);
            binding.easyMediumHard.ivMedium.setVisibility(View.GONE);

            RestClient.getApi().getQuestionTypeCount(commonParams.toMap()).enqueue(
                new SubCourseTestCountResolver(this, getActivity(), commonParams.toString()));

        }

        // Registration is skipped when there is no activity; onDestroyView makes the same check
        // before unregistering.
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver, new IntentFilter("content_purchased"));

        // hierarchy is non-null here only when arguments were present.
        if (!hierarchy.isEmpty()) {
            binding.title.tvTitle.setVisibility(View.VISIBLE);
            binding.title.tvTitle.setText(hierarchy);
        } else binding.title.tvTitle.setVisibility(View.GONE);

        if (getActivity() != null) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String perMonthCost = pref.getString("per_month_cost", "99");
            String currency = pref.getString("total_emoney_currency", "\u20b9");

        }
        // SubCourseScrollListener gets this fragment and is called on each scroll change of
        // mScroll.
        binding.mScroll.getViewTreeObserver().addOnScrollChangedListener(new SubCourseScrollListener(this));
        return v;

    }

    /**
     * Dispatches a tap on the content item at position. Item type 1 is study content, 2 a test, 3
     * a dynamic test and 4 a live class; any other type gets only the up-next and recent-id
     * updates.
     */
    public void openContentAt(int position) {
        // Without courseDetails the method returns before any navigation, whether online or
        // offline.
        if (courseDetails == null) {
            if (!com.valmerix.util.CommonUtil.Companion.isNetworkAvailable(getActivity()))
                com.payu.gpay.utils.c.v(getActivity());
            return;
        }

        ContentItem3 content = contentList.get(position);
        // Stored bundle id of the last payment; matching it is one of the two conditions for
        // showing the payment dialog below.
        int previousBundleId = prefs.getInt("payment_bundle_id", 0);

        // Collect up to 3 following items, skipping dynamic tests
        nextContents.clear();
        // Example with 10 items: positions up to 6 look at three followers (6 looks at 7, 8, 9), 7
        // looks at two, 8 at one and 9 at none. Followers of item type 3 are skipped, so fewer
        // items may be added.
        int totalSize = contentList.size();
        if (totalSize >= position + 4 && position <= totalSize - 3) {
            // Add next 3 items if available
            if (contentList.get(position + 1).getItemType() != 3) nextContents.add(contentList.get(position + 1));
            if (contentList.get(position + 2).getItemType() != 3) nextContents.add(contentList.get(position + 2));
            if (contentList.get(position + 3).getItemType() != 3) nextContents.add(contentList.get(position + 3));
        } else if (totalSize >= position + 3) {
            // Add next 2 items if available
            if (contentList.get(position + 1).getItemType() != 3) nextContents.add(contentList.get(position + 1));
            if (contentList.get(position + 2).getItemType() != 3) nextContents.add(contentList.get(position + 2));
        } else if (totalSize >= position + 2) {
            // Add just next item if available
            if (contentList.get(position + 1).getItemType() != 3) nextContents.add(contentList.get(position + 1));
        }

        // Pass the up-next items to the activity
        if((SubCourseActivity) getActivity() != null) {
            // Only the up-next title is guarded; the casts to SubCourseActivity below require the
            // host to be that activity.
            courseDetails.setUpNextMainTitle(((SubCourseActivity) getActivity()).upNextMainCourseTitle);
        }
        courseDetails.setInfinity(isInfinity);
        courseDetails.setBundleId(bundleId);
        // nextContents is refilled on every open and passed as up-next.
        courseDetails.setContentItems(nextContents);
        ((SubCourseActivity) requireActivity()).saveCourseDetails(courseDetails);

        // Handle recent sub-course IDs
        if (recentSubCourseIds == null) {
            recentSubCourseIds = ((SubCourseActivity) requireActivity()).stringList;
        }
        // Recent ids are updated only when at least one up-next item exists.
        if (nextContents.size() > 0) {
            recentSubCourseIds.add(0, subCourseId); // Add current sub-course ID at the beginning
            // LinkedHashSet keeps first occurrences in order, so the id just put at the front
            // stays there. Example: [B, A, C, D] with current A becomes [A, B, A, C, D], then [A,
            // B, C, D], and [A, B, C] is saved.
            LinkedHashSet<String> uniqueIds = new LinkedHashSet<>(recentSubCourseIds);
            recentSubCourseIds.clear();
            recentSubCourseIds.addAll(uniqueIds);

            // Keep only the first 3 ids (streams need API level 24)
            List<String> previousSubCourseIds;
            if (recentSubCourseIds.size() > 3) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    previousSubCourseIds = recentSubCourseIds.stream().limit(3).collect(Collectors.toList());
                } else {
                    // subList is a view of the list, and it is serialised straight away below.
                    previousSubCourseIds = recentSubCourseIds.subList(0, 3);
                }

            } else {
                // Three or fewer ids are copied whole.
                previousSubCourseIds = new ArrayList<>(recentSubCourseIds);
            }
            // Save the modified list
            String jsonIds = new Gson().toJson(previousSubCourseIds);
            ((SubCourseActivity) requireActivity()).saveCourseIdList(jsonIds);
        }


        // Handle different content item types
        if (content.getItemType() == 1) { // Study content
            // The price string must parse as an integer; a price of 0 or an active subscription
            // leads to the open path.
            if (Integer.parseInt(content.getPrice()) > 0 && !hasActiveSubscription) {
                // Content is paid and user doesn't have subscription
                if (!com.valmerix.util.CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                    // Offline taps on paid study content stop here, before the analytics event and
                    // the counter update.
                    com.payu.gpay.utils.c.v(getActivity());
                    return;
                }

                analytics.logEvent("App_unlock_content_click", null);

                // Prepare bundle for payment activity
                int minContinuousOpenCountForInfinity = prefs.getInt("infinityOpenCount", 0);
                boolean magicLinkShown = minContinuousOpenCountForInfinity > 3 && bundleId == previousBundleId;

                if (magicLinkShown) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(content.getItemType(), content.getContentType());
                } else {

                    CommonUtil.Companion.showPaymentLoader(requireActivity(),"Paid Content");
                    Bundle b = new Bundle();
                    b.putString("courseId", courseId);
                    b.putString("catId", catId);
                    b.putString("catName", catName);
                    b.putString("source", "Paid Content");
                    b.putInt("bundleId", bundleId);
                    b.putBoolean("isInfinity", isInfinity);
                    // The id extra is prefixed did= for content items and qid= for quizzes.
                    b.putString("id", "did=" + content.getContentId());

                    // Loader text: p or t is treated as a document, f as a flashcard, and any
                    // other type, c included, as a video.
                    if (content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("t")) {
                        b.putString("loader", "Locked Document \nPart of ValmeRix Infinity Package");
                    } else if (content.getContentType().equalsIgnoreCase("f")) {
                        b.putString("loader", "Locked Flashcard \nPart of ValmeRix Infinity Package");
                    } else {
                        b.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package");
                    }


                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(b);
                    requireActivity().startActivityForResult(intent, 200);
                    prefs.edit().putInt("infinityOpenCount", minContinuousOpenCountForInfinity + 1).apply();
                }
            } else {
                // Content is free or user has subscription
                int contentPosition = -1;

                // Find content position in contentPages
                for (ContentPageList item : contentPages) {
                    // Matched by content id; the last matching page wins, and contentPosition
                    // stays -1 when none match, which the viewers then receive.
                    if (content.getContentId() == item.getConId()) {
                        contentPosition = contentPages.indexOf(item);
                    }
                }

                // Marked as accessed before the network check below, so an offline p or v tap is
                // still marked.
                content.markAccessed();

                // Track analytics based on content type
                if (content.getContentType().equalsIgnoreCase("c") || content.getContentType().equalsIgnoreCase("v")) {
                    analytics.logEvent("Course_Screen_Video_Click", null);
                } else if (content.getContentType().equalsIgnoreCase("f")) {
                    analytics.logEvent("Course_Screen_FlashCard_Click",null);
                } else {
                    analytics.logEvent("Course_Screen_Document_Click",null);
                }

                // Flashcards open without a network check; p and v need a connection below, while
                // t and other types do not.
                if (content.getContentType().equalsIgnoreCase("f")) {
                    // Open flashcard
                    Intent intent = new Intent(requireActivity(), FlashCardActivityNew.class);
                    intent.putExtra("content_ID", String.valueOf(content.getContentId()));
                    intent.putExtra("courseId", courseId);
                    requireActivity().startActivity(intent);
                } else {
                    // Check network for certain content types
                    if ((content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("v")) &&
                            !com.valmerix.util.CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                        com.payu.gpay.utils.c.v(getActivity());
                        return;
                    }

                    // Open document or video
                    Bundle b = new Bundle();
                    b.putInt("position",contentPosition);
                    b.putString("docsVideosList", new Gson().toJson(contentPages));
                    b.putLong("conId", content.getContentId());
                    b.putString("docsVideosList", new Gson().toJson(contentPages));
                    b.putString("videoUrl", content.getVideoUrl());
                    b.putString("cntTitle",content.getTitle());
                    b.putBoolean("isCalledFromCourse", true);
                    b.putString("contentType", content.getContentType());
                    b.putString("hierarchy", hierarchy);
                    b.putString("click_src","SubCourse Doc Screen");
                    b.putString("click_src_name","Course");
                    b.putString("catName",catName);
                    b.putInt("bundleId",bundleId);
                    b.putInt("sourceType", 2);
                    b.putString("sourceId", subCourseId);
                    b.putString("baseCourseId", courseId);

                    Intent intent;
                    // t and p open the document viewer; v, c and any other non-flashcard type go
                    // to ContentDisplayActivity.
                    if (content.getContentType().equalsIgnoreCase("t") || content.getContentType().equalsIgnoreCase("p")) {
                        // Open document viewer
                        intent = new Intent(getActivity(), DocViewerActivity.class);
                    } else {
                        // Open other content
                        intent = new Intent(getActivity(), ContentDisplayActivity.class);
                    }

                    intent.putExtras(b);
                    startActivity(intent);
                    com.valmerix.util.CommonUtil.Companion.trackContentClick(requireContext(), "SubCourse Doc Screen", content.getContentType());
                }
            }
        } else if (content.getItemType() == 2) { // Test content
            // Check if it's a paid test and user doesn't have subscription
            if (Integer.parseInt(content.getPrice()) > 0 && !hasActiveSubscription) {
                boolean magicLinkShown = prefs.getInt("infinityOpenCount", 0) > 3 &&  bundleId  == previousBundleId;
                if (magicLinkShown) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(content.getItemType(), content.getContentType());
                   } else {
                    com.valmerix.util.CommonUtil.Companion.showPaymentLoader(requireActivity(),"Paid Test");
                    Bundle b = new Bundle();
                    b.putString("courseId", courseId);
                    b.putString("catId", catId);
                    b.putString("catName", catName);
                    b.putString("source", "Paid Test");
                    b.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package");
                    b.putInt("bundleId", bundleId);
                    b.putBoolean("isInfinity", isInfinity);
                    b.putString("id", "qid=" + content.getQuizId());
                    int minContinuousOpenCountForInfinity = prefs.getInt("infinityOpenCount", 0);
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(b);
                    requireActivity().startActivityForResult(intent, 200);
                    prefs.edit().putInt("infinityOpenCount", minContinuousOpenCountForInfinity + 1).apply();
                }
            } else {
                // Free test or user has subscription
                if (!com.valmerix.util.CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                    com.payu.gpay.utils.c.v(getActivity());
                    return;
                }

                // Track analytics
                if (content.isPracticeTest() && content.getValidity().equals("518400")) {
                    analytics.logEvent("Course_Screen_Prctice_Test_Click",null);
                } else {
                    analytics.logEvent("Course_Screen_OneTime_Test_Click",null);
                }
                int contentPosition = -1;

                // Find content position in contentPages
                for (ContentPageList item : contentPages) {
                    // Quizzes with an id are matched on quiz id, ignoring case; those without one
                    // fall back to content id. The last match wins and -1 means none.
                    if (!TextUtils.isEmpty(content.getQuizId())) {
                        if (content.getQuizId().equalsIgnoreCase(item.getQuizId())) {
                            contentPosition = contentPages.indexOf(item);
                        }
                    } else if (content.getContentId() == item.getConId()) {
                        contentPosition = contentPages.indexOf(item);
                    }
                }

                // One-time and practice tests go to the activity's showQuizOptions; only other
                // tests open TestInstructionsActivity directly with the position found above.
                if (content.isOneTimeTest() || content.isPracticeTest()) {
                    ((SubCourseActivity)requireActivity()).showQuizOptions(content);
                } else {
                    // Open test
                    Intent intent = new Intent(requireActivity(), TestInstructionsActivity.class);
                    intent.putExtra("quizId", content.getQuizId());
                    intent.putExtra("quizGuid", "");
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("subCourseId", subCourseId);
                    intent.putExtra("docsVideosList", new Gson().toJson(contentPages));
                    intent.putExtra("position", contentPosition);
                    intent.putExtra("sourceType", 2);
                    intent.putExtra("sourceId", subCourseId);
                    requireActivity().startActivity(intent);
                }
                // The test click is tracked on both routes, using the host activity's simple class
                // name.
                com.valmerix.util.CommonUtil.Companion.trackTestClick(requireContext(),requireActivity().getClass().getSimpleName());
            }
        } else if (content.getItemType() == 3) { // Dynamic test content
            // Same flow as openDynamicTest, except that price is not consulted and no network
            // check comes before the payment screen.
            if (!hasActiveSubscription) {
                int minContinuousOpenCountForInfinity = prefs.getInt("infinityOpenCount", 0);

                Bundle logBundle = new Bundle();
                logBundle.putString("Type", content.getContentType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", logBundle);

                boolean magicLinkShown = minContinuousOpenCountForInfinity > 3 && bundleId == previousBundleId;

                if (magicLinkShown) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(content.getItemType(), content.getContentType());
                  } else {
                    // Open payment screen
                    com.valmerix.util.CommonUtil.Companion.showPaymentLoader(requireActivity(),"Paid Test");
                    Bundle b = new Bundle();
                    b.putString("courseId", courseId);
                    b.putString("catId", catId);
                    b.putString("catName", catName);
                    b.putString("source", "Paid Test");
                    b.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
                    b.putInt("bundleId", bundleId);
                    b.putBoolean("isInfinity", isInfinity);
                    b.putString("id", "qid=" + content.getQuizId());

                    int infinityOpenCount = prefs.getInt("infinityOpenCount", 0);
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(b);
                    requireActivity().startActivityForResult(intent, 200);
                    prefs.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
                }
            } else {
                // Calculate difficulty level
                int type = switch (content.getContentType()) {
                    case "Easy" -> 1;
                    case "Medium" -> 2;
                    case "Hard" -> 3;
                    default -> 0;
                };

                // Log analytics
                Bundle logBundle = new Bundle();
                logBundle.putString("Type", content.getContentType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", logBundle);

                // Open test activity
                Intent intent = new Intent(requireActivity(), TestActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("subCourseId", subCourseId);
                intent.putExtra("count", Integer.parseInt(content.getQuestionCount()));
                intent.putExtra("name", hierarchy);
                intent.putExtra("quesLevel", type);
                requireActivity().startActivity(intent);
            }
        } else if (content.getItemType() == 4) { // Live class content
            // Only the paid, unsubscribed case is handled; a free live class or a subscriber's tap
            // does nothing beyond the up-next updates above.
            if (Integer.parseInt(content.getPrice()) > 0 && !hasActiveSubscription) {
                int minContinuousOpenCountForInfinity = prefs.getInt("infinityOpenCount", 0);
                boolean magicLinkShown = minContinuousOpenCountForInfinity > 3 && bundleId == previousBundleId;

                if (magicLinkShown) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(content.getItemType(), content.getContentType());
                    } else {
                    // Open payment screen
                    com.valmerix.util.CommonUtil.Companion.showPaymentLoader(requireActivity(),"Paid Content");
                    Bundle b = new Bundle();
                    b.putString("courseId", courseId);
                    b.putString("catId", catId);
                    b.putString("catName", catName);
                    b.putString("source", "Paid Content");
                    b.putInt("bundleId", bundleId);
                    b.putBoolean("isInfinity", isInfinity);
                    b.putString("id", "did=" + content.getContentId());
                    b.putString("loader", "Locked Live class \nPart of ValmeRix Infinity Package");

                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(b);
                    requireActivity().startActivityForResult(intent, 200);
                    prefs.edit().putInt("infinityOpenCount", minContinuousOpenCountForInfinity + 1).apply();
                }
            }
        }
    }

    /**
     * Creates a new DynamicTestFragment for this sub-course on every call, with the other
     * constructor arguments set to zero, empty or false, and shows it as a child dialog.
     */
    public void showDynamicDialog() {
        dynamicDialog = new DynamicTestFragment(0L,"","","",subCourseId,false,"");
        // Showing is skipped when the fragment is detached or its activity is finishing or
        // destroyed; exceptions from show are printed, not rethrown.
        if (isAdded() && !activity.isFinishing() && !activity.isDestroyed()) {
            try {
                dynamicDialog.show(getChildFragmentManager(), "DynamicDialog");
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver from onCreateView before the view is torn down.
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(purchaseReceiver);
        super.onDestroyView();
    }

    /**
     * Rebuilds the sub-course adapter from the subcourse argument on every resume, so each return
     * to the screen gets a fresh adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        Gson gson = new Gson();
        String emptyList = gson.toJson(new ArrayList<>());
        // Parse subcourse list
        String subcourseJson = getArguments().getString("subcourse", emptyList);
        ArrayList<SubCourse2> subCourseList = gson.fromJson(subcourseJson, new TypeToken<ArrayList<SubCourse2>>() {}.getType());

        if (subCourseList == null || subCourseList.size() == 0) {
            subCourseRecycler.setVisibility(View.GONE);
        } else {
            SubCourseListAdapter adapter = new SubCourseListAdapter(getActivity(), subCourseList, isEnrolled,courseId,bundleId,isInfinity);
            subCourseRecycler.setVisibility(View.VISIBLE);
            subCourseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            subCourseRecycler.setAdapter(adapter);
            // The parent title is assigned only while a host activity is present.
            if((SubCourseActivity) getActivity() != null)
                adapter.parentSubCAndCourse = ((SubCourseActivity) getActivity()).upNextMainCourseTitle;
        }
    }

    /** Set once the practice data was loaded for the first time the section came into view. */
    public boolean isDataLoaded;
}

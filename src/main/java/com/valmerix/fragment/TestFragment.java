/*
 * Displays a sub-course's tests tab. onCreateView reads the course arguments, checks whether the
 * user's purchase list covers this course or its base course, deserializes the content list from
 * the arguments into a ContentItemAdapter, and connects the header, banner and practice buttons to
 * listeners in this package. Row taps go to openContent, which saves up-next items and recent
 * course ids through the host SubCourseActivity and then routes by item type to a viewer, a test,
 * a dynamic test or payment. Listener and network-callback classes read the public fields directly
 * as shared state. A content_purchased local broadcast redraws the adapter until onDestroyView
 * unregisters the receiver.
 */
package com.valmerix.fragment;

import com.valmerix.Course.SubCourseActivity;

import com.valmerix.R;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.ContentItemAdapter;
import com.valmerix.callback.ContentEmptyListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.Course.ActionClickListener;
import com.valmerix.Course.CourseClickListener;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.ScrollListBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

public class TestFragment extends Fragment implements ContentEmptyListener {

    /**
     * These come from the fragment arguments. courseId is the sub-course and baseCourseId is its
     * parent; both are compared against purchases, and intents send baseCourseId as courseId and
     * courseId as subCourseId.
     */
    public String courseId, baseCourseId, catId, catName, hierarchy;
    public FirebaseAnalytics analytics;
    public ContentItemAdapter adapter;
    public ScrollListBinding binding;
    public SharedPreferences preferences;
    public ArrayList<ContentItem3> courseContent;
    /**
     * hasActiveSubscription becomes true only when an entry in the purchase list matches courseId
     * or baseCourseId. It decides the paid branches in openContent and startDynamicTest, and it is
     * also passed to the adapter.
     */
    public boolean isInfinity, hasActiveSubscription = false;
    /**
     * openContent clears and refills this list on every tap with up to three items that follow the
     * tapped row, then stores it as the up-next list on courseDetails.
     */
    public final ArrayList<ContentItem3> unlockedContent = new ArrayList<>();

    public CourseDetailsObject courseDetails;
    public int bundleId = 0;
    /**
     * The host activity is captured in onCreateView and stays null until then. The listener
     * classes and the dialog-state check read it.
     */
    public FragmentActivity activity;

    /** The host activity, as the popular tests' click callback reads it. */
    public FragmentActivity getMActivity() {
        return activity;
    }
    /**
     * Course ids in most-recent-first order. When empty, it is replaced by the host's stringList,
     * and only the first three ids are saved.
     */
    public ArrayList<String> recentCourseIds = new ArrayList<>();
    /**
     * openContent searches this list for the tapped item, by quizId or conId, to get the position
     * it passes to the viewers. That position stays -1 when nothing matches, and the whole list is
     * sent along as JSON.
     */
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
    /**
     * Created empty just before the question-type count request at the end of onCreateView.
     */
    public HashMap<Integer, ContentItem3> quizCountByContent;
    public UserCacheManager cacheManager;
    /**
     * Holds each content item's quiz id in list order. It is built only when the content list is
     * non-empty.
     */
    public ArrayList quizIds;

    public TestFragment() {
        // Required empty public constructor
    }

    /**
     * Registered for content_purchased in onCreateView and unregistered in onDestroyView. It only
     * redraws the list, and it skips that when no adapter was created because the content was
     * empty.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
    public DynamicTestFragment dynamicDialog;

    /**
     * Creates a new DynamicTestFragment for this course, with zero and blank values for the other
     * fields. It shows the dialog as a child fragment only while the host is neither finishing nor
     * destroyed and this fragment is attached; otherwise the dialog object is built but never
     * shown.
     */
    public void showDynamicTestDialog() {
        dynamicDialog = new DynamicTestFragment(0L, "",
                "",
                "",
                courseId,
                false,
                "");
        if (!activity.isFinishing() && isAdded() && !activity.isDestroyed()) {
            dynamicDialog.show(getChildFragmentManager(), "DynamicDialog");
        }
    }

    /**
     * Every field that the click handlers, resolvers and onResume read is filled here. The order
     * matters: first the arguments, then the subscription flag, then the adapter built with that
     * flag.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ScrollListBinding.inflate(getLayoutInflater());
        // Cached first because the subscription check, the dialog and the listener classes read
        // this field.
        activity = getActivity();
        RelativeLayout rootView = (RelativeLayout) binding.getRoot();

        binding.recyclerView.setNestedScrollingEnabled(false);
        cacheManager = new UserCacheManager(activity);

        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());


        // The token is read once. An empty token skips the question-type count request near the
        // end.
        String token = new UserCacheManager(getActivity()).getToken();
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        cacheManager.isSubscribed();
        DynamicTestBottomSheetBinding bottomSheetBinding = DynamicTestBottomSheetBinding.inflate(activity.getLayoutInflater());
        analytics = FirebaseAnalytics.getInstance(activity);

        // When a key is missing, the ids default to empty strings, bundleId to 0 and isInfinity to
        // false; courseDetails is whatever parcel was passed.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId", "");
            baseCourseId = getArguments().getString("baseCourseId", "");
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            hierarchy = getArguments().getString("hierarchy", "");
            bundleId = getArguments().getInt("bundleId");
            isInfinity = getArguments().getBoolean("isInfinity", false);
            courseDetails = getArguments().getParcelable("courseDetailsObject");
        }

        // Check if the user has active subscription
        if (cacheManager.getUserData() != null) {
            ArrayList<String> courseIdList = new ArrayList<>();
            // Purchases are checked only for a subscribed user with user data. Otherwise
            // hasActiveSubscription keeps its false default.
            if (cacheManager.isSubscribed()) {
                List<CourseSection2> purchaseList = cacheManager.getUserData().getPurchaseList();
                for (int i = 0; i < purchaseList.size(); i++) {
                    // A purchase's numeric course id is turned into a string and compared with
                    // both ids. For example, a purchase with id 42 matches a baseCourseId of "42"
                    // even when the sub-course id differs. The first match ends the loop.
                    if (String.valueOf(purchaseList.get(i).getCourseId()).equals(this.courseId)
                            || String.valueOf(purchaseList.get(i).getCourseId()).equals(baseCourseId)) {
                        hasActiveSubscription = true;
                        break;
                    }
                }
            }
        }

        Gson gson = new Gson();
        // The default is the JSON of an empty list, so a missing course_content key gives an empty
        // list rather than null.
        String defaultJSON = gson.toJson(new ArrayList<>());
        Type type2 = new CourseContentTypeToken().getType();

        courseContent = gson.fromJson(getArguments().getString("course_content", defaultJSON), type2);

        // With no content, the list and the top card are hidden and adapter stays null; the later
        // null checks on adapter depend on this.
        if (courseContent == null || courseContent.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.topCard.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Row taps pass the adapter position to openContent, which looks it up in the
            // adapter's visible items rather than in courseContent.
            adapter = new ContentItemAdapter(requireActivity(), new ItemClickCallback() {
                @Override
                public final void onItemClick(int position, View view) {
                    openContent(position);
                }
            }, courseContent, hasActiveSubscription);

            // Posted with a 10 ms delay on the current looper, so it runs after this setup
            // finishes. The top card shows only when the adapter reports at least 10 questions and
            // the network is available; for example, 9 questions keeps it hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adapter.totalQuestions >= 10 && CommonUtil.Companion.isNetworkAvailable(getActivity()))
                        binding.topCard.setVisibility(View.VISIBLE);
                    else binding.topCard.setVisibility(View.GONE);
                }
            }, 10);


            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            quizIds = new ArrayList();
            // Collects the quiz id of every content item, in list order.
            for (ContentItem3 item : courseContent) {
                quizIds.add(item.getQuizId());
            }
            binding.recyclerView.setAdapter(adapter);
        }

        //open dynamic dialog
        ((ScrollListBinding.TestsHeader) binding.headerBinding).startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isAdded guard prevents the handler from using the fragment after it has
                // detached.
                if (isAdded()) {
                    FirebaseAnalytics.getInstance(activity).logEvent("SubCourseScr_testsTab_dynamic_test_click", null);

                    // A logged-in user without a subscription first requests their dynamic test
                    // count, which PracticeStatsResolver handles with this fragment. Subscribed
                    // users, and those with no user data, open the dialog directly.
                    if (cacheManager.getUserData() != null && !cacheManager.isSubscribed()) {
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(cacheManager.getUserData().getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        CommonParams commonParams = new CommonParams(builder);
                        RestClient.getApiService().getUserDynamicTestCount(commonParams.getMap()).enqueue(new PracticeStatsResolver(TestFragment.this, activity, commonParams.toString()));
                    } else {
                        showDynamicTestDialog();
                    }
                }
            }
        });

        // purchase Receiver
        if (getActivity() != null) {
            // Registered against the activity, so the matching unregister in onDestroyView must
            // run before the view is rebuilt. Otherwise each onCreateView would add the same
            // receiver again.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver, new IntentFilter("content_purchased"));
        }

        if (getActivity() != null) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String subscription_cost = pref.getString("per_month_cost", "99");
            String total_currency = pref.getString("total_emoney_currency", "₹");
        }

        // The scroll listener receives this fragment, so it can read the bindings and fields set
        // above.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new TestTabScrollListener(this));

        ((ScrollListBinding.TestsEmptyState) binding.bannerBinding).secondView.setVisibility(View.GONE);

        // on empty layout change
        if (adapter != null) {
            // Makes this fragment the adapter's empty-state listener, so the adapter can swap the
            // list for the banner through onEmptyStateChanged.
            adapter.resultsListener = this;
        }
        binding.titleText.setOnClickListener(new ActionClickListener(this, 9));
        binding.subtitleText.setOnClickListener(new CourseClickListener(this, 9));
        ((ScrollListBinding.TestsEmptyState) binding.bannerBinding).textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty banner's button reuses the subtitle's click listener instead of
                // keeping its own copy of that action.
                binding.subtitleText.performClick();
            }
        });

        // show dialog box to get practice tests
        int openCount = preferences.getInt("practiceOpenCount", 0);
        ((ScrollListBinding.TestsPractice) binding.infoBinding).thirdView.setOnClickListener(new TestTabPracticeClickListener(this, new int[]{openCount}));

        // Recreated on every view creation, before the count request that TestCountResolver
        // answers is sent.
        quizCountByContent = new HashMap<>();
        // Runs only when a token exists. It hides three difficulty views and then requests
        // question-type counts for this sub-course.
        if (!(TextUtils.isEmpty(token))) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(token, "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(this.courseId, "subCourseId");
            CommonParams commonParams = new CommonParams(builder);

            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) binding.contentBinding).third).setVisibility(View.GONE);
            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) binding.contentBinding).first).setVisibility(View.GONE);
            ((View) ((com.valmerix.databinding.DifficultyLevelBinding) binding.contentBinding).second).setVisibility(View.GONE);

            RestClient.getApiService().getQuestionTypeCount(commonParams.getMap()).enqueue(new TestCountResolver(this, getActivity(), commonParams.toString()));
        }

        ((ScrollListBinding.TestsFooter) binding.footerBinding).secondText.setText(hierarchy);
        // The root returned here is the same view that binding holds, and later methods use
        // binding.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver from the same activity-scoped manager it was registered with in
        // onCreateView.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(purchaseReceiver);
        }
        super.onDestroyView();
    }

    /**
     * Shows contentLayout only when the list mixes attempted and unattempted items. For example,
     * attempted flags [true, true, false] show it, while all true or all false hide it. After a
     * row tap, courseContent holds the adapter's visible items.
     */
    @Override
    public void onResume() {
        super.onResume();

        ArrayList<ContentItem3> tempList = courseContent;
        // An empty or missing list hides the layout and returns before get(0) could fail.
        if (tempList == null || tempList.isEmpty()) {
            binding.contentLayout.setVisibility(View.GONE);
            return;
        }
        boolean isUnlocked = tempList.get(0).isAttempted();
        boolean locked = true;
        // Compares each later item with the first; the first difference proves the list is mixed
        // and stops the loop.
        for (int i = 1; i < tempList.size(); i++) {
            if (tempList.get(i).isAttempted() != isUnlocked) {
                locked = false;
                binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
        if (locked) {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public boolean isReady = false;

    /**
     * A static entry point that takes the fragment, so code outside this class can route a
     * dynamic-test item. Unsubscribed users are sent toward payment; subscribed users go straight
     * into TestActivity with a difficulty level.
     */
    public static void startDynamicTest(TestFragment fragment, ContentItem3 contentItem) {
        if (!fragment.hasActiveSubscription) {
            int savedBundleId = fragment.preferences.getInt("payment_bundle_id", 0);
            int infinityOpenCount = fragment.preferences.getInt("infinityOpenCount", 0);
            Bundle bundle5 = new Bundle();
            bundle5.putString("Type", contentItem.getType());
            fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle5);

            // After more than three opens of the payment screen, and only when this course's
            // bundle is the one saved for payment, the host's payment dialog replaces the full
            // screen. For example, a count of 4 with a matching bundle shows the dialog, while a
            // count of 3 opens the screen and saves 4.
            if (infinityOpenCount > 3 && fragment.bundleId == savedBundleId) {
                ((SubCourseActivity) fragment.requireActivity()).showPaymentDialog(contentItem.getItemType(), contentItem.getType());
            } else {
                if (!CommonUtil.Companion.isNetworkAvailable(fragment.activity)) {
                    com.payu.gpay.utils.c.v(fragment.activity);
                } else {
                    CommonUtil.Companion.trackPaidClick(fragment.requireActivity(), "Paid Test");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", fragment.baseCourseId);
                    bundle.putString("catId", fragment.catId);
                    bundle.putString("catName", fragment.catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
                    bundle.putInt("bundleId", fragment.bundleId);
                    bundle.putBoolean("isInfinity", fragment.isInfinity);
                    // The target id is the quiz id behind a qid= prefix.
                    bundle.putString("id", "qid=" + contentItem.getQuizId());

                    Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    // Started from the host activity, so the result for request code 200 goes to
                    // the activity rather than to this fragment.
                    fragment.requireActivity().startActivityForResult(intent, 200);
                    // The counter grows only when the payment screen actually opens, not on the
                    // dialog path or the offline path.
                    fragment.preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
                }
            }

        } else {
            // Maps the type text to a level: Easy is 1, Medium is 2 and Hard is 3; any other type
            // leaves 0.
            int quesLevel = 0;
            switch (contentItem.getType()) {
                case "Easy":
                    quesLevel = 1;
                    break;
                case "Medium":
                    quesLevel = 2;
                    break;
                case "Hard":
                    quesLevel = 3;
                    break;
            }
            Bundle bundle5 = new Bundle();
            bundle5.putString("Type", contentItem.getType());
            fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle5);

            Intent intent = new Intent(fragment.requireActivity(), TestActivity.class);
            intent.putExtra("courseId", fragment.baseCourseId);
            intent.putExtra("subCourseId", fragment.courseId);
            // The count must be an integer string; Integer.parseInt throws NumberFormatException
            // otherwise.
            intent.putExtra("count", Integer.parseInt(contentItem.getCount()));
            intent.putExtra("name", fragment.hierarchy);
            intent.putExtra("quesLevel", quesLevel);
            fragment.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onEmptyStateChanged(int visibility) {
        // 0 equals View.VISIBLE, meaning the adapter wants the empty state shown. The list hides
        // and the banner shows an oops image with continue-learning text; any other value brings
        // the list back and hides the banner.
        if (visibility == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            ((ScrollListBinding.TestsEmptyState) binding.bannerBinding).secondView.setVisibility(View.VISIBLE);
            ((ScrollListBinding.TestsEmptyState) binding.bannerBinding).firstView.setImageResource(R.drawable.ic_oops_icon);
            ((ScrollListBinding.TestsEmptyState) binding.bannerBinding).contentView.setText(getString(R.string.you_havnt_attempted_tests));
            ((ScrollListBinding.TestsEmptyState) binding.bannerBinding).textView.setText(getString(R.string.continue_learning));
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            ((ScrollListBinding.TestsEmptyState) binding.bannerBinding).secondView.setVisibility(View.GONE);
        }
    }


    /**
     * Handles a row tap. It first saves up-next items and recent ids, then routes by item type: 1
     * for documents, videos and flashcards, 2 for tests, 3 for dynamic tests, and 4 for items
     * whose locked loader names a live class.
     */
    public void openContent(int position) {
        ContentItem3 clickedContent = adapter.visibleItems.get(position);
        // From here on, courseContent points at the adapter's visible list, so the up-next indexes
        // below and the later onResume check use that list.
        courseContent = adapter.visibleItems;
        int savedPaymentBundleId = preferences.getInt("payment_bundle_id", 0);

        //collect the next items for the up-next list
        unlockedContent.clear();
        // Worked example with 10 visible items: position 5 takes items 6, 7 and 8; position 7
        // takes 8 and 9; position 8 takes 9; position 9 takes none. The three-item case skips
        // practice tests, while the shorter cases skip item type 3.
        if (courseContent.size() >= position + 4 && position <= courseContent.size() - 3) {
            if (!courseContent.get(position + 1).isPracticeTest())
                unlockedContent.add(courseContent.get(position + 1));
            if (!courseContent.get(position + 2).isPracticeTest())
                unlockedContent.add(courseContent.get(position + 2));
            if (!courseContent.get(position + 3).isPracticeTest())
                unlockedContent.add(courseContent.get(position + 3));
        } else if (courseContent.size() >= position + 3) {
            if (courseContent.get(position + 1).getItemType() != 3)
                unlockedContent.add(courseContent.get(position + 1));
            if (courseContent.get(position + 2).getItemType() != 3)
                unlockedContent.add(courseContent.get(position + 2));
        } else if (courseContent.size() >= position + 2) {
            if (courseContent.get(position + 1).getItemType() != 3)
                unlockedContent.add(courseContent.get(position + 1));
        }

        // save next contents with the course details
        courseDetails.setUpNextMainCourseTitle(((SubCourseActivity) getActivity()).upNextMainCourseTitle);
        courseDetails.setInfinity(isInfinity);
        courseDetails.setBundleId(bundleId);
        // The up-next list and flags are saved through the host before any routing, so they are
        // stored even when the tap then ends at payment or at an offline return.
        courseDetails.setUpNextContent(unlockedContent);

        ((SubCourseActivity) requireActivity()).saveCourseDetails(courseDetails);

        // If the list is empty, it is replaced by the host's own stringList object, so the changes
        // below also change the host's list.
        if (recentCourseIds == null || recentCourseIds.isEmpty()) {
            recentCourseIds = ((SubCourseActivity) requireActivity()).stringList;
        }

        //saving 3 recent course ids
        if (unlockedContent.size() > 0) {
            // Recent ids update only when at least one up-next item was collected; the current
            // course is moved to the front.
            recentCourseIds.add(0, courseId);

            // A LinkedHashSet keeps first occurrences in order, so a repeated id keeps its new
            // front position. For example, [b, a, b, c] becomes [b, a, c].
            LinkedHashSet<String> set = new LinkedHashSet<>(recentCourseIds);
            recentCourseIds.clear();
            recentCourseIds.addAll(set);

            // Both branches keep the first three ids. subList returns a view of the list, while
            // the stream makes a copy; a list of three or fewer ids is copied whole.
            List<String> recent = recentCourseIds.size() > 3 ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? recentCourseIds.stream().limit(3).collect(Collectors.toList()) : recentCourseIds.subList(0, 3)) : new ArrayList<>(recentCourseIds);

            String list = new Gson().toJson(recent);
            ((SubCourseActivity) requireActivity()).saveCourseIdList(list);
        }

        // documents, videos and flashcards
        if (clickedContent.getItemType() == 1) {

            // if user is not subscribed to course
            if (Integer.parseInt(clickedContent.getPrice()) > 0 && !hasActiveSubscription) {
                // A paid item for an unsubscribed user. The price must be an integer string, and
                // any price above 0 leads to payment.
                analytics.logEvent("App_unlock_content_click", null);
                int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);

                // Uses the same dialog-versus-screen rule as startDynamicTest, but here the
                // offline check comes inside the screen branch.
                if (infinityOpenCount > 3 && bundleId == savedPaymentBundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(clickedContent.getItemType(), clickedContent.getType());
                } else {
                    if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                        com.payu.gpay.utils.c.v(getActivity());
                        return;
                    }
                    CommonUtil.Companion.trackPaidClick(requireActivity(), "Paid Content");

                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Content");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    // Documents, flashcards and videos are identified by conId behind a did=
                    // prefix.
                    bundle.putString("id", "did=" + clickedContent.getConId());

                    // The loader text depends on the type: p or t means document, f means
                    // flashcard, and anything else means video.
                    if (clickedContent.getType().equalsIgnoreCase("p") || clickedContent.getType().equalsIgnoreCase("t")) {
                        bundle.putString("loader", "Locked Document \nPart of ValmeRix Infinity Package");
                    } else if (clickedContent.getType().equalsIgnoreCase("f")) {
                        bundle.putString("loader", "Locked Flashcard \nPart of ValmeRix Infinity Package");
                    } else {
                        bundle.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package");
                    }

                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
                }

            } else { // free content or subscribed user

                // Finds the tapped item's index in contentPages by conId; the last match wins, and
                // -1 means no match.
                int pos = -1;
                for (ContentPageList item : contentPages) {
                    if (clickedContent.getConId() == item.getConId()) {
                        pos = contentPages.indexOf(item);
                    }
                }
                // The item is marked as opened and the click is logged before the offline check
                // below, so both still happen when the viewer does not open.
                clickedContent.markOpened();
                if (clickedContent.getType().equalsIgnoreCase("c") || clickedContent.getType().equalsIgnoreCase("v")) {
                    analytics.logEvent("Course_Screen_Video_Click", null);
                } else if (clickedContent.getType().equalsIgnoreCase("f")) {
                    analytics.logEvent("Course_Screen_FlashCard_Click", null);
                } else {
                    analytics.logEvent("Course_Screen_Document_Click", null);
                }
                // Defaults to the document viewer; f switches to flashcards, and v or c switches
                // to ContentDisplayActivity further down.
                Intent intent = new Intent(requireActivity(), DocViewerActivity.class);

                // For FlashCard Click
                if (clickedContent.getType().equalsIgnoreCase("f")) {
                    intent = new Intent(requireActivity(), FlashCardActivityNew.class);
                    intent.putExtra("content_ID", String.valueOf(clickedContent.getConId()));
                    intent.putExtra("courseId", baseCourseId);
                    intent.putExtra("TITLE", clickedContent.getTitle());
                    intent.putExtra("DURATION", clickedContent.getDuration());
                    requireActivity().startActivity(intent);

                } else { //open document or video
                    // Only documents and videos need the network here; flashcards open without
                    // this check.
                    if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                        com.payu.gpay.utils.c.v(getActivity());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", pos);
                    bundle.putString("docsVideosList", new Gson().toJson(contentPages));
                    bundle.putLong("conId", clickedContent.getConId());
                    bundle.putBoolean("isCalledFromCourse", true);
                    bundle.putString("contentType", clickedContent.getType());
                    bundle.putString("hierarchy", hierarchy);
                    bundle.putString("click_src", "SubCourse Doc Screen");
                    bundle.putString("click_src_name", "Course");
                    bundle.putString("catName", catName);
                    bundle.putInt("bundleId", bundleId);
                    bundle.putInt("sourceType", 2);
                    bundle.putString("sourceId", courseId);
                    bundle.putString("baseCourseId", baseCourseId);
                    // The bundle is built once and attached to whichever activity the type
                    // selects.
                    if (clickedContent.getType().equalsIgnoreCase("v") || clickedContent.getType().equalsIgnoreCase("c")) {
                        intent = new Intent(requireActivity(), ContentDisplayActivity.class);
                    }
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                    // This runs only after a document or video has been launched, not for
                    // flashcards.
                    CommonUtil.Companion.trackContentOpen(requireContext(), "SubCourse Doc Screen", clickedContent.getType());
                }
            }
        } else if (clickedContent.getItemType() == 2) // tests
        {
            //if user is not subscribed to course
            if (Integer.parseInt(clickedContent.getPrice()) > 0 && !hasActiveSubscription) {
                // Unlike the content branch, the offline check comes before the
                // dialog-versus-screen choice, so offline users never see the payment dialog.
                if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                    com.payu.gpay.utils.c.v(getActivity());
                    return;
                }

                int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);

                if (infinityOpenCount > 3 && bundleId == savedPaymentBundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(clickedContent.getItemType(), clickedContent.getType());
                } else {
                    CommonUtil.Companion.trackPaidClick(requireActivity(), "Paid Test");

                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    // Tests are identified by quizId behind a qid= prefix, the same form
                    // startDynamicTest uses.
                    bundle.putString("id", "qid=" + clickedContent.getQuizId());

                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);

                    preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
                }
            } else {

                // Only practice tests with this validity string log as practice clicks; every
                // other test logs as a one-time test.
                if (clickedContent.isPracticeTest() && clickedContent.getValidity().equals("518400")) {
                    analytics.logEvent("Course_Screen_Prctice_Test_Click", null);
                } else {
                    analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
                }

                // Matches on quizId when the item has one, otherwise on conId; the last match
                // wins, and -1 means no match.
                int pos = -1;
                for (ContentPageList item : contentPages) {
                    if (!TextUtils.isEmpty(clickedContent.getQuizId())) {
                        if (clickedContent.getQuizId().equalsIgnoreCase(item.getQuizId())) {
                            pos = contentPages.indexOf(item);
                        }
                    } else if (clickedContent.getConId() == item.getConId()) {
                        pos = contentPages.indexOf(item);
                    }
                }

                // Attempted items and practice tests go to the host's quiz options. Only a fresh
                // test reaches the instructions screen, and only when the device is online.
                if (clickedContent.isAttempted() || clickedContent.isPracticeTest()) {
                    ((SubCourseActivity) requireActivity()).showQuizOptions(clickedContent);
                } else {

                    if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                        com.payu.gpay.utils.c.v(getActivity());
                        return;
                    }

                    Intent intent = new Intent(requireActivity(), TestInstructionsActivity.class);
                    intent.putExtra("quizId", clickedContent.getQuizId());
                    intent.putExtra("quizGuid", "");
                    intent.putExtra("courseId", baseCourseId);
                    intent.putExtra("subCourseId", courseId);
                    intent.putExtra("docsVideosList", new Gson().toJson(contentPages));
                    intent.putExtra("position", pos);
                    intent.putExtra("sourceType", 2);
                    intent.putExtra("sourceId", courseId);
                    requireActivity().startActivity(intent);
                }
                // Runs after either route unless the offline check has already returned, and it is
                // labelled with the host activity's class name.
                CommonUtil.Companion.trackTestOpen(requireContext(), requireActivity().getClass().getSimpleName());
            }
        } else if (clickedContent.getItemType() == 3) { // start dynamic test
            // Dynamic tests use the static router, which has its own subscription and payment
            // rules.
            startDynamicTest(this, clickedContent);
        } else if (clickedContent.getItemType() == 4) {
            // Type 4 follows the content branch's payment flow, but the request code 200 result
            // goes back through the host activity.
            if (Integer.parseInt(clickedContent.getPrice()) > 0 && !hasActiveSubscription) {
                int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);

                if (infinityOpenCount > 3 && bundleId == savedPaymentBundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(clickedContent.getItemType(), clickedContent.getType());
                } else {
                    if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                        com.payu.gpay.utils.c.v(getActivity());
                        return;
                    }


                    CommonUtil.Companion.trackPaidClick(requireActivity(), "Paid Content");

                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Content");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    bundle.putString("id", "did=" + clickedContent.getConId());

                    // Every locked type-4 item uses the live-class loader, whatever its type text.
                    bundle.putString("loader", "Locked Live class \nPart of ValmeRix Infinity Package");
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);

                    preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
                }
            }
        }
    }
}

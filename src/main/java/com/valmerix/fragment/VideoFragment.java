/*
 * Lists a course's content items, parsed from a JSON argument, and routes each tap to a viewer, a
 * test screen or a payment step. onCreateView reads the arguments and sets hasPurchased from the
 * cached user's purchase list. It also builds the adapter, registers a local "content_purchased"
 * receiver (removed in onDestroyView) and wires the viewed/not-viewed filter buttons. On each tap,
 * onContentClick stores the up-next items and recent course ids on the host SubCourseActivity,
 * then branches on item type 1 to 4, price and hasPurchased. onEmptyStateChanged switches between
 * the list and the empty view, and onResume shows the header only when viewed statuses differ.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseClickListener2;
import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.ContentItemAdapter;
import com.valmerix.callback.ContentEmptyListener;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.FragmentVideoBinding;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class VideoFragment extends Fragment implements ContentEmptyListener {

    public FragmentVideoBinding binding;
    public ContentItemAdapter videoAdapter;
    /**
     * Parsed from the "course_content" argument, then reassigned to the adapter's visibleItems on
     * every tap, so afterwards it refers to the adapter's list.
     */
    public ArrayList<ContentItem3> contentItems;

    /**
     * These are filled from the arguments with "" defaults; courseId and baseCourseId are also the
     * keys matched against purchases.
     */
    public String courseId, catId, catName, hierarchy, baseCourseId;
    public boolean isInfinity;
    /**
     * Compared on every paid tap with the "payment_bundle_id" preference to decide between the
     * payment dialog and the payment screen.
     */
    public int bundleId;
    public SharedPreferences preferences;
    /**
     * Only read in this class. It is searched for the tapped item's index (-1 if absent) and
     * serialized as "docsVideosList" for viewers and test instructions.
     */
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
    /**
     * Up-next items handed to the course details on each click; this list is cleared and refilled
     * on every click.
     */
    public final ArrayList<ContentItem3> nextItems = new ArrayList<>();
    /**
     * Recent course ids; while it is empty, the first tap replaces it with the host activity's
     * stringList.
     */
    public ArrayList<String> courseIds = new ArrayList<>();
    /**
     * Becomes true only for a subscribed user whose purchase list holds courseId or baseCourseId.
     * It is passed to the adapter when the adapter is built.
     */
    public boolean hasPurchased = false;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;
    public CourseDetailsObject courseDetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with the fragment's own inflater and not attached to container; the root is
        // returned at the end.
        binding = FragmentVideoBinding.inflate(getLayoutInflater());
        userCacheManager = new UserCacheManager(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());

        if (getArguments() != null) {
            courseId = getArguments().getString("courseId", "");
            baseCourseId = getArguments().getString("baseCourseId", "");
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            hierarchy = getArguments().getString("hierarchy", "");
            isInfinity = getArguments().getBoolean("isInfinity", false);
            bundleId = getArguments().getInt("bundleId");
            courseDetails = getArguments().getParcelable("courseDetailsObject");
        }
        // Course ids are compared through String.valueOf, so a numeric id of 42 matches the
        // argument "42".
        if (userCacheManager.getUserData() != null) {
            new ArrayList<>();

            if (userCacheManager.hasSubscription()) {
                List<CourseSection2> courseSectionList = userCacheManager.getUserData().getPurchaseList();
                for (int i = 0; i < courseSectionList.size(); i++) {
                    if (String.valueOf(courseSectionList.get(i).getCourseId()).equals(courseId) ||
                            String.valueOf(courseSectionList.get(i).getCourseId()).equals(baseCourseId)) {
                        hasPurchased = true;
                        break;
                    }
                }
            }
        }
        int subcourseBundleId = getArguments().getInt("bundleId");
        boolean isSubInfinity = getArguments().getBoolean("isInfinity", false);

        analytics = FirebaseAnalytics.getInstance(getActivity());
        Gson gson = new Gson();
        // A missing argument defaults to the JSON of an empty list. That gives an empty list, and
        // a literal JSON null gives null; both hide the RecyclerView and leave videoAdapter null.
        String contentString = getArguments().getString("course_content", gson.toJson(new ArrayList<ContentItem3>()));
        Type type = new TypeToken<ArrayList<ContentItem3>>() {
        }.getType();
        contentItems = gson.fromJson(contentString, type);
        if (contentItems == null || contentItems.size() == 0) {
            binding.rvCourseContents.setVisibility(View.GONE);
        } else {
            binding.rvCourseContents.setVisibility(View.VISIBLE);
            // The adapter's click callback passes the tapped position, which indexes the adapter's
            // visible items, to onContentClick.
            videoAdapter = new ContentItemAdapter(requireActivity(), (position, view) -> {
                onContentClick(position);
            }, contentItems, hasPurchased);
            binding.rvCourseContents.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            binding.rvCourseContents.setAdapter(videoAdapter);
        }

        if (getActivity() != null) {
            // The receiver only redraws the adapter and does not recompute hasPurchased. It is
            // unregistered in onDestroyView so that each view lifetime holds a single
            // registration.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver,
                    new IntentFilter("content_purchased"));
        }

        if (getActivity() != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String monthlyPlan = sp.getString("per_month_cost", "99");
            String currencyType = sp.getString("total_emoney_currency", "\u20b9");
        }
        // The scroll listener receives this fragment, so it can read and set fragment state such
        // as buyCardShown.
        binding.mScroll.getViewTreeObserver().addOnScrollChangedListener(new VideoTabScrollListener(this));
        ((LinearLayout) binding.noDataView.llNoData).setVisibility(View.GONE);
        if (videoAdapter != null) {
            // With this set, the adapter reports empty filter results back through
            // onEmptyStateChanged; without an adapter there is nothing to report.
            videoAdapter.resultsListener = this;
        }

        binding.tvViewed.setOnClickListener(new CourseClickListener2(this, 8));
        binding.tvNotViewed.setOnClickListener(new CourseDialogClickListener(this, 11));
        // The empty-state button reuses the not-viewed filter by simulating a tap on it.
        binding.noDataView.btnAction.setOnClickListener(v -> {
            binding.tvNotViewed.performClick();
        });

        return binding.rootView;
    }

    /**
     * Requires videoAdapter to exist; it does whenever the list had items, since taps come only
     * from its rows.
     */
    public final void onContentClick(int position) {
        contentItems = videoAdapter.visibleItems;
        ContentItem3 contentItem = contentItems.get(position);
        // This local shadows the field: it holds the "payment_bundle_id" preference (default 0),
        // and every gate below compares it with this.bundleId.
        int bundleId = preferences.getInt("payment_bundle_id", 0);
        nextItems.clear();
        // Collects up to three following items. With size 10: position 6 takes 7, 8 and 9;
        // position 7 takes 8 and 9; position 8 takes 9; position 9 takes none.
        if (contentItems.size() >= position + 4 && position <= contentItems.size() - 3) {
            nextItems.add(contentItems.get(position + 1));
            nextItems.add(contentItems.get(position + 2));
            nextItems.add(contentItems.get(position + 3));
        } else if (contentItems.size() >= position + 3) {
            nextItems.add(contentItems.get(position + 1));
            nextItems.add(contentItems.get(position + 2));
        } else if (contentItems.size() >= position + 2) {
            nextItems.add(contentItems.get(position + 1));
        }
        // This cast assumes the host activity is always SubCourseActivity; courseDetails must
        // also be non-null, since it comes only from the arguments.
        courseDetails.setUpNextMainCourseTitle(((SubCourseActivity) getActivity()).upNextMainCourseTitle);
        // courseDetails gets the nextItems instance itself, which the next tap clears and refills.
        courseDetails.setInfinity(isInfinity);
        courseDetails.setBundleId(this.bundleId);
        courseDetails.setNextItems(nextItems);
        ((SubCourseActivity) requireActivity()).saveCourseDetails(courseDetails);

        // This assigns the activity's list by reference, so the insert and dedup below also change
        // the activity's stringList.
        if (courseIds == null || courseIds.isEmpty()) {
            courseIds = ((SubCourseActivity) requireActivity()).stringList;
        }

        if (nextItems.size() > 0) {
            // The current course moves to the front, and LinkedHashSet keeps each id's first
            // position. ["B","A","C"] with courseId "A" becomes ["A","B","A","C"], then
            // ["A","B","C"].
            courseIds.add(0, courseId);

            Set<String> uniqueIds = new LinkedHashSet<>(courseIds);
            courseIds.clear();
            courseIds.addAll(uniqueIds);

            // Keeps at most the first 3 ids on every API level.
            List<String> limitedIds = courseIds.size() > 3
                    ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? courseIds.stream().limit(3).collect(Collectors.toList())
                    : courseIds.subList(0, 3))
                    : new ArrayList<>(courseIds);

            Gson gson = new Gson();
            ((SubCourseActivity) requireActivity()).saveCourseIdList(gson.toJson(limitedIds));
        }

        // Item type 1 is content. getPrice must be an integer string for parseInt, and a price of
        // 0 or less counts as free.
        if (contentItem.getItemType() == 1) {
            if (Integer.parseInt(contentItem.getPrice()) > 0 && !hasPurchased) {
                if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                    com.payu.gpay.utils.c.v(getActivity());
                    return;
                }
                //pop up for non subscribed user
                analytics.logEvent("App_unlock_content_click" , null);
                // infinityOpenCount counts payment screen launches. Counts 0 to 3 open the screen
                // and increment the count; from 4 on, the activity's dialog shows instead, but
                // only if this.bundleId equals the stored payment bundle id. The dialog path never
                // increments the count.
                int count = preferences.getInt("infinityOpenCount", 0);
                if (count > 3 && this.bundleId == bundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(contentItem.getItemType(), contentItem.getContentType());
                } else {
                    CommonUtil.Companion.trackPaymentClick(requireActivity(), "Paid Content");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Content");
                    bundle.putInt("bundleId", this.bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    // Content is identified as "did=" plus the content id; tests below use "qid="
                    // plus the quiz id.
                    bundle.putString("id", "did=" + contentItem.getContentId());
                    // Types "p" and "t" get the document text, "f" gets the flashcard text, and
                    // every other type gets the video text.
                    if(contentItem.getContentType().equalsIgnoreCase("p")||contentItem.getContentType().equalsIgnoreCase("t")){
                        bundle.putString("loader", "Locked Document \nPart of ValmeRix Infinity Package");
                    }else if(contentItem.getContentType().equalsIgnoreCase("f")){
                        bundle.putString("loader", "Locked Flashcard \nPart of ValmeRix Infinity Package");
                    }else{
                        bundle.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package");
                    }
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    // The activity, not this fragment, receives the result for request code 200.
                    requireActivity().startActivityForResult(intent, 200);
                    preferences.edit().putInt("infinityOpenCount", count + 1).apply();
                }

            } else {
                //find the item's position in the content page list
                int position1 = -1;
                // The loop does not break, so with duplicates position1 is indexOf of the last
                // matching element; it stays -1 if nothing matches.
                for (ContentPageList item : contentPages) {
                    if (contentItem.getContentId() == item.getContentId()) {
                        position1 = contentPages.indexOf(item);
                    }
                }
                // The item is marked viewed before the viewer opens, so the filters see it as
                // viewed on return.
                contentItem.markViewed();
                if (contentItem.getContentType().equalsIgnoreCase("c") ||
                        contentItem.getContentType().equalsIgnoreCase("v")) {
                    analytics.logEvent("Course_Screen_Video_Click", null);
                } else if (contentItem.getContentType().equalsIgnoreCase("f")) {
                    analytics.logEvent("Course_Screen_FlashCard_Click", null);
                } else {
                    analytics.logEvent("Course_Screen_Document_Click", null);
                }
                // Flashcards open without a network check; other content checks the network first.
                if (contentItem.getContentType().equalsIgnoreCase("f")) {
                    Intent intent3 = new Intent(requireActivity(), FlashCardActivityNew.class);
                    intent3.putExtra("content_ID", String.valueOf(contentItem.getContentId()));
                    intent3.putExtra("courseId", baseCourseId);
                    intent3.putExtra("TITLE", contentItem.getTitle());
                    intent3.putExtra("DURATION", contentItem.getDuration());
                    requireActivity().startActivity(intent3);
                } else {
                    if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                        com.payu.gpay.utils.c.v(getActivity());
                        return;
                    }

                    Bundle bundl = new Bundle();
                    bundl.putInt("position", position1);
                    // The whole page list plus position lets the viewer locate the tapped item
                    // within its neighbours.
                    bundl.putString("docsVideosList", new Gson().toJson(contentPages));
                    bundl.putLong("conId", contentItem.getContentId());
                    bundl.putBoolean("isCalledFromCourse", true);
                    bundl.putString("contentType", contentItem.getContentType());
                    bundl.putString("videoUrl", contentItem.getVideoUrl());
                    bundl.putString("cntTitle", contentItem.getTitle());
                    bundl.putString("hierarchy", hierarchy);
                    bundl.putString("click_src", "SubCourse Doc Screen");
                    bundl.putString("click_src_name", "Course");
                    bundl.putString("catName", catName);
                    bundl.putInt("bundleId", this.bundleId);
                    bundl.putInt("sourceType", 2);
                    bundl.putString("sourceId", courseId);
                    bundl.putString("baseCourseId", baseCourseId);
                    //pass content_icon_link if video doesn't exist
                    if (TextUtils.isEmpty(contentItem.getVideoUrl())) {
                        bundl.putString("content_icon_link", contentItem.getIconLink());
                    } else {
                        bundl.putString("content_icon_link", contentItem.getVideoUrl());
                    }

                    //check video or document
                    Intent intent3 = new Intent(requireActivity(), DocViewerActivity.class);
                    if (contentItem.getContentType().equalsIgnoreCase("c") || contentItem.getContentType().equalsIgnoreCase("v")) {
                        intent3 = new Intent(requireActivity(), ContentDisplayActivity.class);
                    }
                    intent3.putExtras(bundl);

                    requireActivity().startActivity(intent3);
                    CommonUtil.Companion.trackContentClick(requireContext(), "SubCourse Doc Screen",
                            contentItem.getContentType());
                }
            }
        } else if (contentItem.getItemType() == 2) {
            // Item type 2 is a quiz. It uses the same count and bundle gate as content, but with
            // no network check before the payment screen.
            if (Integer.parseInt(contentItem.getPrice()) > 0 && !hasPurchased) {
                int count = preferences.getInt("infinityOpenCount", 0);
                if (count > 3 && this.bundleId == bundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(contentItem.getItemType(), contentItem.getContentType());
                } else {
                    CommonUtil.Companion.trackPaymentClick(requireActivity(), "Paid Test");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package");
                    bundle.putInt("bundleId", this.bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    bundle.putString("id", "qid=" + contentItem.getQuizId());
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);
                    preferences.edit().putInt("infinityOpenCount", count + 1).apply();
                }
            } else {
                // The practice event needs both the practice flag and a time limit exactly equal
                // to the string "518400"; anything else logs the one-time event.
                if (contentItem.isPracticeEnabled() && contentItem.getTimeLimit().equals("518400")) {
                    analytics.logEvent("Course_Screen_Prctice_Test_Click", null);
                } else {
                    analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
                }
                int position1 = -1;
                for (ContentPageList item : contentPages) {
                    // The match uses the quiz id, ignoring case, when the tapped item has one;
                    // otherwise it uses the content id. The last match wins.
                    if (!TextUtils.isEmpty(contentItem.getQuizId())) {
                        if (contentItem.getQuizId().equalsIgnoreCase(item.getQuizId())) {
                            position1 = contentPages.indexOf(item);
                        }
                    } else {
                        if (contentItem.getContentId() == item.getContentId()) {
                            position1 = contentPages.indexOf(item);
                        }
                    }
                }

                // Attempted or practice-enabled quizzes go to the activity's quiz options; others
                // go to the instructions screen with an empty quizGuid.
                if (contentItem.isAttempted() || contentItem.isPracticeEnabled()) {
                    ((SubCourseActivity) requireActivity()).showQuizOptions(contentItem);
                } else {
                    Intent in = new Intent(requireActivity(), TestInstructionsActivity.class);
                    in.putExtra("quizId", contentItem.getQuizId());
                    in.putExtra("quizGuid", "");
                    in.putExtra("courseId", baseCourseId);
                    in.putExtra("subCourseId", courseId);
                    in.putExtra("docsVideosList", new Gson().toJson(contentPages));
                    in.putExtra("position", position1);
                    in.putExtra("sourceType", 2);
                    in.putExtra("sourceId", courseId);
                    requireActivity().startActivity(in);
                }

                Class<? extends Context> fragmentClassName = requireActivity().getClass();
                // The click is tracked under the host activity's simple class name.
                CommonUtil.Companion.trackTestClick(requireContext(), fragmentClassName.getSimpleName());
            }
        } else if (contentItem.getItemType() == 3) {
            // Item type 3 is a dynamic test. It is gated by hasPurchased alone, with no price
            // check, and logs the same event on both paths.
            if (!hasPurchased) {

                int count = preferences.getInt("infinityOpenCount", 0);
                Bundle d = new Bundle();
                d.putString("Type", contentItem.getContentType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", d);
                if (count > 3 && this.bundleId == bundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(contentItem.getItemType(), contentItem.getContentType());
                } else {
                    CommonUtil.Companion.trackPaymentClick(requireActivity(), "Paid Test");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
                    bundle.putInt("bundleId", this.bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    bundle.putString("id", "qid=" + contentItem.getQuizId());
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);
                    preferences.edit().putInt("infinityOpenCount", count + 1).apply();
                }
            } else {
                int totallevels = 0;
                // The match is case-sensitive. "Easy" maps to 1, "Medium" to 2 and "Hard" to 3;
                // any other type leaves totallevels at 0.
                switch (contentItem.getContentType()) {
                    case "Easy":
                        totallevels = 1;
                        break;
                    case "Medium":
                        totallevels = 2;
                        break;
                    case "Hard":
                        totallevels = 3;
                }

                Bundle d = new Bundle();
                d.putString("Type", contentItem.getContentType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", d);
                Intent intent = new Intent(requireActivity(), TestActivity.class);
                intent.putExtra("courseId", baseCourseId);
                intent.putExtra("subCourseId", courseId);
                // getQuestionCount must be an integer string, or parseInt throws.
                intent.putExtra("count", Integer.parseInt(contentItem.getQuestionCount()));
                intent.putExtra("name", hierarchy);
                intent.putExtra("quesLevel", totallevels);
                requireActivity().startActivity(intent);
            }
        } else if (contentItem.getItemType() == 4) {
            // Item type 4 only acts on the paid, unpurchased path; free or purchased items of this
            // type, and any other item type, do nothing on tap.
            if (Integer.parseInt(contentItem.getPrice()) > 0 && !hasPurchased) {
                //pop up for non subscribed user
                int count = preferences.getInt("infinityOpenCount", 0);
                if (count > 3 && this.bundleId == bundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(contentItem.getItemType(), contentItem.getContentType());
                } else {
                    CommonUtil.Companion.trackPaymentClick(requireActivity(), "Paid Content");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Content");
                    bundle.putInt("bundleId", this.bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    bundle.putString("id", "did=" + contentItem.getContentId());
                    bundle.putString("loader", "Locked Live class \nPart of ValmeRix Infinity Package");
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);
                    preferences.edit().putInt("infinityOpenCount", count + 1).apply();
                }
            }
        }
    }

    @Override
    public void onEmptyStateChanged(int type) {
        // Type 0 hides the list and shows the empty view with its "continue learning" button; any
        // other value shows the list again.
        if (type==0){
            binding.rvCourseContents.setVisibility(View.GONE);
            ((LinearLayout) binding.noDataView.llNoData).setVisibility(View.VISIBLE);
            ((ImageView) binding.noDataView.ivIcon).setImageResource(R.drawable.ic_oops_icon);
            ((TextView) binding.noDataView.tvMessage).setText(getString(R.string.you_havnt_view_any_video));
            binding.noDataView.btnAction.setText(getString(R.string.continue_learning));
        }else {
            binding.rvCourseContents.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noDataView.llNoData).setVisibility(View.GONE);
        }
    }

    /**
     * Registered per view in onCreateView and removed in onDestroyView.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // An empty or missing list hides the header and skips the status comparison.
        if (contentItems == null || contentItems.isEmpty()) {
            binding.llHeader.setVisibility(View.GONE);
            return;
        }
        String status = contentItems.get(0).getViewedStatus();
        boolean isTrue = true;
        // The header shows only when some item's viewed status differs, ignoring case, from the
        // first item's status. ["A","a","B"] shows it, while ["A","a"] hides it.
        for(int i=1;i<contentItems.size();i++){
            if(contentItems.get(i).getViewedStatus().equalsIgnoreCase(status)){
                isTrue = true;
            }else{
                binding.llHeader.setVisibility(View.VISIBLE);
                isTrue = false;
                break;
            }
        }
        if(isTrue)
            binding.llHeader.setVisibility(View.GONE);
    }

    public boolean hasPendingRefresh = false;
    @Override
    public void onDestroyView() {
        // Unregister receiver when view is destroyed
        if (getActivity() != null) {
            // Unregistering before super pairs with the registration in onCreateView, so a
            // recreated view does not add a second receiver.
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(purchaseReceiver);
        }
        super.onDestroyView();
    }

    /** Set once the buy-now card was shown on the first scroll of this tab. */
    public boolean buyCardShown;
}

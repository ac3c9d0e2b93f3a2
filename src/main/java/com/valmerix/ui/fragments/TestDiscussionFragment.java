/*
 * Shows the discussion entries for one course, chapter and test as a paged list, reading the ids
 * from the fragment arguments and the category from default preferences. onCreateView builds the
 * views, wires the test filter sheet, the upgrade button, the list adapter and a scroll listener,
 * starts the first load and registers a back handler. loadDiscussions sends one request per page,
 * and its results arrive on the main thread. There an attempted test fills or extends results,
 * while an unattempted test raises a dialog offering to attempt it. The fields pageNumber,
 * hasMoreData, results, tests and selectedTestIndex are shared with the filter and scroll
 * listeners.
 */
package com.valmerix.ui.fragments;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.adapter.AnswerAdapter;
import com.valmerix.adapter.FilterAdapter;
import com.valmerix.databinding.LayoutFilterResyclervBottomsheetBinding;
import com.valmerix.databinding.ListSectionBinding;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.DiscussionResponse;
import com.valmerix.datamodels.TestFilterItem;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

public class TestDiscussionFragment extends Fragment {

    public String courseId = "";
    public String testId = "";
    public String chapterId = "";
    public LinearLayoutManager layoutManager;
    public AnswerAdapter adapter;
    public FirebaseAnalytics analytics;
    public String catId;
    public String catName;
    public ArrayList<TimelineItem> results;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    public ArrayList<TestFilterItem> tests;
    /**
     * Index into tests of the entry marked selected, or -1 when there is none; onNext clears the
     * old entry's flag before marking a new one.
     */
    public int selectedTestIndex = -1;
    /**
     * Zero means the first page, which decides whether the full loading view shows, whether
     * results is replaced or extended, and whether an error shows a message.
     */
    public int pageNumber = 0;
    public boolean isLoading = false;
    public ListSectionBinding binding;
    public UserCacheManager userCacheManager;
    /**
     * Updated from every response for an attempted test.
     */
    public boolean hasMoreData = true;
    public UserProfile userPlan;
    public AlertDialog dialog;
    public boolean isLocked = false;
    public boolean isPaidCourse = false;

    public SharedPreferences prefs;

    /**
     * Holds each request's subscription so that onDestroyView can dispose of them when the view
     * goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with the fragment's own inflater and no parent; the fragment framework attaches
        // the returned root.
        binding = ListSectionBinding.inflate(getLayoutInflater());
        userCacheManager = new UserCacheManager(requireContext());
        userPlan = userCacheManager.getUserData();
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Unlike testId and chapterid, courseId has no default, so a missing argument leaves it
        // null; this line relies on the arguments bundle being present.
        courseId = getArguments().getString("courseId");
        testId = getArguments().getString("testId", "");
        // Both category values fall back to "0" when they were never stored.
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");
        chapterId = getArguments().getString("chapterid", "");
        binding.titleText.setText(CommonUtil.Companion.getQuote(requireContext()));
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_Course_QueScr_view", null);
        // A test name argument means a single test is shown, so the filter footer is hidden and
        // the test name becomes the subtitle; otherwise the course name is used.
        if (!TextUtils.isEmpty(getArguments().getString("testName"))) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.subtitleText.setText(getArguments().getString("testName"));
        } else {
            binding.subtitleText.setText(getArguments().getString("courseName"));
        }
        analytics = FirebaseAnalytics.getInstance(requireContext());
        getArguments().getString("testId");
        getArguments().getString("chapterid");
        this.results = new ArrayList<>();
        this.tests = new ArrayList<>();
        layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Opens a bottom sheet listing the tests kept from the first-page response; a pick is
        // handled by TestFilterClickListener, which is also given the sheet.
        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                analytics.logEvent("Discuss_hdrQues_Course_QueScr_fltr_click", null);
                BottomSheetDialog destroyData = new BottomSheetDialog(requireContext());
                // Heights are in pixels: the sheet peeks at 1500 with the change animated and can
                // grow to at most 1800.
                destroyData.getBehavior().setMaxHeight(1800);
                destroyData.getBehavior().setPeekHeight(1500, true);
                LayoutFilterResyclervBottomsheetBinding bind = LayoutFilterResyclervBottomsheetBinding.inflate(getLayoutInflater(), null, false);
                destroyData.setContentView(bind.getRoot());
                bind.tvTitle.setText("Filter by tests");
                bind.lvList.setLayoutManager(new LinearLayoutManager(requireContext()));
                bind.lvList.setAdapter(new FilterAdapter(requireContext(), tests, isPaidCourse,
                        new TestFilterClickListener(TestDiscussionFragment.this, destroyData)));
                // The sheet is shown only while the fragment is attached and its activity is not
                // finishing.
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    destroyData.show();
                }
            }
        });
        binding.errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With a network, the click opens the payment screen with the course, the category
                // and the test in the extras, then returns; without one, control falls through to
                // the call below.
                if (CommonUtil.Companion.isNetworkConnected(getActivity())) {
                    Bundle bundle = androidx.appcompat.graphics.drawable.d.h(analytics,
                            "Discuss_hdrQues_Cours_QueScr_upgrd_click", null);
                    bundle.putString("courseId", courseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Test \nPart of Paid Plan");
                    // The test is sent in query form, so a testId of "42" is sent as "qid=42".
                    bundle.putString("id", "qid=" + testId);
                    Intent intent = new Intent(requireContext(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                    return;
                }
                com.payu.gpay.utils.c.v(getActivity());
            }
        });
        // The adapter is built over results, which onNext changes in place before calling
        // notifyDataSetChanged.
        this.adapter = new AnswerAdapter(requireActivity(), this.results, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new TestDiscussionScrollListener(this));
        // Passing -1 loads the first page without marking any test as selected in the filter.
        loadDiscussions(-1);
        // The course counts as paid when it is among the courses of the user's plan
        if (userPlan != null && userPlan.getCourses() != null && userPlan.getCourses().size() != 0) {
            Iterator<CourseSection2> iterator = userPlan.getCourses().iterator();
            while (iterator.hasNext()) {
                CourseSection2 planCourse = iterator.next();
                // Ids match case-insensitively against each plan course id as a string; an empty
                // courseId never matches, which leaves isPaidCourse false. The flag is passed to
                // the filter adapter.
                if (!TextUtils.isEmpty(courseId) && courseId.equalsIgnoreCase(String.valueOf(planCourse.getCourseId()))) {
                    isPaidCourse = true;
                    break;
                }
            }
        }
        // The controller is found from the container view passed in, so this relies on viewGroup
        // being non-null.
        NavController navController = Navigation.findNavController(viewGroup);
        BackToChaptersCallback callback = new BackToChaptersCallback(navController);
        // Registered on the activity dispatcher with the view's lifecycle owner, so the callback is
        // removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        // headerLayout from the binding serves as the fragment's root view.
        return binding.headerLayout;
    }

    @Override
    public void onDestroyView() {
        // clear disposes of every pending request while keeping the container usable if the view
        // is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Re-evaluated on every start, so the locked state follows changes made while the fragment
        // was stopped.
        this.isLocked = CommonUtil.Companion.isCourseLocked(this.userCacheManager, this.courseId);
    }

    /**
     * testPosition is the index in tests to mark as selected when the test list is filled, or -1
     * for none; the page to load is read from pageNumber, not passed in.
     */
    public final void loadDiscussions(final int testPosition) {
        // Only the first page swaps the content for the full loading body; later pages leave the
        // current list showing.
        if (this.pageNumber == 0) {
            binding.bodyLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(this.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(this.courseId, "courseid");
        builder.add(this.chapterId, "chapterid");
        builder.add(this.testId, "testid");
        CommonParams params = androidx.compose.animation.f.i(this.pageNumber, builder, "pageNumber", builder);
        params.getMap().toString();
        // The call runs on the io scheduler and its callbacks arrive on the main thread, because
        // each of them changes views.
        RestClient.getRxService().getDiscuss(params.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DiscussionResponse>() {
            @Override
            public final void onComplete() {
            }

            // A failure on a later page only hides the loading views and keeps the entries already
            // shown; on the first page the message view replaces the list.
            @Override
            public final void onError(Throwable error) {
                binding.bodyLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                if (pageNumber == 0) {
                    binding.innerBinding.root.setVisibility(View.VISIBLE);
                    binding.innerBinding.textView.setVisibility(View.GONE);
                    binding.innerBinding.contentView.setText("Something went wrong!");
                }
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public final void onNext(DiscussionResponse discussionResponse) {
                discussionResponse.getTests().size();
                analytics.logEvent("Discuss_hdrQues_Course_QueScr_upgrd_view", null);
                binding.bodyLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                // Only an attempted test fills the list; otherwise the user is offered a dialog to
                // attempt the test first.
                if (discussionResponse.isTestAttempted()) {
                    hasMoreData = discussionResponse.hasMore();
                    // An empty first page shows a message and returns before the adapter is
                    // notified.
                    if (discussionResponse.getDiscussions().size() == 0 && pageNumber == 0) {
                        binding.innerBinding.root.setVisibility(View.VISIBLE);
                        binding.innerBinding.textView.setVisibility(View.GONE);
                        binding.innerBinding.contentView.setText("No discussions found!");
                        return;
                    }
                    // The first page replaces results, and tests is filled only while it is empty,
                    // so the filter list comes from the first response and is kept across later
                    // reloads.
                    if (pageNumber == 0) {
                        results.clear();
                        results.addAll(discussionResponse.getDiscussions());
                        if (tests.size() == 0) {
                            tests.addAll(discussionResponse.getTests());
                            // The footer is hidden for zero or one test and shown for two or more,
                            // so the filter appears only when there is a choice.
                            if (tests.size() <= 1) {
                                binding.footerLayout.setVisibility(View.GONE);
                            } else {
                                binding.footerLayout.setVisibility(View.VISIBLE);
                            }
                            // Selection is applied only here, so testPosition takes effect only
                            // when tests was empty before this response, and it must be below
                            // tests.size().
                            if (tests.size() > 0 && testPosition != -1) {
                                if (selectedTestIndex != -1) {
                                    tests.get(selectedTestIndex).setSelected(false);
                                }
                                selectedTestIndex = testPosition;
                                tests.get(testPosition).setSelected(true);
                            }
                        }
                    } else {
                        results.addAll(discussionResponse.getDiscussions());
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                // The ids are copied at this point for the attempt button's listener.
                final String currentTestId = testId;
                final String currentCourseId = courseId;
                // No dialog is built once the fragment has been detached.
                if (isAdded()) {
                    analytics.logEvent("Discuss_hdrQues_TestQues_atmptTest_view", null);
                    View inflate = getLayoutInflater().inflate(R.layout.dialog_unattempted_test, null, false);
                    int viewId = R.id.tvAttempt;
                    // Each required child is looked up in turn, with viewId holding the last id
                    // tried; if either child is missing, control drops to the throw below, which
                    // names that id.
                    TextView tvAttempt = ViewBindings.findChildViewById(inflate, viewId);
                    if (tvAttempt != null) {
                        viewId = R.id.tvCancel;
                        TextView tvCancel = ViewBindings.findChildViewById(inflate, viewId);
                        if (tvCancel != null) {
                            LinearLayout rootLayout = (LinearLayout) inflate;
                            tvAttempt.setOnClickListener(new AttemptTestClickListener(TestDiscussionFragment.this, currentTestId, currentCourseId));
                            tvCancel.setOnClickListener(new DismissBadgeSheetListener(TestDiscussionFragment.this));
                            dialog = new AlertDialog.Builder(requireContext()).setView(rootLayout).create();
                            if (isAdded()) {
                                if (dialog.getWindow() != null) {
                                    ColorDrawable colorDrawable = new ColorDrawable(android.graphics.Color.TRANSPARENT);
                                    // A transparent background inset by 10 pixels on every side
                                    // replaces the dialog window's default background.
                                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 10);
                                    dialog.getWindow().setBackgroundDrawable(insetDrawable);
                                }
                                dialog.show();
                                return;
                            }
                            return;
                        }
                    }
                    String resourceName = inflate.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        });
    }

    /** The upgrade prompt for a locked test picked in the filter. */
    public AlertDialog lockedTestDialog;
    /** Later pages load as the list reaches its end. */
    public boolean isPaginationEnabled = true;
}

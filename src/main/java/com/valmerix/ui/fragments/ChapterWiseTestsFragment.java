/*
 * Lists the chapters and sub-courses of one course in an ExpandableListView whose
 * CourseChapterAdapter shares the course list of a CourseDetailsViewModel, which is observed
 * through CourseDetailsObserver. The view is inflated and wired once per host activity and reused
 * afterwards. Tapping a group with tests navigates to the test discussion destination and updates
 * the host's toolbar, while tapping one with only sub-courses records it in pendingGroup and
 * observes data for that course. expandedGroup tracks the open group, so that opening another
 * collapses it and onResume can reopen it.
 */
package com.valmerix.ui.fragments;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valmerix.adapter.CourseChapterAdapter;
import com.valmerix.callback.ChapterFragmentCallback;
import com.valmerix.databinding.CurrencyOptionBinding;
import com.valmerix.databinding.FeedbackCardBinding;
import com.valmerix.databinding.QuotesBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.CourseDetailsViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public class ChapterWiseTestsFragment extends Fragment {

    public CourseChapterAdapter adapter;
    public String courseId = "", selectedCourseId = "";

    public CurrencyOptionBinding binding;
    /**
     * Position of the group last opened, or -1 for none; the expand listener updates it and
     * onResume reopens it.
     */
    public int expandedGroup = -1;
    /**
     * Set to the clicked group's position before data for its sub-courses is observed.
     */
    public int pendingGroup = -1;
    public WeakReference<Context> contextRef;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public CourseDetailsViewModel viewModel;

    /**
     * Returns a new list of the courses that have at least one test or sub-course; for example a
     * course with 0 tests and 2 sub-courses stays, while one with 0 and 0 is dropped. The input
     * list is not changed, an empty input gives an empty list, and a null input throws.
     */
    public static ArrayList<Course> filterCourses(ArrayList<Course> courses) {
        ArrayList<Course> filteredList = new ArrayList<>();
        for (Course course : courses) {
            if (course.getTestCount() > 0 || course.getSubCourseCount() > 0) {
                filteredList.add(course);
            }
        }
        return filteredList;
    }

    public int groupIndex = -1;

    public ChapterWiseTestsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Retaining the instance keeps the binding while the view is recreated in the same
        // activity, so the branch below reuses the existing view instead of rebuilding it.
        setRetainInstance(true);
        super.onViewStateRestored(savedInstanceState);
        // Setup after this block runs on the first inflation and again for each new host activity;
        // later calls in the same activity return the cached root and skip re-registering
        // listeners and observers.
        if (binding == null || binding.root.getContext() != inflater.getContext()) {
            View view = inflater.inflate(R.layout.fragment_chapter_wise_tests, null, false);
            CurrencyOptionBinding inflatedBinding = null;
            // Tracks the view id that was being looked up, for the error message below
            int missingId = R.id.lrTopHeading;
            // Each required child is checked in turn; nodataView and shimmerLayout are wrapped in
            // their own bindings, while lrTopHeading is only checked.
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.nodataView;
                View noDataView = ViewBindings.findChildViewById(view, missingId);
                if (noDataView != null) {
                    FeedbackCardBinding noDataBinding = FeedbackCardBinding.bind(noDataView);
                    missingId = R.id.rvChapterParentList;
                    ExpandableListView chapterList = ViewBindings.findChildViewById(view, missingId);
                    if (chapterList != null) {
                        missingId = R.id.shimmerLayout;
                        View shimmerView = ViewBindings.findChildViewById(view, missingId);
                        if (shimmerView != null) {
                            QuotesBinding shimmerBinding = QuotesBinding.bind(shimmerView);
                            inflatedBinding = new CurrencyOptionBinding(0, chapterList, (RelativeLayout) view, noDataBinding, shimmerBinding);
                        }
                    }
                }
            }
            if (inflatedBinding == null) {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            binding = inflatedBinding;
            Objects.toString(binding);
        } else {
            return (RelativeLayout) binding.root;
        }
        setRetainInstance(true);
        contextRef = new WeakReference<>(requireActivity());
        userCacheManager = new UserCacheManager (requireContext());
        if (getArguments() != null) {
            // Without arguments both ids stay empty; with arguments that lack courseId both become
            // null, since Bundle.getString returns null for a missing key.
            courseId = selectedCourseId = getArguments().getString("courseId");
        }

        analytics = FirebaseAnalytics.getInstance(requireContext());
        ((QuotesBinding) binding.tvFullName).quotesText.setText(CommonUtil.Companion.getLoadingText(requireContext()));
        // A new view model is built on every fresh inflation, and the adapter is given the list
        // object that viewModel.courses refers to at this point, so the click and expand listeners
        // index the same list the adapter shows.
        viewModel = new CourseDetailsViewModel(requireContext(), courseId);
        CourseChapterAdapter chapterAdapter = new CourseChapterAdapter();
        chapterAdapter.context = requireContext();
        chapterAdapter.courses = viewModel.courses;
        chapterAdapter.courseId = selectedCourseId;
        chapterAdapter.callback = new ChapterFragmentCallback() {
        };
        adapter = chapterAdapter;
        ((ExpandableListView) binding.rbOption).setAdapter(adapter);
        ((ExpandableListView) binding.rbOption).setOnGroupClickListener(
                (expandableListView, view, i, l) -> {
                    // Groups with tests navigate instead of expanding; the host must be
                    // DiscusQuestionsActivity because requireContext is cast to it.
                    if(((Course) viewModel.courses.get(i)).getTestCount()!=0){
                        NavController navController = Navigation.findNavController(view);
                        Bundle bundle = new Bundle();
                        bundle.putString("chapterid", ((Course) viewModel.courses.get(i)).getId());
                        bundle.putString("courseId", selectedCourseId);
                        bundle.putString("courseName", ((Course) viewModel.courses.get(i)).getTitle());
                        navController.navigate(R.id.action_chapterWiseTestsFragment_to_testDiscussionFragment, bundle);
                        ((DiscusQuestionsActivity)requireContext()).setCourseHeader("Course wise questions", null);
                    }
                    else if (((Course) viewModel.courses.get(i)).getSubCourseCount()>0){
                        // Each such click registers another observer bound to the activity's
                        // lifecycle, so it stays active after this view is destroyed, until the
                        // activity itself is.
                        pendingGroup = i;
                        viewModel.coursesData.observe(requireActivity(), new CourseDetailsObserver(ChapterWiseTestsFragment.this,
                                ((Course) viewModel.courses.get(i)).getId(), (Course) viewModel.courses.get(i), false));
                    }
                    // Returning false lets the ExpandableListView handle the click itself,
                    // expanding or collapsing the group.
                    return false;
                }
        );
        ((ExpandableListView) binding.rbOption).setOnGroupExpandListener(groupPosition -> {
            analytics.logEvent("Discuss_hdrQues_Course_subCourse_click", null);
            ((ExpandableListView) binding.rbOption).isGroupExpanded(expandedGroup);
            // For any valid position expandedGroup ends equal to groupPosition: with group 2 open
            // and group 5 expanded, group 2 is collapsed and expandedGroup becomes 5; expanding 5
            // again resets it to -1, skips the collapse, then sets it back to 5.
            if (expandedGroup == groupPosition) {
                expandedGroup = -1;
            }
            if (expandedGroup != -1 && ((ExpandableListView) binding.rbOption).isGroupExpanded(expandedGroup)) {
                ((ExpandableListView) binding.rbOption).collapseGroup(expandedGroup);
            }
            if (expandedGroup == groupPosition) {
                expandedGroup = -1;
            } else {
                expandedGroup = groupPosition;
            }
            // A group with tests is closed again at once, though expandedGroup keeps its position.
            if (((Course) viewModel.courses.get(groupPosition)).getTestCount() > 0) {
                ((ExpandableListView) binding.rbOption).collapseGroup(groupPosition);
            }
        });
        // Initial load for the fragment's own course, with no parent course passed to the
        // observer.
        viewModel.coursesData.observe(
                requireActivity(), new CourseDetailsObserver(this, courseId, null, false)
        );
        return (RelativeLayout) binding.root;
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception, for example from a position with no course, is ignored and leaves the
            // list as it is; only groups whose course has a non-null sub-course list are reopened.
            int lastPosition = expandedGroup;
            if (!((ExpandableListView) binding.rbOption).isGroupExpanded(lastPosition)){
                if (((Course) viewModel.courses.get(lastPosition)).getSubCourses() != null) {
                    ((ExpandableListView) binding.rbOption).expandGroup(lastPosition, true);
                }
            }
        } catch (Exception e) {}
    }

}

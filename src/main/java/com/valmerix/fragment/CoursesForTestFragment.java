/*
 * Shows the courses that have tests as a list and fetches them once. The host activity captured on
 * attach feeds the cache manager, the list adapter, the subtitle and the response resolver, so
 * onCreateView depends on onAttach having run. Because the instance is retained, the binding and
 * the course list survive a rebuild. The view is rebuilt only for a new context, and the request
 * is sent only while the list is empty. Item clicks go through a ForwardingCallback on this
 * fragment, and onResume requires the host to be a DiscusQuestionsActivity.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.ForwardingCallback;
import com.valmerix.activity.MultiClickListener;
import com.valmerix.adapter.CourseRadioListAdapter;
import com.valmerix.databinding.CardListBinding;
import com.valmerix.databinding.NoDataViewBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class CoursesForTestFragment extends Fragment {

    public FirebaseAnalytics firebaseAnalytics;
    public CardListBinding binding;
    public CourseRadioListAdapter adapter;
    /**
     * Never replaced, so the adapter and the emptiness check that gates the request always see the
     * same list object.
     */
    public final ArrayList<Course> courses = new ArrayList<>();

    public FragmentActivity activity;
    public UserCacheManager userCacheManager;
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps binding, adapter and courses alive across configuration
        // changes, which is why the check below compares contexts instead of only testing for
        // null.
        setRetainInstance(true);
        super.onSaveInstanceState(savedInstanceState);
        // The view is built the first time and again for each new host activity; later calls in
        // the same activity reuse the stored binding and its root view.
        if (binding == null || ((View) binding.rootView).getContext() != inflater.getContext()) {
            // Cleared so that the null test after the nested lookups tells whether every required
            // view was found.
            binding = null;
            View view = inflater.inflate(R.layout.fragment_coursequestion, null, false);
            // Bind the required child views; the id of the first missing one is reported
            int missingId = R.id.llNoDataView;
            View noDataView = ViewBindings.findChildViewById(view, missingId);
            if (noDataView != null) {
                NoDataViewBinding noDataBinding = NoDataViewBinding.bind(noDataView);
                missingId = R.id.lrMainContent;
                LinearLayout mainContent = ViewBindings.findChildViewById(view, missingId);
                if (mainContent != null) {
                    missingId = R.id.lrShimmerLayout;
                    LinearLayout shimmerLayout = ViewBindings.findChildViewById(view, missingId);
                    if (shimmerLayout != null) {
                        missingId = R.id.rvCourses;
                        ListView coursesList = ViewBindings.findChildViewById(view, missingId);
                        if (coursesList != null) {
                            missingId = R.id.tvCourseQuestionH;
                            TextView courseQuestionHeader = ViewBindings.findChildViewById(view, missingId);
                            if (courseQuestionHeader != null) {
                                missingId = R.id.tvQuotes;
                                TextView quotesView = ViewBindings.findChildViewById(view, missingId);
                                if (quotesView != null) {
                                    missingId = R.id.tvsubheading;
                                    TextView subheadingView = ViewBindings.findChildViewById(view, missingId);
                                    if (subheadingView != null) {
                                        // Reached only when all seven lookups succeeded; any
                                        // earlier null leaves the binding null.
                                        binding = new CardListBinding((RelativeLayout) view, noDataBinding, mainContent,
                                                shimmerLayout, coursesList, courseQuestionHeader, quotesView, subheadingView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                // missingId still holds the id of the lookup that failed, so if the list view is
                // absent the message names the rvCourses resource.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            userCacheManager = new UserCacheManager(activity);
            adapter = new CourseRadioListAdapter(activity, courses, false);

            binding.tvSubtitle.setText(CommonUtil.Companion.getSubtitleText(activity));
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
            // Logged once per built view, not on each call that reuses the stored binding.
            firebaseAnalytics.logEvent("Discuss_hdrQues_Course_view", null);

            // Clicks on list items are forwarded to a ForwardingCallback built around this
            // fragment; the listener is set before the adapter is attached to the list view.
            adapter.listener = new ForwardingCallback(this)::onItemClick;
            ((ListView) binding.rvCourses).setAdapter(adapter);

            // With the instance retained, a rebuilt view that already holds courses sends no
            // second request.
            if (courses.size() == 0) {
                CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
                CommonParams params1 = androidx.compose.animation.core.m0.n(userCacheManager, builder, "token", builder);
                // The same parameters go to the request as a map and to the resolver as a string,
                // together with this fragment and its host.
                RestClient.getApiService().getCoursesWithTests(params1.toMap()).enqueue(new CourseHasTestResolver(this, activity, params1.toString()));
            }
        }

        ((NoDataViewBinding) binding.noDataView).actionView.setOnClickListener(new MultiClickListener(this, 7));
        // Returns the root of the stored binding; the no-data action listener above is reattached
        // on every call, including when the view is reused.
        return (RelativeLayout) binding.rootView;
    }

    @Override
    public final void onResume() {
        // The cast fails with a ClassCastException if the fragment is hosted by any other activity
        // type.
        super.onResume();
        ((DiscusQuestionsActivity) requireContext())
                .setCourseHeader(requireContext().getResources().getString(R.string.discuss_question), null);
    }

    /** The hosting activity (the field the fragment keeps). */
    public FragmentActivity getHostActivity() {
        return activity;
    }

    /** The listed courses, under the name the course click reads. */
    public ArrayList<Course> getCourseList() {
        return courses;
    }
}

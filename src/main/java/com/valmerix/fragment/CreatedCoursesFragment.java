/*
 * Shows a teacher's created courses alongside bundle, popular and all-course lists. onCreateView
 * checks the layout's required views, builds the binding, wires four RecyclerViews to adapters
 * over the fragment's list fields, and starts the first loadCourses. loadCourses posts the user
 * id, token and API key. Its callback clears the shared lists, refills them from the response and
 * notifies the adapters. Pull-to-refresh and the Try again button both call it again.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.AllCourseAdapter;
import com.valmerix.adapter.BundlesAdapter;
import com.valmerix.adapter.CreatedCoursesAdapter;
import com.valmerix.adapter.PopularCourseAdapter;
import com.valmerix.databinding.FragmentCreatedCoursesBinding;
import com.valmerix.datamodels.BundleData;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class CreatedCoursesFragment extends Fragment
{

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToRoot false. The root is later cast to
        // RelativeLayout, so the layout's top element must be one.
        View view = layoutInflater.inflate(R.layout.fragment_created_courses, null, false);
        // Every view the layout must contain is checked in order before the binding is built
        requireView(view, R.id.llAllCourses);
        LinearLayout llBundle = (LinearLayout) requireView(view, R.id.llBundle);
        requireView(view, R.id.llContainer);
        requireView(view, R.id.llPopular);
        requireView(view, R.id.lvCreatedCourses);
        requireView(view, R.id.mSwipeRefreshLayout);
        RecyclerView rvAllCourses = (RecyclerView) requireView(view, R.id.rvAllCourses);
        RecyclerView rvBundlePackage = (RecyclerView) requireView(view, R.id.rvBundlePackage);
        RecyclerView rvPopularCourses = (RecyclerView) requireView(view, R.id.rvPopularCourses);
        requireView(view, R.id.tvAllCourse);
        requireView(view, R.id.tvBundleName);
        requireView(view, R.id.tvCreatedCourse);
        requireView(view, R.id.tvPopularCourses);
        RelativeLayout root = (RelativeLayout) view;
        // Of the bound views, cardView2, titleView and imageView are used below as the popular,
        // all-courses and bundle lists, and cardView is shown or hidden by the bundle result.
        binding = new FragmentCreatedCoursesBinding(root, llBundle, rvAllCourses, rvBundlePackage, rvPopularCourses);
        // Arguments are optional. Without them userId keeps its default, and without the key it
        // becomes an empty string.
        if (getArguments() != null)
        {
            userId = getArguments().getString("userId", "");
        }
        // courses backs the created-courses list and decides, in loadCourses, whether the
        // full-screen loader is shown.
        courses = new ArrayList<>();
        CreatedCoursesAdapter adapter = new CreatedCoursesAdapter(getActivity(), courses);
        RecyclerView recyclerView = root.findViewById(R.id.lvCreatedCourses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        swipeRefresh = root.findViewById(R.id.mSwipeRefreshLayout);
        // Pull-to-refresh and Try again both rerun the same load.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                loadCourses();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.red);
        placeholderLayout = root.findViewById(R.id.rlPlaceholder);
        progressWheel = root.findViewById(R.id.progress_wheel);
        placeholderText = root.findViewById(R.id.tvPlaceholder);
        noInternetLayout = root.findViewById(R.id.llNoInternet);
        root.findViewById(R.id.tvTryAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                loadCourses();
            }
        });
        // These lists replace the field initializers. The adapters below keep these exact
        // instances, so the callback must clear and refill them in place rather than assign new
        // lists.
        popularCourses = new ArrayList();
        allCourses = new ArrayList();
        bundles = new ArrayList();
        LinearLayoutManager popularLayoutManager = new LinearLayoutManager(getActivity());
        // Orientation 0 is horizontal and 1 is vertical in LinearLayoutManager, so popular courses
        // and bundles scroll sideways.
        popularLayoutManager.setOrientation(0);
        binding.cardView2.setNestedScrollingEnabled(false);
        binding.cardView2.setLayoutManager(popularLayoutManager);
        ArrayList arrayList = popularCourses;
        androidx.compose.ui.graphics.colorspace.l courseClickListener = new androidx.compose.ui.graphics.colorspace.l(this, 2);
        binding.cardView2.setAdapter(new PopularCourseAdapter(arrayList, courseClickListener));
        LinearLayoutManager allCoursesLayoutManager = new LinearLayoutManager(getActivity());
        allCoursesLayoutManager.setOrientation(1);
        binding.titleView.setNestedScrollingEnabled(false);
        binding.titleView.setLayoutManager(allCoursesLayoutManager);
        allCoursesAdapter = new AllCourseAdapter(getActivity(), new androidx.compose.ui.graphics.L(this, 6), allCourses);
        binding.titleView.setAdapter(allCoursesAdapter);
        LinearLayoutManager bundlesLayoutManager = new LinearLayoutManager(getActivity());
        bundlesLayoutManager.setOrientation(0);
        binding.imageView.setNestedScrollingEnabled(false);
        binding.imageView.setLayoutManager(bundlesLayoutManager);
        bundlesAdapter = new BundlesAdapter(getActivity(), bundles);
        binding.imageView.setAdapter(bundlesAdapter);
        // The first fetch starts as soon as the views are wired.
        loadCourses();
        return root;
    }

    /**
     * Shows the loader only while courses is empty, so a refresh over existing data leaves the
     * list on screen and relies on the swipe indicator. The request runs asynchronously and its
     * result arrives in the callback below.
     */
    public final void loadCourses() {
        if (courses.size() == 0) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            progressWheel.spin();
            progressWheel.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
        }
        final CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userId, "UserId");
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        final CommonParams build = new CommonParams(builder);
        RestClient.getApiService().getTeacherCreatedCourse(build.getMap()).enqueue(new ResponseResolver<BundleData>(getActivity(), "Course_Created_Teacher", build.toString()) {
            // Stops both indicators first. All three lists are cleared and bundles is refilled
            // from the response. A null or empty bundle list hides that section.
            @Override
            public void success(final BundleData bundleData) {
                swipeRefresh.setRefreshing(false);
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                placeholderLayout.setVisibility(View.GONE);
                popularCourses.clear();
                allCourses.clear();
                bundles.clear();
                if (bundleData.getBundles() == null || bundleData.getBundles().isEmpty()) {
                    binding.cardView.setVisibility(View.GONE);
                } else {
                    bundles.addAll(bundleData.getBundles());
                    binding.cardView.setVisibility(View.VISIBLE);
                }
                // The adapters hold the same list objects, so these notify calls make them re-read
                // the changed contents.
                bundlesAdapter.notifyDataSetChanged();
                allCoursesAdapter.notifyDataSetChanged();
            }

            // The placeholder stays up on failure. A no-internet error shows the retry layout and
            // keeps the previous placeholder text; any other error shows its message instead.
            @Override
            public final void onError(final APIError apiError) {
                swipeRefresh.setRefreshing(false);
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                placeholderLayout.setVisibility(View.VISIBLE);
                if (apiError.isNoInternet()) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    placeholderText.setText(apiError.getMessage());
                    noInternetLayout.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Looks the id up among the root's descendants and throws a NullPointerException naming the
     * resource when it is absent, so a layout missing any checked view fails at inflation.
     */
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Read from the "userId" argument and sent as the UserId request parameter.
     */
    public String userId;

    public SwipeRefreshLayout swipeRefresh;

    public ArrayList<Course> courses;

    public RelativeLayout placeholderLayout;

    public ProgressWheel progressWheel;

    public TextView placeholderText;
    public ArrayList popularCourses = new ArrayList();
    public ArrayList allCourses = new ArrayList();
    public ArrayList bundles = new ArrayList();
    public FragmentCreatedCoursesBinding binding;
    public AllCourseAdapter allCoursesAdapter;

    public BundlesAdapter bundlesAdapter;

    public LinearLayout noInternetLayout;
}

/*
 * Runs an explore screen where the user picks a main category, then subcategories, then courses to
 * join. onCreateView binds the views by id, reads the fragment arguments and the default shared
 * preferences, and wires the adapters and click listeners. It then either requests the explore
 * categories from the API or observes them through a view model. Both paths end in
 * onCategoriesLoaded, which fills the two top cards, the fourth group's header and either an
 * expandable list or a two-column grid. Course pages go through fetchCourseList, driven by the
 * shared fields exploreCategoryId and pageNumber, while onClick routes card taps, the category
 * grid and the join button that enrolls selectedCourseIds.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ActionClickListener;
import com.valmerix.activity.DispatchRunnable2;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.SubCategoryCardAdapter;
import com.valmerix.adapter.ClearableKeywordAdapter;
import com.valmerix.adapter.EnrolledCoursesAdapter;
import com.valmerix.adapter.ExpandableCategoryAdapter;
import com.valmerix.adapter.JoinCourseAdapter;
import com.valmerix.adapter.SubCategoryAdapter;
import com.valmerix.callback.TripleValueCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ExploreCourseBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.JoinCourseItem;
import com.valmerix.datamodels.ExploreCategories;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.NonScrollExpandableListView;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Listens for clicks on its own cards and buttons, and onClick tells them apart by view id. Almost
 * every list and adapter is created in onCreateView, so the other methods assume it has run.
 */
public class CategoryFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned only when every required view is found in onCreateView. Otherwise onCreateView
     * throws before reaching it.
     */
    public ExploreCourseBinding binding;
    public boolean showAllCourses, showCategoryCourses, categoryNotificationEnabled;
    public JoinCourseAdapter userAdapter;
    public ArrayList<Course> courses;
    public ArrayList<Course> enrolledCourses;
    /**
     * categoryList backs the sub-category card grid and subCategories the child-category row.
     * savedCategories collects the fourth group's categories and is the source the grid is
     * restored from.
     */
    public ArrayList<Category> categoryList, subCategories, savedCategories;
    /**
     * Joined with commas into the enrollment request by enrollCourses.
     */
    public ArrayList<String> selectedCourseIds;
    public CategoryAdapter mainCategoryAdapter;
    public SubCategoryCardAdapter categoryCoursesAdapter;
    public ExpandableCategoryAdapter expandableAdapter;
    public SubCategoryAdapter subCategoryAdapter;
    public EnrolledCoursesAdapter enrolledCoursesAdapter;
    public String selectedCategoryName, clickedLink;
    public String categoryName;
    /**
     * delayHandler posts enrollDelayTask and the delayed task used when no token is stored.
     * dismissHandler posts enrollTimeoutTask.
     */
    public Handler delayHandler, dismissHandler;
    public SetupAccountRunnable enrollDelayTask;
    public CreateProfileRunnable refreshTask;
    public DispatchRunnable2 pendingTask;
    public com.bumptech.glide.load.engine.b enrollTimeoutTask;
    public SharedPreferences prefs;
    public ArrayList<JoinCourseItem> userList;
    public ArrayList<Category> displayedCategories;
    /**
     * Ids of the first and second categories of group 0, which loadFirstCategory and
     * loadSecondCategory request children for.
     */
    public String firstCategoryId, secondCategoryId;
    /**
     * At most one of these is true after a card click. onCategoriesLoaded checks them to reload
     * the matching category when data arrives again.
     */
    public boolean isClassCategorySelected, isEntranceExamSelected;
    public String categoryId;
    /**
     * exploreCategoryId is sent as CategoryId by fetchCourseList. The loaders set it before each
     * request.
     */
    public String exploreCategoryId, pendingCategoryName;
    public int pageCounter;
    public UserCacheManager userCache;
    public FirebaseAnalytics analytics;
    public boolean defaultSelection = true;
    public int startPage;
    public final String searchQuery;
    public String countryCode;
    /**
     * isExploreApiCalled starts true, so the view-model path is taken unless the
     * is_explore_api_call argument makes onCreateView read a false flag.
     */
    public boolean loadingFlag, isFirstLoad, isExploreApiCalled;
    /**
     * Page sent with each course request. loadCourses treats 0 as the first page.
     */
    public int pageNumber;

    /** The grid of categories, kept so a category change can refresh it. */
    public CategoryAdapter categoryAdapter;
    /** Courses picked to join, shown in their own row, and that row's adapter. */
    public ArrayList<Course> selectedCourses = new ArrayList<>();
    public JoinCourseAdapter selectedCoursesAdapter;
    /** Courses of the picked category. */
    public ArrayList<Course> categoryCourses = new ArrayList<>();
    public String headerTitle = "";
    public String selectedSection = "";
    /** Set once the view is built; selections made earlier are not applied. */
    public boolean isInitialized;
    public boolean isViewReady;
    public FirebaseAnalytics firebaseAnalytics;
    public int selectedCategoryId;
    public String selectedCategoryCode = "";
    public String selectedCatId = "";
    public String selectedCatName = "";
    public int selectedCatPosition;
    public int pageIndex;
    /** False once a page of courses comes back empty. */
    public boolean hasMorePages = true;

    /**
     * Sets the starting state read by onCreateView. The empty countryCode is what the first
     * category request sends.
     */
    public CategoryFragment() {
        startPage = 1;
        searchQuery = "";
        countryCode = "";
        loadingFlag = false;
        pageNumber = 0;
        isFirstLoad = true;
        isExploreApiCalled = true;
    }

    /**
     * Returns without changes unless group 0 has at least one category. Groups are used by index.
     * Group 0 fills the two top cards. Groups 1 and 2 go into the expandable list. Group 3
     * supplies the third container's header and grid. For example, four groups A, B, C and D give
     * cards from A, an expandable list of B and C, and a grid from D. With only group A, A's
     * categories go to the sub-category card grid instead.
     */
    public static void onCategoriesLoaded(CategoryFragment fragment, ExploreCategories exploreCategories) {
        if (exploreCategories == null || exploreCategories.getGroups() == null) return;

        // Check if list is not empty
        if (exploreCategories.getGroups().isEmpty() || exploreCategories.getGroups().get(0) == null || exploreCategories.getGroups().get(0).getCategories() == null || exploreCategories.getGroups().get(0).getCategories().isEmpty())
            return;
        // Both lists are new ArrayList copies, so the fragment's later changes to its own lists
        // leave the response untouched.
        ArrayList<Category> categories = new ArrayList<>(exploreCategories.getGroups().get(0).getCategories());
        List<CategoryGroup> exploreList = new ArrayList<>(exploreCategories.getGroups());
        fragment.countryCode = exploreCategories.getCountryCode();

        // Set texts and IDs of the first two categories
        if (categories.size() != 0) {
            // The first category goes on tvCategory2 and into firstCategoryId, which cvContainer2
            // loads. The second goes on tvCategory1 and into secondCategoryId, which cvContainer1
            // loads.
            fragment.binding.tvCategory2.setText(categories.get(0).getTitle());
            if (categories.size() > 1) fragment.binding.tvCategory1.setText(categories.get(1).getTitle());

            fragment.firstCategoryId = categories.get(0).getId();
            if (categories.size() > 1) fragment.secondCategoryId = categories.get(1).getId();
            // Restores an earlier card choice when categories arrive again, so the subcategory row
            // matches the new data.
            if (fragment.isClassCategorySelected) fragment.loadFirstCategory();
            else if (fragment.isEntranceExamSelected) fragment.loadSecondCategory();
        }

        // Header and categories of the fourth group
        if (exploreList.size() > 3) {
            // The fourth group's name and subtitle become the header text of tvCategoryName3.
            androidx.appcompat.widget.P.m(CommonUtil.Companion,
                    androidx.compose.material3.a.g("<b>", exploreList.get(3).getName(), "</b><br><small><small>",
                            exploreList.get(3).getSubtitle(), "</small></small>"),
                    fragment.binding.tvCategoryName3);

            // displayedCategories is refilled from savedCategories. This is the same list that
            // picking the "-1" entry in the grid restores.
            fragment.displayedCategories.clear();
            if (exploreList.get(3).getCategories().size() > 0)
                fragment.savedCategories.addAll(exploreList.get(3).getCategories());
            fragment.displayedCategories.addAll(fragment.savedCategories);
        }

        // Check fragment is attached before creating layouts
        if (fragment.isAdded()) {

            // More than 1 category group → expandable list
            if (exploreList.size() > 1) {
                // Only groups 1 and 2 go in, even when more exist. Group 3 is shown separately
                // above.
                ArrayList<CategoryGroup> subList = new ArrayList<>();
                if (exploreList.size() > 1) subList.add(exploreList.get(1));
                if (exploreList.size() > 2) subList.add(exploreList.get(2));

                fragment.expandableAdapter = new ExpandableCategoryAdapter(subList, fragment.requireContext(), new SignInFailureListener(fragment));
                fragment.binding.elvEntranceExams2.setVisibility(View.VISIBLE);

                fragment.binding.elvEntranceExams2.setOnGroupClickListener(new com.valmerix.activity.ExpandGroupClickListener());
                fragment.binding.elvEntranceExams2.setAdapter(fragment.expandableAdapter);
                // Expands every group so all children show at once instead of waiting for taps.
                for (int i = 0; i < fragment.expandableAdapter.getGroupCount(); i++) fragment.binding.elvEntranceExams2.expandGroup(i);
            }
            // Only 1 category group → grid
            else {
                // Single-group case: the expandable list is hidden, and that group's categories
                // replace categoryList for the two-column sub-category grid.
                fragment.binding.elvEntranceExams2.setVisibility(View.GONE);
                ArrayList<Category> gridList = exploreList.get(0).getCategories();
                if (gridList.size() == 0) return;
                fragment.categoryList.clear();
                fragment.categoryList.addAll(gridList);
                // Clears earlier course results so none remain under the new grid, and hides the
                // empty view.
                fragment.courses.clear();
                fragment.userList.clear();
                fragment.binding.llEmptyView.setVisibility(View.GONE);
                fragment.userAdapter.notifyDataSetChanged();
                GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 2);
                fragment.binding.rvSubCategories.setLayoutManager(layoutManager);
                androidx.compose.animation.core.f.e(fragment.binding.rvSubCategories);
                // -1 means no card is highlighted after the reload.
                fragment.categoryCoursesAdapter.selectedPosition = -1;
                fragment.categoryCoursesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the request from the token, the API key, exploreCategoryId as CategoryId and
     * pageNumber. Callers must set both fields first. Errors reach CourseListErrorConsumer before
     * onErrorResumeNext replaces them. The request runs on the IO scheduler, and
     * CategoryListObserver receives the result on the main thread.
     */
    public static void fetchCourseList(CategoryFragment fragment) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(fragment.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(fragment.exploreCategoryId, "CategoryId");
        CommonParams params = androidx.compose.animation.f.i(fragment.pageNumber, builder, "pageNumber", builder);
        params.toMap().toString();
        RestClient.getRxApi().getExploreCourseSubcategoryCourseList_Pagination(params.toMap()).doOnError(new CourseListErrorConsumer(fragment, 0))
                .onErrorResumeNext(new androidx.compose.material3.d(10)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryListObserver(fragment));
    }

    /** The list of courses and the adapter showing them. */
    public JoinCourseAdapter getCoursesAdapter() {
        return userAdapter;
    }

    /**
     * Courses of the category picked in the expandable list, from pageNumber on. Its listener keeps
     * the picked title in selectedCategoryCode and the id in selectedCategoryName; a later page keeps
     * the category of the first.
     */
    public static void loadCourses(CategoryFragment fragment) {
        if (fragment.pageNumber == 0) {
            fragment.exploreCategoryId = fragment.selectedCategoryName;
            fragment.pendingCategoryName = fragment.selectedCategoryCode;
        }
        fetchCourseList(fragment);
    }

    /** Courses of the category picked in the expandable list, from its first page. */
    public static void loadCategoryCourses(CategoryFragment fragment) {
        fragment.exploreCategoryId = fragment.selectedCatId;
        fragment.pendingCategoryName = fragment.selectedCatName;
        // The page comes from pageIndex, so paging continues from whatever value the caller left
        // there.
        fragment.pageNumber = fragment.pageIndex;
        fetchCourseList(fragment);
    }

    /**
     * Sends countryCode, which stays empty until onCategoriesLoaded stores the response's code.
     * ExploreCategoryObserver receives the result on the main thread, and errors first go to
     * ExploreCategoriesErrorConsumer.
     */
    public final void fetchExploreCategories() {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams params = androidx.compose.animation.core.m0.m(builder, "countryCode", countryCode, builder);
        RestClient.getRxApi().getExploreScreenCategories(params.toMap()).doOnError(new ExploreCategoriesErrorConsumer(this, 0)).onErrorResumeNext(new androidx.compose.ui.input.pointer.a(3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExploreCategoryObserver(this));
    }

    /**
     * Requests the children of one main category. A null id is sent as an empty MainCategoryId.
     * The call is enqueued, so SubCategoriesResponseCallback handles the response asynchronously.
     */
    public final void fetchDividedSubCategories(String categoryId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        if (categoryId == null) categoryId = "";
        builder.add(categoryId, "MainCategoryId");
        CommonParams params = androidx.compose.animation.core.m0.m(builder, "countryCode", countryCode, builder);
        RestClient.getApi().getDividedSubCategoriesList(params.toMap()).enqueue(new SubCategoriesResponseCallback(this, getActivity(), params.toString()));
    }

    /**
     * Shows a loading dialog with mess, then sends the selected course ids. For example, ids 12
     * and 47 become "12,47".
     */
    public final void enrollCourses(String mess) {
        ProgressDialogHelper.showLoading(getActivity(), mess);

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        String ids = TextUtils.join(",", selectedCourseIds);
        builder.add(ids, "CourseIdListCommaSeprated");

        CommonParams params = new CommonParams(builder);

        // 5000 - 3500 gives a 1500 ms delay. Both tasks are posted before the request is queued,
        // so their timers start with the request rather than with its response.
        delayHandler.postDelayed(enrollDelayTask, 5000 - 3500);
        dismissHandler.postDelayed(enrollTimeoutTask, 10000);


        RestClient.getApi().enrollMultipleCourses(params.toMap()).enqueue(new EnrollMultipleCoursesResolver(this, getActivity(), params.toString()));

    }

    /**
     * Empties the child row before the request so the previous category's children do not linger.
     * The analytics event carries selectedCategoryName, which onClick sets before calling this.
     */
    public final void loadFirstCategory() {
        subCategories.clear();
        subCategoryAdapter.notifyDataSetChanged();
        binding.mScroll.setVisibility(View.VISIBLE);
        fetchDividedSubCategories(firstCategoryId);
        binding.ivSearch.setVisibility(View.VISIBLE);
        Bundle bundle1 = new Bundle();
        bundle1.putString("Cat_Name", selectedCategoryName);
        analytics.logEvent("Main_Category_Click", bundle1);
    }

    /**
     * Same steps as loadFirstCategory, but for secondCategoryId, the category shown on
     * tvCategory1.
     */
    public final void loadSecondCategory() {
        subCategories.clear();
        subCategoryAdapter.notifyDataSetChanged();

        binding.mScroll.setVisibility(View.VISIBLE);
        fetchDividedSubCategories(secondCategoryId);
        binding.ivSearch.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", selectedCategoryName);
        analytics.logEvent("Main_Category_Click", bundle);
    }


    @Override
    public final void onClick(View v) {
        // The checks are separate ifs, and each matches a single view id.
        if (v.getId() == R.id.tvProceed) {
            analytics.logEvent("Join_Multiple_Course_Click", null);
            // With no stored token, enrollment is not sent, and a task is posted to run after 2000
            // ms instead.
            if (TextUtils.isEmpty(userCache.getToken()))
                delayHandler.postDelayed(new androidx.appcompat.widget.Z(this, 8), 2000);
            else
                enrollCourses("Setting up your courses...");
        }
        if (v.getId() == R.id.cvContainer1) {
            selectedCategoryName = "Entrance Exams";
            isEntranceExamSelected = true;
            isClassCategorySelected = false;
            // The separator is hidden for the entrance-exam card and shown for the class card.
            binding.separator.setVisibility(View.GONE);
            binding.rvMainCategories.setVisibility(View.GONE);
            loadSecondCategory();
        }
        if (v.getId() == R.id.cvContainer2) {
            selectedCategoryName = "Class 1 - Class 12";
            binding.separator.setVisibility(View.VISIBLE);
            binding.rvMainCategories.setVisibility(View.GONE);
            isEntranceExamSelected = false;
            isClassCategorySelected = true;
            loadFirstCategory();
        }
        // Opens the fourth group's categories as a two-column grid, with a callback that switches
        // between grid and horizontal-row modes.
        if (v.getId() == R.id.llContainer3) {
            binding.mScroll.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.VISIBLE);
            // Empties the sub-category card grid filled in the single-group case, so only one
            // category grid shows.
            categoryList.clear();
            categoryCoursesAdapter.notifyDataSetChanged();
            binding.rvMainCategories.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            binding.rvMainCategories.setLayoutManager(layoutManager);
            ArrayList<Category> categories = displayedCategories;
            // Read right after setLayoutManager, so this is the new grid manager handed to the
            // adapter.
            RecyclerView.LayoutManager currentLayoutManager = binding.rvMainCategories.getLayoutManager();
            Context context = requireContext();
            // The callback gets the tapped position, id and name. An id of "-1", compared
            // case-insensitively, means going back to the full grid.
            TripleValueCallback callback = (position, id, name) -> {

                // Horizontal list: a category was already chosen
                if (!(binding.rvMainCategories.getLayoutManager() instanceof GridLayoutManager)) {
                    if (subCategories.size() != 0) {
                        subCategories.clear();
                        subCategoryAdapter.notifyDataSetChanged();
                    }
                    if (!id.equalsIgnoreCase("-1")) {
                        selectedCategoryName = name;
                        // The result is unused, but requireContext throws if the fragment has been
                        // detached by the time the tap arrives.
                        requireContext();
                        LinearLayoutManager layoutManager_ = new LinearLayoutManager(getActivity());
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which turns the grid
                        // into a single scrolling row.
                        layoutManager_.setOrientation(0);
                        binding.rvMainCategories.setLayoutManager(layoutManager_);
                        // Scrolls so the chosen category stays in view after the switch.
                        binding.rvMainCategories.scrollToPosition(position);
                        fetchDividedSubCategories(id);
                        mainCategoryAdapter.selectedPosition = position;
                        mainCategoryAdapter.notifyDataSetChanged();
                    } else {
                        requireContext();
                        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                        binding.rvMainCategories.setLayoutManager(manager);
                        // Goes back to the grid with every saved category, and isGridMode tells
                        // the adapter to draw grid items again.
                        displayedCategories.clear();
                        displayedCategories.addAll(savedCategories);
                        mainCategoryAdapter.isGridMode = true;
                        mainCategoryAdapter.notifyDataSetChanged();
                    }
                }
                // Grid: first choice of a category
                else {
                    if (!id.equalsIgnoreCase("-1")) {
                        selectedCategoryName = name;
                        requireContext();
                        LinearLayoutManager layoutManager_ = new LinearLayoutManager(getActivity());
                        layoutManager_.setOrientation(0);
                        binding.rvMainCategories.setLayoutManager(layoutManager_);
                        binding.rvMainCategories.scrollToPosition(position);

                        subCategories.clear();
                        subCategoryAdapter.notifyDataSetChanged();
                        // On the first choice the main category list is hidden, while its children
                        // load into the child row.
                        binding.rvMainCategories.setVisibility(View.GONE);
                        fetchDividedSubCategories(id);

                        mainCategoryAdapter.isGridMode = false;
                        mainCategoryAdapter.selectedPosition = position;
                        mainCategoryAdapter.notifyDataSetChanged();
                        Bundle bundle12 = new Bundle();
                        bundle12.putString("Cat_Name", selectedCategoryName);
                        // The analytics event is logged only on a first choice from the grid, not
                        // when switching within the row.
                        analytics.logEvent("Main_Category_Click", bundle12);

                    } else {
                        requireContext();
                        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                        binding.rvMainCategories.setLayoutManager(manager);
                        displayedCategories.clear();
                        displayedCategories.addAll(savedCategories);
                        mainCategoryAdapter.isGridMode = true;
                        mainCategoryAdapter.notifyDataSetChanged();
                    }
                }
            };
            // The adapter's categories field is the displayedCategories list itself, so clearing
            // and refilling that list and then calling notifyDataSetChanged updates what it shows.
            categoryAdapter = new CategoryAdapter();
            categoryAdapter.isGridMode = true;
            categoryAdapter.callback = callback;
            categoryAdapter.selectedPosition = -1;
            categoryAdapter.categories = categories;
            categoryAdapter.layoutManager = currentLayoutManager;
            categoryAdapter.context = context;
            // The callback updates mainCategoryAdapter, so it must point at this adapter before
            // any tap arrives.
            mainCategoryAdapter = categoryAdapter;
            binding.rvMainCategories.setAdapter(categoryAdapter);
            binding.ivSearch.setVisibility(View.VISIBLE);
        }


        // Opens HomeActivity on tab 0 with the analysis extra, then finishes the host activity.
        // FLAG_ACTIVITY_REORDER_TO_FRONT is added only when REORDER_TASKS is granted.
        if (v.getId() == R.id.btnViewCourses) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("tab_index", 0);
            intent.putExtra("analysis", true);
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            getActivity().finish();
        }

        if (v.getId() == R.id.tvJoinLeave) {
            startActivity(new Intent(getActivity(), LeaveCategoryActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        // Closes any loading dialog left open by enrollCourses, so it does not outlive the
        // fragment.
        ProgressDialogHelper.dismissLoading();
        ClearableKeywordAdapter.resetKeywords(0);
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and no attach, and the root is cast to RelativeLayout when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_explore_course, null, false);
        int id;
        // Look up every view of the layout; a missing one ends in the exception below
        bindViews:
        {
            // id is assigned before each lookup, so the exception after the block names the view
            // that was not found.
            id = R.id.btnViewCourses;
            Button btnViewCourses = ViewBindings.findChildViewById(view, id);
            if (btnViewCourses == null) break bindViews;
            id = R.id.cvContainer1;
            CardView cvContainer1 = ViewBindings.findChildViewById(view, id);
            if (cvContainer1 == null) break bindViews;
            id = R.id.cvContainer2;
            CardView cvContainer2 = ViewBindings.findChildViewById(view, id);
            if (cvContainer2 == null) break bindViews;
            id = R.id.cvExploreAllCourses;
            CardView cvExploreAllCourses = ViewBindings.findChildViewById(view, id);
            if (cvExploreAllCourses == null) break bindViews;
            id = R.id.cvJoinLeave;
            // Some views are only checked for presence, because the binding's constructor takes no
            // reference to them.
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.elvEntranceExams1;
            NonScrollExpandableListView elvEntranceExams1 = ViewBindings.findChildViewById(view, id);
            if (elvEntranceExams1 == null) break bindViews;
            id = R.id.elvEntranceExams2;
            NonScrollExpandableListView elvEntranceExams2 = ViewBindings.findChildViewById(view, id);
            if (elvEntranceExams2 == null) break bindViews;
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) break bindViews;
            id = R.id.ivIconImage3;
            ImageView ivIconImage3 = ViewBindings.findChildViewById(view, id);
            if (ivIconImage3 == null) break bindViews;
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(view, id);
            if (ivSearch == null) break bindViews;
            id = R.id.llContainer3;
            LinearLayout llContainer3 = ViewBindings.findChildViewById(view, id);
            if (llContainer3 == null) break bindViews;
            id = R.id.llEmptyView;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(view, id);
            if (llEmptyView == null) break bindViews;
            id = R.id.llOr;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.llRandom;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.mScroll;
            NestedScrollView mScroll = ViewBindings.findChildViewById(view, id);
            if (mScroll == null) break bindViews;
            id = R.id.mScroll2;
            NestedScrollView mScroll2 = ViewBindings.findChildViewById(view, id);
            if (mScroll2 == null) break bindViews;
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder == null) break bindViews;
            // The placeholder must also bind as a NoInternetBinding, and that binding call is part
            // of the check.
            NoInternetBinding.bind(placeholder);
            id = R.id.progressbarsmallnew;
            ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(view, id);
            if (progressbarsmallnew == null) break bindViews;
            id = R.id.rvCategoryCourses;
            RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(view, id);
            if (rvCategoryCourses == null) break bindViews;
            id = R.id.rvChildCategories;
            RecyclerView rvChildCategories = ViewBindings.findChildViewById(view, id);
            if (rvChildCategories == null) break bindViews;
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(view, id);
            if (rvEnrolledCourses == null) break bindViews;
            id = R.id.rvMainCategories;
            RecyclerView rvMainCategories = ViewBindings.findChildViewById(view, id);
            if (rvMainCategories == null) break bindViews;
            id = R.id.rvSubCategories;
            RecyclerView rvSubCategories = ViewBindings.findChildViewById(view, id);
            if (rvSubCategories == null) break bindViews;
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(view, id);
            if (separator == null) break bindViews;
            id = R.id.toolbar;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvArrange;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvCategory1;
            TextView tvCategory1 = ViewBindings.findChildViewById(view, id);
            if (tvCategory1 == null) break bindViews;
            id = R.id.tvCategory2;
            TextView tvCategory2 = ViewBindings.findChildViewById(view, id);
            if (tvCategory2 == null) break bindViews;
            id = R.id.tvCategoryName3;
            TextView tvCategoryName3 = ViewBindings.findChildViewById(view, id);
            if (tvCategoryName3 == null) break bindViews;
            id = R.id.tvCategorySubText3;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvEmptyView;
            if ((EditText) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvEnrollHeader;
            TextView tvEnrollHeader = ViewBindings.findChildViewById(view, id);
            if (tvEnrollHeader == null) break bindViews;
            id = R.id.tvExploreAllCourses;
            TextView tvExploreAllCourses = ViewBindings.findChildViewById(view, id);
            if (tvExploreAllCourses == null) break bindViews;
            id = R.id.tvExploreOtherCourses;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvJoinLeave;
            TextView tvJoinLeave = ViewBindings.findChildViewById(view, id);
            if (tvJoinLeave == null) break bindViews;
            id = R.id.tvProceed;
            TextView tvProceed = ViewBindings.findChildViewById(view, id);
            if (tvProceed == null) break bindViews;
            id = R.id.tvWelcomeBack;
            TextView tvWelcomeBack = ViewBindings.findChildViewById(view, id);
            if (tvWelcomeBack == null) break bindViews;

            binding = new ExploreCourseBinding((RelativeLayout) view, btnViewCourses, cvContainer1, cvContainer2,
                    cvExploreAllCourses, elvEntranceExams1, elvEntranceExams2, ivClose, ivIconImage3, ivSearch,
                    llContainer3, llEmptyView, mScroll, mScroll2, progressbarsmallnew, rvCategoryCourses,
                    rvChildCategories, rvEnrolledCourses, rvMainCategories, rvSubCategories, separator,
                    tvCategory1, tvCategory2, tvCategoryName3, tvEnrollHeader, tvExploreAllCourses,
                    tvJoinLeave, tvProceed, tvWelcomeBack);
            // Analytics and preferences are obtained only while an activity is attached, and prefs
            // is read right below.
            if (getActivity() != null) {
                analytics = FirebaseAnalytics.getInstance(getActivity());
                firebaseAnalytics = analytics;
                prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            }
            clickedLink = prefs.getString("clicked_link", "");
            delayHandler = new Handler();
            dismissHandler = new Handler();
            userList = new ArrayList<>();
            displayedCategories = new ArrayList<>();
            // The runnables are created once per view. enrollCourses and onClick post them through
            // the two handlers.
            enrollDelayTask = new SetupAccountRunnable(this);
            refreshTask = new CreateProfileRunnable(this);
            pendingTask = new DispatchRunnable2(this, 1);
            enrollTimeoutTask = new com.bumptech.glide.load.engine.b(this, 2);
            userCache = new UserCacheManager(getActivity());
            if (getArguments() != null) {
                showAllCourses = getArguments().getBoolean("show_all_courses", false);
                getArguments().getBoolean("category_notification", true);
                showCategoryCourses = getArguments().getBoolean("show_category_courses", false);
            }

            // defaultSelection ends false unless the default_selection argument is present, which
            // overrides the field's initial true.
            if (getArguments() != null && getArguments().containsKey("default_selection"))
                defaultSelection = getArguments().getBoolean("default_selection", false);
            else defaultSelection = false;
            // "0" is the default for a missing value, and the check before the explore-all card
            // treats it as unset.
            categoryName = prefs.getString("catName", "0");
            categoryId = prefs.getString("catId", "0");

            // Only with this argument is the stored flag used. When it reads false, the API is
            // called below and the flag is given to the preference helper with true. Without the
            // argument, the constructor's true keeps the view-model path.
            if (getArguments() != null && getArguments().containsKey("is_explore_api_call")) {
                isExploreApiCalled = prefs.getBoolean("ISEXPLORE_API_CALL", false);
                if (!isExploreApiCalled)
                    android.support.v4.media.a.r(prefs, "ISEXPLORE_API_CALL", true);
            }

            if (!isExploreApiCalled) fetchExploreCategories();
            else {
                userCache.getToken();
                // The view model loads "ExploreScreenCategories", and CachedCategoriesObserver
                // receives them through the view's lifecycle.
                DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                viewModel.loadData("ExploreScreenCategories");
                viewModel.exploreCategories.observe(getViewLifecycleOwner(), new CachedCategoriesObserver(this, viewModel, 0));
            }

            // Both paths deliver on the main thread only after onCreateView returns. The LiveData
            // path waits for the view lifecycle to start, and the Rx path is observed on the main
            // thread. So these lists and userAdapter exist before onCategoriesLoaded uses them.
            courses = new ArrayList<>();
            selectedCourseIds = new ArrayList<>();
            enrolledCourses = new ArrayList<>();
            categoryList = new ArrayList<>();
            subCategories = new ArrayList<>();
            savedCategories = new ArrayList<>();

            // Category Courses Adapter
            categoryCoursesAdapter = new SubCategoryCardAdapter(categoryList, requireContext(), new androidx.compose.ui.node.n0(this));
            binding.rvSubCategories.setAdapter(categoryCoursesAdapter);
            binding.rvChildCategories.getLayoutManager();

            // Sub Categories Adapter
            ArrayList<Category> subCategoryList = subCategories;
            Context context = requireContext();
            SubCategoryClickListener subCategoryClickListener = new SubCategoryClickListener(this);
            // The adapter is given the subCategories list itself, so the loaders' clear followed
            // by notifyDataSetChanged empties the visible row.
            SubCategoryAdapter subAdapter = new SubCategoryAdapter();
            subAdapter.categories = subCategoryList;
            subAdapter.selectedPosition = -1;
            subAdapter.context = context;
            subAdapter.listener = subCategoryClickListener;
            subCategoryAdapter = subAdapter;

            binding.rvChildCategories.setAdapter(subCategoryAdapter);
            // Nested scrolling is off so the course list scrolls with the enclosing scroll view
            // instead of on its own.
            binding.rvCategoryCourses.setNestedScrollingEnabled(false);
            binding.rvCategoryCourses.setLayoutManager(new LinearLayoutManager(getActivity()));

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // Horizontal row of the user's enrolled courses.
            layoutManager.setOrientation(0);
            binding.rvEnrolledCourses.setLayoutManager(layoutManager);
            ArrayList<Course> enrolledList = enrolledCourses;
            requireContext();
            enrolledCoursesAdapter = new EnrolledCoursesAdapter(enrolledList, new androidx.compose.ui.draw.j(this));
            binding.rvEnrolledCourses.setAdapter(enrolledCoursesAdapter);

            binding.cvContainer1.setOnClickListener(this);

            // In dark mode both top category labels get the darker bordered background.
            if (Objects.equals(CommonUtil.Companion.getDarkModePreference(getActivity()), "dark_mode_yes")) {
                binding.tvCategory1.setBackgroundResource(R.drawable.gray_light_border_with_white_black_8dp);
                binding.tvCategory2.setBackgroundResource(R.drawable.gray_light_border_with_white_black_8dp);
            }

            binding.cvContainer2.setOnClickListener(this);
            binding.llContainer3.setOnClickListener(this);
            binding.ivSearch.setOnClickListener(this);
            binding.tvProceed.setOnClickListener(this);
            binding.btnViewCourses.setOnClickListener(this);
            binding.tvJoinLeave.setOnClickListener(this);
            // The label depends on the saved category name. For example, "Class 10" gives
            // change_your_class, while the default "0" is non-empty with no "Class", so it gives
            // change_your_exam. Only an empty saved name gives change_add_exam.
            if (!TextUtils.isEmpty(categoryName)) {
                if (categoryName.contains("Class") || categoryName.contains("class"))
                    binding.tvJoinLeave.setText(R.string.change_your_class);
                else binding.tvJoinLeave.setText(R.string.change_your_exam);
            } else binding.tvJoinLeave.setText(R.string.change_add_exam);

            // Both branches build a JoinCourseAdapter on userList but pass different item
            // listeners. They differ in showing mScroll or the search icon.
            if (defaultSelection) {
                binding.mScroll.setVisibility(View.VISIBLE);
                userAdapter = new JoinCourseAdapter(getActivity(), userList, new androidx.compose.ui.graphics.colorspace.r(this));
                binding.rvCategoryCourses.setAdapter(userAdapter);
            } else {
                binding.ivSearch.setVisibility(View.VISIBLE);
                userAdapter = new JoinCourseAdapter(getActivity(), userList, new androidx.work.impl.z(this, 4));
                binding.rvCategoryCourses.setAdapter(userAdapter);
            }
            // The explore-all card shows only when show_category_courses is set and both the saved
            // id and name exist and are not "0". Its text is the view_of string, a space and the
            // name.
            if (showCategoryCourses && !TextUtils.isEmpty(categoryId) && categoryId != null && !categoryId.equalsIgnoreCase("0") && !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
                binding.cvExploreAllCourses.setVisibility(View.VISIBLE);
                androidx.appcompat.graphics.drawable.d.o(new StringBuilder().append(getString(R.string.view_of)).append(" "), categoryName, binding.tvExploreAllCourses);
                binding.cvExploreAllCourses.setOnClickListener(new ActionClickListener(this, 10));
            } else binding.cvExploreAllCourses.setVisibility(View.GONE);
            // Scroll changes of the main scroll view go to ScrollEndListener.
            binding.mScroll.setOnScrollChangeListener(new ScrollEndListener(this));

            // Set only on the success path, just before the root view is returned.
            isInitialized = true;
            isViewReady = true;
            return binding.rootView;
        }
        // Reached only by a break from the block. getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view can be null if onCreateView returned none, and the focus setup needs it.
        if (getView() == null) {
            return;
        }

        // Key events reach the focused view, so the root is made focusable in touch mode and given
        // focus before the key listener is attached.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new CategoryBackKeyListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}

package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.adapter.ExpandableRowAdapter;
import com.valmerix.databinding.ActivitySearchExploreBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.CategoryInfo;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ExploreCategories;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Search and explore: a search box with suggestions and trending queries, then the course
 * categories, their sub-categories (grouped when the server groups them) and courses; the picked
 * courses are joined and home opens.
 */
public class SearchActivity extends BaseActivity {
    public ActivitySearchExploreBinding binding;
    public SharedPreferences preferences;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;
    public EditText searchInput;
    public View loadingLayout;
    public View resultsLayout;
    public View selectedCoursesContainer;
    public RecyclerView recyclerView;
    public RecyclerView categoryRecyclerView;
    public RecyclerView selectedCoursesRecyclerView;
    public ExpandableListView categoryGroupListView;
    public TextView joinButton;
    public Typeface typeface;
    public int smallPadding;
    public int itemMargin;

    public final ArrayList<String> suggestionList = new ArrayList<>();
    public final ArrayList<String> topQueries = new ArrayList<>();
    public final ArrayList<Category> categories = new ArrayList<>();
    public final ArrayList<Category> allCategories = new ArrayList<>();
    public final ArrayList<Category> subCategories = new ArrayList<>();
    public final ArrayList<Course> searchResults = new ArrayList<>();
    public ArrayList<Course> searchCourses = searchResults;
    public final ArrayList<Course> selectedCourses = new ArrayList<>();
    public ArrayList<Course> selectedItems = selectedCourses;
    public final ArrayList<String> selectedCourseIds = new ArrayList<>();
    /** The names the suggestion line cycles through. */
    public List<Course> courses = new ArrayList<>();
    public int slideIndex;

    public SuggestionAdapter suggestionAdapter;
    public SearchCategoryAdapter categoryGridAdapter;
    public CategoryAdapter categoryAdapter;
    public CategoryAdapter categoriesAdapter;
    public CategoryAdapter subCategoryAdapter;
    public CourseResultsAdapter searchResultsAdapter;
    public CourseResultsAdapter coursesAdapter;
    public SelectedCourseAdapter selectedCoursesAdapter;

    public boolean isSubCategoryMode;
    public boolean isGroupedView;
    public String selectedCategoryType = "";
    public String selectedCategoryName = "";
    public String pendingLink = "";

    public final Handler loadingHandler = new Handler(Looper.getMainLooper());
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public int enrollRetryCount;
    public final Runnable loadingStepRunnable = () -> updateLoadingMessage(getString(R.string.adding_ur_corses));
    public final Runnable loadingProgressRunnable = () -> updateLoadingMessage(getString(R.string.setting_up_acc));
    public final Runnable loadingFinishRunnable = () -> updateLoadingMessage(getString(R.string.sorry_its_taking_longer));
    public final Runnable timeoutRunnable = () -> updateLoadingMessage(getString(R.string.sorry_its_taking_longer));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchExploreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = firebaseAnalytics;
        userCacheManager = new UserCacheManager(this);
        searchInput = binding.etSearch;
        loadingLayout = binding.loadingLayout;
        resultsLayout = binding.resultsLayout;
        selectedCoursesContainer = binding.selectedCoursesContainer;
        recyclerView = binding.rvCategories;
        categoryRecyclerView = binding.rvCategories;
        selectedCoursesRecyclerView = binding.rvSelectedCourses;
        categoryGroupListView = binding.elvCategoryGroups;
        joinButton = binding.tvJoin;
        typeface = binding.tvSuggestion.getTypeface();
        smallPadding = AppUtils.dpToPx(6);
        itemMargin = AppUtils.dpToPx(8);
        pendingLink = preferences.getString("clicked_link", "");

        binding.ivBackButton.setOnClickListener(v -> finish());
        suggestionAdapter = new SuggestionAdapter(this);
        binding.rvSuggestions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSuggestions.setAdapter(suggestionAdapter);
        searchInput.addTextChangedListener(new TrimmedTextWatcher() {
            @Override
            void onText(String text) {
                autoComplete(text);
            }
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            String query = searchInput.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_SEARCH && query.length() >= 2) {
                new SearchSuggestionClickListener(this, query).onClick(v);
            }
            return true;
        });

        categoryGridAdapter = new SearchCategoryAdapter(this);
        categoryAdapter = new CategoryAdapter(this, categories, false);
        categoriesAdapter = categoryAdapter;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(categoryGridAdapter);
        subCategoryAdapter = new CategoryAdapter(this, subCategories, false);
        binding.rvSubCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubCategories.setAdapter(subCategoryAdapter);
        searchResultsAdapter = new CourseResultsAdapter(this);
        coursesAdapter = searchResultsAdapter;
        binding.rvCourses.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourses.setAdapter(searchResultsAdapter);
        selectedCoursesAdapter = new SelectedCourseAdapter(this);
        selectedCoursesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedCoursesRecyclerView.setAdapter(selectedCoursesAdapter);
        joinButton.setOnClickListener(v -> joinCourses());

        loadTopQueries();
        DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        viewModel.loadData("ExploreScreenCategories");
        viewModel.exploreCategories.observe(this, new CategoryCacheObserver(this, viewModel));
        firebaseAnalytics.logEvent("SearchScr_view", null);
    }

    public CommonParams.Builder params() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        return builder;
    }

    public void autoComplete(String text) {
        if (text.length() < 2) {
            suggestionList.clear();
            suggestionAdapter.f();
            return;
        }
        CommonParams.Builder builder = params();
        builder.add(text, "searchText");
        CommonParams params = new CommonParams(builder);
        ProgressWheel wheel = findViewById(R.id.progress_wheel);
        wheel.setVisibility(View.VISIBLE);
        wheel.spin();
        RestClient.getApiService().getSearchAutoComplete(params.getMap()).enqueue(new SearchAutoCompleteResolver(this, this, params.toString(), wheel));
    }

    public void loadTopQueries() {
        CommonParams params = new CommonParams(params());
        RestClient.getApiService().getTopSearchQueries(params.getMap()).enqueue(new TopSearchQueriesResolver(this, this, params.toString()));
    }

    /** Keeps the query at the front of the recent searches, at most ten of them. */
    public void saveSearch(String query) {
        ArrayList<String> recent = new ArrayList<>();
        recent.add(query);
        for (String item : preferences.getString("recent_searches", "").split("\n")) {
            if (!item.isEmpty() && !item.equalsIgnoreCase(query) && recent.size() < 10) {
                recent.add(item);
            }
        }
        preferences.edit().putString("recent_searches", TextUtils.join("\n", recent)).apply();
    }

    public void fetchCategories() {
        loadingLayout.setVisibility(View.VISIBLE);
        RestClient.getRxService().getExploreScreenCategories(new CommonParams(params()).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    preferences.edit().putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date())).apply();
                    showCategories(this, data);
                }, error -> loadingLayout.setVisibility(View.GONE));
    }

    /** Shows every explore group's categories in the grid. */
    public static void showCategories(SearchActivity activity, ExploreCategories data) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.allCategories.clear();
        if (data != null && data.getGroups() != null) {
            for (CategoryGroup group : data.getGroups()) {
                if (group.getCategories() != null) {
                    activity.allCategories.addAll(group.getCategories());
                }
            }
        }
        activity.categories.clear();
        activity.categories.addAll(activity.allCategories);
        activity.categoryGridAdapter.f();
    }

    /**
     * The sub-categories of a category, grouped or flat as the answer decides; the category list takes them in
     * categoryAdapter's rows.
     */
    public void fetchSubCategories(String categoryId) {
        categoryRecyclerView.setAdapter(categoryAdapter);
        loadingLayout.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = params();
        builder.add(categoryId, "CategoryId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getDividedSubCategoriesList(params.getMap())
                .enqueue(new GetSubCategoriesResolver(this, this, params.toString(), selectedCategoryType, params));
    }

    public static void loadSubCategories(SearchActivity activity, String categoryId, int position) {
        activity.categoryAdapter.selectedPosition = position;
        activity.fetchSubCategories(categoryId);
    }

    public static void openSubCategory(SearchActivity activity, String categoryId, int position) {
        loadSubCategories(activity, categoryId, position);
    }

    /** A category's courses, listed for picking. */
    public void loadCategory(int position, String categoryId, String name) {
        categoryAdapter.selectedPosition = position;
        categoryAdapter.f();
        selectedCategoryName = name;
        loadingLayout.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = params();
        builder.add(categoryId, "CategoryId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getSubCategoriesOrCoursesList(params.getMap()).enqueue(new ResponseResolver<ArrayList<CategoryInfo>>(this, "Enroll_GetSubCategoriesOrCoursesList", params.toString()) {
            @Override
            public void success(ArrayList<CategoryInfo> items) {
                loadingLayout.setVisibility(View.GONE);
                searchResults.clear();
                for (CategoryInfo item : items) {
                    if (!TextUtils.isEmpty(item.getCourseId())) {
                        searchResults.add(new Course(item.getTitle(), item.getImage(), item.getCourseId(), item.getName(), item.getDocCount(), item.getVidCount(), item.getQuizCount(), item.getEnrolled()));
                    }
                }
                courses = new ArrayList<>(searchResults);
                startSuggestionCycle();
                resultsLayout.setVisibility(searchResults.isEmpty() ? View.GONE : View.VISIBLE);
                searchResultsAdapter.f();
            }

            @Override
            public void onError(APIError error) {
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    public void openCategory(int position, String categoryId, String title) {
        loadCategory(position, categoryId, title);
    }

    /** Cycles the suggestion line through the loaded courses' names. */
    public void startSuggestionCycle() {
        if (courses.isEmpty()) {
            return;
        }
        slideIndex = 0;
        binding.tvSuggestion.setText(courses.get(0).getName());
        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        animation.setDuration(2000L);
        animation.setAnimationListener(new CourseTextCycleAnimationListener(this, animation));
        binding.tvSuggestion.startAnimation(animation);
    }

    public void toggleCourse(Course course) {
        if (selectedCourseIds.remove(course.getId())) {
            selectedCourses.remove(course);
            course.setSelected(false);
        } else {
            selectedCourseIds.add(course.getId());
            selectedCourses.add(course);
            course.setSelected(true);
        }
        com.valmerix.adapter.ClearableKeywordAdapter.selectedIds.clear();
        com.valmerix.adapter.ClearableKeywordAdapter.selectedIds.addAll(selectedCourseIds);
        selectedCoursesAdapter.f();
        int count = selectedCourseIds.size();
        joinButton.setText(count == 1 ? getString(R.string.join1) : getString(R.string.join) + " " + count + " " + getString(R.string.course2));
        selectedCoursesContainer.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        joinButton.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /** Joins the picked courses; the answer opens home. */
    public void joinCourses() {
        if (selectedCourseIds.isEmpty()) {
            return;
        }
        loadingLayout.setVisibility(View.VISIBLE);
        updateLoadingMessage(getString(R.string.adding_ur_corses));
        loadingHandler.postDelayed(loadingProgressRunnable, 3000L);
        timeoutHandler.postDelayed(timeoutRunnable, 15000L);
        CommonParams.Builder builder = params();
        builder.add(TextUtils.join(",", selectedCourseIds), "CourseIds");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().enrollMultipleCourses(params.getMap()).enqueue(new EnrollCoursesResolver(this, this, params.toString(), params));
    }

    public void updateLoadingMessage(String message) {
        binding.tvLoadingMessage.setText(message);
    }

    @Override
    public void onDestroy() {
        loadingHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    static View row(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_contact_list, parent, false);
    }

    static void title(View row, CharSequence text) {
        ((TextView) row.findViewById(R.id.tvUserName)).setText(text);
    }

    /** Hands on the edited text, trimmed, after each edit. */
    abstract static class TrimmedTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onText(s.toString().trim());
        }

        abstract void onText(String text);
    }

    /** Rows of item_view_contact_list showing a title; f() redraws them. */
    public abstract static class TitleRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public void f() {
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(row(parent)) {
            };
        }
    }

    /** Autocomplete suggestions; a tap runs the search. */
    public static final class SuggestionAdapter extends TitleRowsAdapter {
        public final SearchActivity activity;

        public SuggestionAdapter(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String text = activity.suggestionList.get(position);
            title(holder.itemView, text);
            holder.itemView.setOnClickListener(new SearchSuggestionClickListener(activity, text));
        }

        @Override
        public int getItemCount() {
            return activity.suggestionList.size();
        }
    }

    /** The top-level category grid; a tap shows the category's sub-categories. */
    public static final class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.CategoryViewHolder> {
        public final SearchActivity activity;

        public SearchCategoryAdapter(SearchActivity activity) {
            this.activity = activity;
        }

        public void f() {
            notifyDataSetChanged();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            Category category = activity.categories.get(position);
            title(holder.itemView, category.getTitle());
            holder.itemView.setOnClickListener(new SearchMainCategoryClickListener(this, category, holder));
        }

        @Override
        public int getItemCount() {
            return activity.categories.size();
        }

        public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public CategoryViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /** The category list's rows once a category is picked; a tap loads the sub-categories or the courses. */
    public static final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        public final SearchActivity activity;
        public final ArrayList<Category> items;
        public final boolean isEntranceExam;
        public int selectedPosition = -1;

        public CategoryAdapter(SearchActivity activity, ArrayList<Category> items, boolean isEntranceExam) {
            this.activity = activity;
            this.items = items;
            this.isEntranceExam = isEntranceExam;
        }

        public void f() {
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Category category = items.get(position);
            title(holder.itemView, category.getTitle());
            holder.itemView.setSelected(position == selectedPosition);
            holder.itemView.setOnClickListener(items == activity.subCategories
                    ? new SearchSubCategoryClickListener(this, category, holder)
                    : new CategoryClickListener(this, holder, category));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /** Grouped sub-categories; a child tap loads that category's courses. */
    public final class CategoryGroupAdapter extends ExpandableRowAdapter {
        public final ArrayList<CategoryGroup> groups;

        public CategoryGroupAdapter(ArrayList<CategoryGroup> groups) {
            this.groups = groups;
        }

        @Override
        protected List<?> groups() {
            return groups;
        }

        @Override
        protected List<?> children(int groupPosition) {
            ArrayList<Category> children = groups.get(groupPosition).getCategories();
            return children == null ? Collections.emptyList() : children;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : row(parent);
            title(view, groups.get(groupPosition).getName());
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : row(parent);
            Category category = (Category) getChild(groupPosition, childPosition);
            title(view, category.getTitle());
            view.setOnClickListener(v -> loadCategory(childPosition, category.getId(), category.getTitle()));
            return view;
        }
    }

    /** A category's courses; a tap picks or unpicks one. */
    public static final class CourseResultsAdapter extends TitleRowsAdapter {
        public final SearchActivity activity;

        public CourseResultsAdapter(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Course course = activity.searchResults.get(position);
            title(holder.itemView, course.getTitle());
            holder.itemView.setSelected(activity.selectedCourseIds.contains(course.getId()));
            holder.itemView.setOnClickListener(v -> {
                activity.toggleCourse(course);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return activity.searchResults.size();
        }
    }

    /** The picked courses as chips; a tap removes one. */
    public static final class SelectedCourseAdapter extends TitleRowsAdapter {
        public final SearchActivity this$0;

        public SelectedCourseAdapter(SearchActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Course course = this$0.selectedCourses.get(position);
            title(holder.itemView, course.getTitle());
            holder.itemView.setOnClickListener(new CourseRemoveClickListener(this, course));
        }

        @Override
        public int getItemCount() {
            return this$0.selectedCourses.size();
        }
    }
}

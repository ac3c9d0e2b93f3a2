package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.adapter.JoinCourseCountryAdapter;
import com.valmerix.adapter.CourseSelectionAdapter;
import com.valmerix.adapter.ExamSearchAdapter;
import com.valmerix.adapter.JoinCourseAdapter;
import com.valmerix.adapter.PopularSearchAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ActivityJoinNewCourseBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.JoinCourseItem;
import com.valmerix.datamodels.ExploreCategories;
import com.valmerix.home.HomeActivity;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Choosing an exam: the explore categories (or a search over exams), then a category's
 * sub-categories and courses; the chosen courses are joined, or a category opens the setup screen
 * that enrolls in all of its courses. During sign-up the account is created once the exam is chosen.
 * Extras: first_name, email_address, password (sign-up), show_all_courses, is_first_time,
 * isFromLeaveActivity, default_selection, isOpenedFromExplore, back_press_disable.
 */
public class JoinNewCourseActivity extends Hilt_JoinNewCourseActivity {
    public ActivityJoinNewCourseBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public SharedPreferences defaultPreferences;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseAnalytics analytics;
    public UserCacheManager userSession;
    public RecyclerView rvCourses;

    public String firstName = "";
    public String email = "";
    public String password = "";
    public String deepLink = "";
    public String categoryType = "";
    public String selectedCountry = "";
    public String selectedCountryId = "";
    public boolean isSignUp;
    public boolean isChangeExam;
    public boolean isOnboarding;
    public boolean isChooseFive;
    public boolean showHeader = true;
    public boolean canContinue = true;
    public boolean deferSelection;
    public boolean isDialogDismissed;
    public boolean countryLoadFailed;
    public boolean signupCompleted;
    public boolean isLoading;
    public int signupRetryCount;
    public int entryMode;
    public int currentPage;
    /** The total number of courses the list can page through, as the server sends it. */
    public String totalCourses;

    public int pendingType;
    public String pendingCategoryId;
    public String pendingCategoryName;
    public String pendingCategoryImage;
    public int pendingPosition;

    public final ArrayList<Category> categories = new ArrayList<>();
    public final ArrayList<Category> subCategories = new ArrayList<>();
    public List<Category> categoryList = new ArrayList<>();
    public final ArrayList<Course> courses = new ArrayList<>();
    public final ArrayList<JoinCourseItem> courseList = new ArrayList<>();
    public final ArrayList<Course> selectedCourses = new ArrayList<>();
    public final ArrayList<String> selectedCourseIds = new ArrayList<>();
    public ArrayList<ExamSearchModel> searchList = new ArrayList<>();

    public CategoryAdapter categoryAdapter;
    public SubCategoryAdapter subCategoryAdapter;
    public JoinCourseAdapter courseAdapter;
    public CourseSelectionAdapter subCourseAdapter;
    public SelectedCoursesAdapter selectedCoursesAdapter;
    public ExamSearchAdapter searchAdapter;
    public JoinCourseCountryAdapter countryAdapter;
    public final CountryHelper countryHelper = new CountryHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJoinNewCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        preferences = prefs;
        sharedPreferences = prefs;
        defaultPreferences = prefs;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = firebaseAnalytics;
        userSession = new UserCacheManager(this);
        rvCourses = binding.rvCourses;

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        firstName = extras.getString("first_name", "");
        email = extras.getString("email_address", "");
        password = extras.getString("password", "");
        isSignUp = !TextUtils.isEmpty(email);
        isOnboarding = extras.getBoolean("is_first_time", isSignUp);
        isChangeExam = extras.getBoolean("isFromLeaveActivity", false);
        deferSelection = !extras.getBoolean("show_all_courses", false);
        entryMode = extras.getBoolean("isOpenedFromExplore", false) ? 1 : 0;
        deepLink = prefs.getString("clicked_link", "");
        selectedCountry = prefs.getString("country_code", "IN");
        selectedCountryId = selectedCountry;

        binding.ivBackButton.setOnClickListener(v -> onBackPressed());
        binding.tvHeaderTitle.setText(isChooseFive ? R.string.choose5 : R.string.choose_course);
        binding.tvCountry.setText(selectedCountry);
        binding.tvCountry.setOnClickListener(v -> loadCountries());

        categoryAdapter = new CategoryAdapter(this, categories);
        binding.rvCategories.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvCategories.setAdapter(categoryAdapter);
        subCategoryAdapter = new SubCategoryAdapter(this, subCategories);
        binding.rvSubCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubCategories.setAdapter(subCategoryAdapter);
        courseAdapter = new JoinCourseAdapter(this, courseList, (position, view) -> {
        });
        rvCourses.setLayoutManager(new LinearLayoutManager(this));
        selectedCoursesAdapter = new SelectedCoursesAdapter(this);
        binding.rvSelectedCourses.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSelectedCourses.setAdapter(selectedCoursesAdapter);
        binding.tvJoin.setOnClickListener(v -> joinSelectedCourses());
        binding.scrollView.setOnScrollChangeListener(new JoinCourseScrollListener(this));

        searchAdapter = new ExamSearchAdapter(searchList, (position, view) -> {
            if (position > -1 && position < searchList.size()) {
                ExamSearchModel exam = searchList.get(position);
                openCategory(exam.getId(), -1, exam.getTitle(), exam.getImageUrl());
            }
        });
        binding.searchLayout.searchResultView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchLayout.searchResultView.setAdapter(searchAdapter);
        binding.etSearch.addTextChangedListener(new SearchActivity.TrimmedTextWatcher() {
            @Override
            void onText(String text) {
                searchExams(text);
            }
        });

        DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        viewModel.loadData("ExploreScreenCategories");
        viewModel.exploreCategories.observe(this, new ExploreCategoryDateObserver(this, viewModel, "JoinNewCourse"));
    }

    public CommonParams.Builder params() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userSession.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        return builder;
    }

    /** Fetches the explore categories from the server. */
    public void fetchCategories(String source) {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = params();
        builder.add(selectedCountry, "countryCode");
        RestClient.getRxService().getExploreScreenCategories(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> {
                    prefs.edit().putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date())).apply();
                    showCategories(this, categories);
                }, error -> {
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.emptyLayout.tvMessage.setText(R.string.something_went_wrong);
                    binding.emptyLayout.container.setVisibility(View.VISIBLE);
                });
    }

    /** Shows the categories of every explore group; the first group's also make the popular searches. */
    public static void showCategories(JoinNewCourseActivity activity, ExploreCategories data) {
        activity.binding.loadingLayout.setVisibility(View.GONE);
        activity.categories.clear();
        ArrayList<Category> popular = new ArrayList<>();
        if (data != null && data.getGroups() != null) {
            for (CategoryGroup group : data.getGroups()) {
                if (group.getCategories() == null) {
                    continue;
                }
                activity.categories.addAll(group.getCategories());
                if (popular.isEmpty()) {
                    popular.addAll(group.getCategories());
                }
            }
        }
        activity.categoryList = new ArrayList<>(activity.categories);
        activity.categoryAdapter.selectedPosition = -1;
        activity.categoryAdapter.notifyDataSetChanged();
        activity.binding.rvPopularSearches.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.rvPopularSearches.setAdapter(new PopularSearchAdapter(popular, activity.new PopularSearchClickListener(popular)));
        activity.binding.emptyLayout.container.setVisibility(activity.categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Searches exams by name; an empty text shows the categories again. */
    public void searchExams(String text) {
        if (TextUtils.isEmpty(text)) {
            binding.searchLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            return;
        }
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        CommonParams.Builder builder = params();
        builder.add(text, "searchText");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getExamSearch(params.getMap()).enqueue(new JoinCourseExamSearchResolver(this, this, params.toString(), text));
    }

    /** Loads a category's sub-categories or courses; the answer decides which. */
    public void openCategory(String categoryId, int position, String name, String image) {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.categoryTitle.setText(name);
        CommonParams.Builder builder = params();
        builder.add(categoryId, "CategoryId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getSubCategoriesOrCoursesList(params.getMap())
                .enqueue(new JoinCoursesResolver(this, this, params.toString(), position, isSignUp ? "SIGNUP" : "STATIC", email, password, params));
    }

    /** Asks before a whole category is joined; yes opens the setup screen that enrolls in it. */
    public void showCategoryConfirmation() {
        isDialogDismissed = false;
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.join) + " " + pendingCategoryName + "?")
                .setPositiveButton(R.string.proceed, (d, which) -> {
                    firebaseAnalytics.logEvent("ChooseCat_confirm_click", null);
                    startActivity(new Intent(this, JoinNewCourseActivity2.class)
                            .putExtra("categoryId", pendingCategoryId)
                            .putExtra("categoryName", pendingCategoryName)
                            .putExtra("IS_FROM_SIGNUP", isSignUp)
                            .putExtra("first_name", firstName)
                            .putExtra("email_address", email)
                            .putExtra("password", password)
                            .putExtra("isFromLeaveActivity", isChangeExam)
                            .putExtra("deepLink", deepLink));
                })
                .setNegativeButton(R.string.cancel, (d, which) -> openCategory(pendingCategoryId, pendingPosition, pendingCategoryName, pendingCategoryImage))
                .create();
        dialog.setOnDismissListener(new JoinCourseDismissListener(this));
        dialog.show();
    }

    /** Adds or removes a course of the list from the selection. */
    public void toggleCourse(Course course) {
        if (selectedCourseIds.contains(course.getCourseId())) {
            selectedCourseIds.remove(course.getCourseId());
            selectedCourses.remove(course);
        } else {
            selectedCourseIds.add(course.getCourseId());
            selectedCourses.add(course);
        }
        selectedCoursesAdapter.f();
        int count = selectedCourseIds.size();
        binding.tvJoin.setText(count == 1 ? getString(R.string.join1) : getString(R.string.join) + " " + count + " " + getString(R.string.courses));
        binding.joinLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.tvJoin.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /** Enrolls in the selected courses, then finishes the enrollment. */
    public void joinSelectedCourses() {
        if (selectedCourseIds.isEmpty()) {
            return;
        }
        // During sign-up there is no account yet: it is made with the chosen courses.
        if (TextUtils.isEmpty(userSession.getToken())) {
            finishEnrollment(this, email, password, isSignUp ? "SIGNUP" : "");
            return;
        }
        binding.signupProgressLayout.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = params();
        builder.add(TextUtils.join(",", selectedCourseIds), "CourseIds");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().enrollMultipleCourses(params.getMap()).enqueue(new ResponseResolver<ApiResponse>(this, true, "EnrollMultipleCourses", params.toString()) {
            @Override
            public void success(ApiResponse response) {
                binding.signupProgressLayout.setVisibility(View.GONE);
                finishEnrollment(JoinNewCourseActivity.this, email, password, isSignUp ? "SIGNUP" : "");
            }

            @Override
            public void onError(APIError error) {
                binding.signupProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Ends choosing: a signed-in user goes home; during sign-up the account is created first and
     * the sign-up answer leads on.
     */
    public static void finishEnrollment(JoinNewCourseActivity activity, String email, String password, String mode) {
        if (!TextUtils.isEmpty(activity.userSession.getToken()) || TextUtils.isEmpty(email)) {
            activity.finish();
            activity.startActivity(new Intent(activity, HomeActivity.class)
                    .putExtra("IS_FROM_SIGNUP", activity.isSignUp)
                    .putExtra("isFromLeaveActivity", activity.isChangeExam)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return;
        }
        activity.binding.signupProgressLayout.setVisibility(View.VISIBLE);
        activity.signupEmail = email;
        activity.signupPassword = password;
        activity.signupMode = mode;
        CommonParams.Builder builder = activity.params();
        builder.add(activity.firstName, "FirstName");
        builder.add(email, "Email");
        builder.add(password, "Password");
        builder.add(mode, "Mode");
        builder.add(activity.selectedCountryId, "CountryCode");
        builder.add(TextUtils.join(",", activity.selectedCourseIds), "CourseIds");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().signUp(params.getMap()).enqueue(new JoinSignupResolver(activity, activity, params.toString()));
    }

    /** The sign-up details of the last attempt, for a retry. */
    public String signupEmail;
    public String signupPassword;
    public String signupMode;

    /** Sends the last sign-up again (after a failed attempt). */
    public void signup() {
        finishEnrollment(this, signupEmail, signupPassword, signupMode);
    }

    /** Loads the countries and shows the picker. */
    public void loadCountries() {
        countryLoadFailed = false;
        RestClient.getRxService().getCountryList(new CommonParams(params()).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiTypeObserver2(this, 0));
    }

    public void setCountryName(String name) {
        binding.tvCountry.setText(name);
    }

    /** A new country shows that country's exams. */
    public void onCountrySelected(String countryId) {
        selectedCountry = countryId;
        prefs.edit().putString("country_code", countryId).apply();
        fetchCategories("Country");
    }

    /** Loads a page of the chosen category's courses. */
    public void loadCoursePage(int page) {
        isLoading = true;
        currentPage = page;
        binding.loadingLayout.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = params();
        builder.add(pendingCategoryId, "CategoryId");
        builder.add(page, "PageNo");
        RestClient.getRxService().getExploreCourseSubcategoryCourseList_Pagination(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoinCourseObserver(this));
    }

    /** The selected country as the picker reports it. */
    public final class CountryHelper {
        public String getSelectedCountryId() {
            return selectedCountryId;
        }
    }

    /** Loads the next page of courses at the end of the list, and hides the scroll hint once scrolled. */
    public static final class JoinCourseScrollListener implements View.OnScrollChangeListener {
        public final JoinNewCourseActivity activity;

        public JoinCourseScrollListener(JoinNewCourseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY > 0) {
                activity.handler.post(new JoinCourseHideAllRunnable(this));
            }
            View child = ((ViewGroup) v).getChildAt(0);
            boolean atEnd = child != null && scrollY + v.getHeight() >= child.getHeight();
            if (atEnd && !activity.isLoading && activity.courseList.size() < totalCourseCount(activity.totalCourses)) {
                activity.loadCoursePage(activity.currentPage + 1);
            }
        }
    }

    /** A tap on a popular search opens that category. */
    public final class PopularSearchClickListener implements ItemClickCallback {
        public final ArrayList<Category> items;

        public PopularSearchClickListener(ArrayList<Category> items) {
            this.items = items;
        }

        @Override
        public void onItemClick(int position, View view) {
            if (position > -1 && position < items.size()) {
                Category category = items.get(position);
                firebaseAnalytics.logEvent("ExploreCourses_PopularSearch", null);
                openCategory(category.getId(), position, category.getTitle(), category.getImageUrl());
            }
        }
    }

    /** Category rows; a tap goes through CourseCategoryClickListener. */
    public static class CourseListHolder extends RecyclerView.Adapter<CourseListHolder.CourseItemHolder> {
        public final JoinNewCourseActivity owner;
        public final ArrayList<Category> items;
        public boolean isEntranceExams;
        public int selectedPosition = -1;

        public CourseListHolder(JoinNewCourseActivity owner, ArrayList<Category> items) {
            this.owner = owner;
            this.items = items;
        }

        public void f() {
            notifyDataSetChanged();
        }

        @Override
        public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CourseItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_contact_list, parent, false));
        }

        @Override
        public void onBindViewHolder(CourseItemHolder holder, int position) {
            Category category = items.get(position);
            holder.title.setText(category.getTitle());
            holder.itemView.setSelected(position == selectedPosition);
            holder.itemView.setOnClickListener(new CourseCategoryClickListener(this, holder, category));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class CourseItemHolder extends RecyclerView.ViewHolder {
            public final TextView title;

            public CourseItemHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tvUserName);
            }
        }
    }

    public static final class CategoryAdapter extends CourseListHolder {
        public CategoryAdapter(JoinNewCourseActivity owner, ArrayList<Category> items) {
            super(owner, items);
        }
    }

    /** Sub-category rows; collapsed, only the chosen one shows. */
    public static final class SubCategoryAdapter extends CourseListHolder {
        public boolean isExpanded = true;

        public SubCategoryAdapter(JoinNewCourseActivity owner, ArrayList<Category> items) {
            super(owner, items);
        }

        @Override
        public void onBindViewHolder(CourseItemHolder holder, int position) {
            super.onBindViewHolder(holder, isExpanded || selectedPosition < 0 ? position : selectedPosition);
        }

        @Override
        public int getItemCount() {
            return isExpanded || selectedPosition < 0 ? items.size() : Math.min(1, items.size());
        }
    }

    /** The chosen courses; a tap removes one. */
    public static final class SelectedCoursesAdapter extends SearchActivity.TitleRowsAdapter {
        public final JoinNewCourseActivity activity;

        public SelectedCoursesAdapter(JoinNewCourseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Course course = activity.selectedCourses.get(position);
            SearchActivity.title(holder.itemView, course.getTitle());
            holder.itemView.setOnClickListener(new RemoveCourseClickListener(this, course));
        }

        @Override
        public int getItemCount() {
            return activity.selectedCourses.size();
        }
    }

    /** The course total as a number; 0 when it is missing or not a number. */
    static int totalCourseCount(String total) {
        try {
            return TextUtils.isEmpty(total) ? 0 : Integer.parseInt(total.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

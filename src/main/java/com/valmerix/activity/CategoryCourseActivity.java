/*
 * Shows the courses of one category, passed in as the catId and catName extras, as a paged list
 * with a row of filter chips. onCreate sets up the views, the course and chip adapters and a
 * scroll listener, then calls fetchCourses for page 0. Reaching the bottom of the scroll, or
 * picking a chip that matches fewer than six courses, raises pageNumber and fetches again, with
 * isLoading and hasMorePages gating each request. Each successful page is appended to both courses
 * and allCourses, and page 0 also rebuilds the chips. On an error the screen either shows the
 * no-internet view with a Try Again listener or hands off to ErrorActivity and closes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener2;
import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.R;
import com.valmerix.adapter.CategoryFilterAdapter;
import com.valmerix.adapter.JoinCourseAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseCategory;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.JoinCourseItem;
import com.valmerix.model.ExploreCourseDataModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONObject;

public class CategoryCourseActivity extends AppCompatActivity {
  /**
   * Set true just before each follow-up request and back to false in success, so scrolling or chip
   * taps don't stack requests for the same page.
   */
  public boolean isLoading = false;
  /**
   * Copied from isNextPageAvailable on each successful response; once it is false, neither
   * scrolling nor chip taps fetch again.
   */
  public boolean hasMorePages = true;

  public NestedScrollView scrollView;
  public ProgressBar smallProgressBar;

  public RelativeLayout placeholderLayout;
  public TextView placeholderText;
  public TextView tryAgainButton;
  public ProgressWheel progressWheel;
  public LinearLayout noInternetLayout;
  public LinearLayout courseListLayout;
  public String categoryName="";
  public UserCacheManager userCacheManager;
  public JoinCourseAdapter courseAdapter;
  /**
   * Courses loaded so far; cleared by a successful page 0 and extended by each later page.
   * filterByCategory reads this list, and the adapter shows it directly whenever no category chip
   * is applied.
   */
  public ArrayList<JoinCourseItem> courses;
  public RecyclerView filterRecyclerView;
  public CategoryFilterAdapter filterAdapter;
  public ArrayList<CourseDictionary.UserCategoriesOfInterest> categoryFilters;
  /**
   * Position of the All courses chip, which is always first in categoryFilters; the code also
   * compares pageNumber against it, since both mean zero.
   */
  public static final int NO_FILTER_INDEX = 0;
  /**
   * Every course from each non-empty page, kept unfiltered so a chip tap can refill courses before
   * filtering again.
   */
  public ArrayList<JoinCourseItem> allCourses;
  /**
   * Zero-based page sent to the API; raised before each follow-up fetch and never lowered.
   */
  public int pageNumber = 0;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    CommonUtil.Companion.prepareActivity(this);
    setContentView(R.layout.activity_category_course);
    userCacheManager = new UserCacheManager(this);
    courses = new ArrayList<>();
    Intent intent = getIntent();
    String categoryId = intent.getStringExtra("catId");
    categoryName = intent.getStringExtra("catName");
    ImageView backImageView = findViewById(R.id.ivBackButton);
    backImageView.setVisibility(View.VISIBLE);
    backImageView.setOnClickListener(new CourseDialogClickListener(this, 1));
    TextView toolbarTitle = findViewById(R.id.tvTitle);
    toolbarTitle.setText("All " + categoryName    + " Courses");
    scrollView = findViewById(R.id.nsScrollView);
    smallProgressBar = findViewById(R.id.progressbarsmallnew);
    progressWheel = findViewById(R.id.progress_wheel);
    placeholderLayout = findViewById(R.id.rlPlaceholder);
    placeholderText = findViewById(R.id.tvPlaceholder);
    tryAgainButton = findViewById(R.id.tvTryAgain);
    noInternetLayout = findViewById(R.id.llNoInternet);
    courseListLayout = findViewById(R.id.llCategoryCourses);
    filterRecyclerView = findViewById(R.id.rvFilterSingleLine);
    RecyclerView courseRecyclerView = findViewById(R.id.rvCategoryCourses);
    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
    courseRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    courseAdapter = new JoinCourseAdapter(this, courses, new ItemClickCallback() {
      @Override
      public final void onItemClick(int position, View view) {
        // Ignores taps whose position falls outside courses, such as RecyclerView.NO_POSITION
        // (-1); otherwise it opens the tapped course by its id as text.
        if (position > -1 && position < courses.size()) {
          CourseNavigator.openCourse(CategoryCourseActivity.this, String.valueOf(courseAdapter.items.get(position).getId()));
        }
      }
    });
    courseRecyclerView.setAdapter(courseAdapter);
    categoryFilters = new ArrayList<>();
    allCourses = new ArrayList<>();
    filterAdapter = new CategoryFilterAdapter(categoryFilters, new ItemClickCallback() {
      @Override
      public final void onItemClick(int position,View view) {
        categoryFilters.size();
        // All courses chip: refills courses from allCourses and shows it unfiltered. While
        // allCourses is still empty, courses keeps whatever it already holds.
        if (position == NO_FILTER_INDEX) {
          if (allCourses.size() > 0) {
            courses.clear();
            courses.addAll(allCourses);
          }
          courseAdapter.items = courses;
          courseAdapter.notifyDataSetChanged();

        } else if (courseAdapter != null) {
          // Restores the full set first, so switching from one category chip to another filters
          // every loaded course rather than the previous result.
          if (allCourses.size() > 0) {
            courses.clear();
            courses.addAll(allCourses);
          }
          CourseDictionary.UserCategoriesOfInterest userCategoriesOfInterest = categoryFilters.get(position);
          // The result is a new list, so adapter.items differs from courses until All courses is
          // picked again.
          ArrayList<JoinCourseItem> filteredByCategory = filterByCategory(CategoryCourseActivity.this,userCategoriesOfInterest.getName());
          ArrayList arrayLists=removeDuplicateCourses(filteredByCategory);
          courseAdapter.items = arrayLists;
          courseAdapter.notifyDataSetChanged();
          // Load the next page when the filtered list is short
          if (arrayLists.size()<6 && CategoryCourseActivity.this.hasMorePages && !isLoading){
            isLoading = true;
            pageNumber++;
            fetchCourses(categoryId);
          }
        }
      }
    });
    filterRecyclerView.setNestedScrollingEnabled(false);
    androidx.privacysandbox.ads.adservices.java.internal.a.h(0, filterRecyclerView);
    filterRecyclerView.setAdapter(filterAdapter);
    scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fetch the next page once scrolled down to the bottom
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY > oldScrollY && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
          if (!isLoading && hasMorePages) {
            isLoading = true;
            // The small bar marks a follow-up page; the full progress wheel is used for the first
            // load and for onCategoryClick.
            CategoryCourseActivity.this.smallProgressBar.setVisibility(View.VISIBLE);
            pageNumber++;
            fetchCourses(categoryId);
          }
        }
      }
    });
    // The first load covers the screen with the placeholder and spinning wheel until success or
    // onError hides them.
    placeholderLayout.setVisibility(View.VISIBLE);
    placeholderText.setText(CommonUtil.Companion.getLoadingText(this));
    progressWheel.spin();
    progressWheel.setVisibility(View.VISIBLE);
    fetchCourses(categoryId);
  }
  /**
   * Walks courses, not allCourses, and collects each course that has a subcategory whose name
   * matches, ignoring case. The break only leaves the subcategory loop, so a course that matches
   * under two top-level categories is added twice, which is why callers pass the result through
   * removeDuplicateCourses. Courses with null or empty category lists are skipped.
   */
  public static ArrayList filterByCategory(CategoryCourseActivity myActivity, String subCategoryName) {
    ArrayList matchingCourses = new ArrayList();
    for (JoinCourseItem myModelItem : myActivity.courses) {
      if (myModelItem.getCategories()!= null && myModelItem.getCategories().size()!=0 ) {
        for (CourseCategory category : myModelItem.getCategories()) {
          if (category.getSubCategories()!= null && category.getSubCategories().size()!=0)
          {
            for (CourseCategory subCategory : category.getSubCategories()) {
              if (subCategory.getName().equalsIgnoreCase(subCategoryName)) {
                matchingCourses.add(myModelItem);
                break;
              }
            }
          }
        }
      }
    }
    return matchingCourses;
  }
  /**
   * Keeps the first course seen for each id, in the original order; for example, ids 7, 9, 7 yield
   * 7, 9. An empty input gives an empty list.
   */
  public final ArrayList removeDuplicateCourses(ArrayList<JoinCourseItem> originalList) {
    HashSet<Object> uniqueIds = new HashSet<>();
    ArrayList<JoinCourseItem> filteredList = new ArrayList<>();
    for (JoinCourseItem course : originalList) {
      if (!uniqueIds.contains(course.getId())) {

        filteredList.add(course);
        uniqueIds.add(course.getId());
      }
    }
    return filteredList;

  }



  /**
   * Sends the token, key, category ids and the current pageNumber, so callers must set pageNumber
   * before calling. A null categoryIds is sent as an empty string.
   */
  public final void fetchCourses(String categoryIds) {
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(categoryIds != null ? categoryIds : "", "CategoryIds");
    builder.add(pageNumber, "pageNumber");
    CommonParams params = builder.build();
    androidx.compose.ui.layout.x.g(params).getCategoriesCoursesList_Pagination(params.getMap()).enqueue(new CategoryCourseCallback(
        this, "GetCategoriesCoursesList_Pagination", params.toString()) {

      @Override
      public final void onError(APIError apiError) {
        apiError.getMessage();
        // Both error branches stop the wheel and show the placeholder.
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.VISIBLE);
        // No connection: the screen stays open with the no-internet view, and Try Again is wired
        // with the same category ids.
        if (apiError.isNoInternet()) {
          noInternetLayout.setVisibility(View.VISIBLE);
          tryAgainButton.setOnClickListener(new ActionClickListener2(2,this,categoryIds));
        } else {
          // Any other error shows its message, then passes the code, message, category, request
          // parameters as JSON and this class name to ErrorActivity and closes this screen.
          placeholderText.setText(apiError.getMessage());
          noInternetLayout.setVisibility(View.GONE);
          CategoryCourseActivity.this.startActivity(new Intent(CategoryCourseActivity.this, ErrorActivity.class).putExtra("error_code", apiError.getCode()).putExtra("error_message", apiError.getMessage()).putExtra("screen_name", "CategoryCourseActivity").putExtra("catId", categoryIds).putExtra("catName", categoryName).putExtra("api_name", "GetCategoriesCoursesList").putExtra("PARAMS", new JSONObject(params.getMap()).toString()).putExtra("destination_class", CategoryCourseActivity.class.getName()));
          CategoryCourseActivity.this.finish();
        }
      }

      @Override
      public final void success(ExploreCourseDataModel exploreCourseDataModel) {
        // Clears the loading flag and hides every progress and placeholder view before merging the
        // page.
        progressWheel.stopSpinning();
        isLoading = false;
        hasMorePages = exploreCourseDataModel.isNextPageAvailable();
        smallProgressBar.setVisibility(View.GONE);
        progressWheel.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
        // Page 0 replaces the list rather than appending to it.
        if (pageNumber == 0) {
          courses.clear();
        }
        if (exploreCourseDataModel.getCourses().size() != 0) {
          courses.addAll(exploreCourseDataModel.getCourses());
          // A category chip is selected (position above 0), so the grown courses list is filtered
          // again and the new page's matches appear under that chip.
          if (filterAdapter.selectedPosition > NO_FILTER_INDEX) {
            String tag = categoryFilters.get(filterAdapter.selectedPosition).getName();
            courseAdapter.items = CategoryCourseActivity.this.removeDuplicateCourses(filterByCategory(CategoryCourseActivity.this, tag));
          }
          courseAdapter.notifyDataSetChanged();
          courseListLayout.setVisibility(View.VISIBLE);
          allCourses.addAll(exploreCourseDataModel.getCourses());
          // Without segregation data on page 0 the filter list holds only "All courses". The size
          // check above 1 then fails, so the adapter is not refreshed.
          if (pageNumber == NO_FILTER_INDEX && (exploreCourseDataModel.getCatSegrationData() == null || exploreCourseDataModel.getCatSegrationData().size() <= 0)) {
            categoryFilters.clear();
            CourseDictionary.UserCategoriesOfInterest allCoursesFilter = new CourseDictionary.UserCategoriesOfInterest();
            allCoursesFilter.setUnselected();
            allCoursesFilter.setCatId(NO_FILTER_INDEX);
            allCoursesFilter.setName("All courses");
            categoryFilters.add(allCoursesFilter);
            if (filterAdapter != null && categoryFilters != null && categoryFilters.size() > 1) {
              filterAdapter.items = categoryFilters;
              filterAdapter.notifyDataSetChanged();
            }
          } else if (pageNumber == NO_FILTER_INDEX) {
            categoryFilters.clear();
            CourseDictionary.UserCategoriesOfInterest allCoursesFilter = new CourseDictionary.UserCategoriesOfInterest();
            allCoursesFilter.setUnselected();
            allCoursesFilter.setCatId(NO_FILTER_INDEX);
            allCoursesFilter.setName("All courses");
            categoryFilters.add(allCoursesFilter);
            for (CourseDictionary.CatSegrationData catSegrationData : exploreCourseDataModel.getCatSegrationData()) {
              CourseDictionary.UserCategoriesOfInterest categoryFilter = new CourseDictionary.UserCategoriesOfInterest();
              categoryFilter.setUnselected();
              categoryFilter.setCatId(catSegrationData.catid);
              categoryFilter.setName(catSegrationData.name);
              categoryFilters.add(categoryFilter);
            }
            if (filterAdapter != null && categoryFilters != null) {
              filterAdapter.items = categoryFilters;
              filterAdapter.notifyDataSetChanged();
            }
          }
          filterRecyclerView.setVisibility(View.VISIBLE);
          // Both branches return, so a non-empty page never reaches the visibility check below.
          if (filterAdapter != null && pageNumber == NO_FILTER_INDEX) {
            // After a non-empty page 0 the selected chip resets to "All courses", since the
            // chips were just rebuilt.
            filterAdapter.selectedPosition = NO_FILTER_INDEX;
            return;
          }
          return;
        }
        // Reached only for an empty page: the list stays visible if earlier pages filled it and is
        // hidden when page 0 came back empty.
        if (courses.size() > 0 && pageNumber != NO_FILTER_INDEX) {
          courseListLayout.setVisibility(View.VISIBLE);
        } else {
          courseListLayout.setVisibility(View.GONE);
        }
      }
    });
  }

  /** The course list's resolver; Try Again reaches the screen through this$0. */
  public abstract static class CategoryCourseCallback extends ResponseResolver<ExploreCourseDataModel> {
    private final CategoryCourseActivity activity;

    /**
     * Keeps the activity passed to the resolver so getThis$0 can return it.
     */
    public CategoryCourseCallback(CategoryCourseActivity activity, String apiName, String apiParam) {
      super(activity, apiName, apiParam);
      this.activity = activity;
    }

    public final CategoryCourseActivity getThis$0() {
      return activity;
    }
  }

  /** Try Again: asks for the category's courses once more. */
  public final void onCategoryClick(String categoryIds) {
    // Unlike the first load, this hides the placeholder and shows only the wheel, then fetches
    // again with pageNumber unchanged.
    placeholderLayout.setVisibility(View.GONE);
    progressWheel.setVisibility(View.VISIBLE);
    progressWheel.spin();
    fetchCourses(categoryIds);
  }
}

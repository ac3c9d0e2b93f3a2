/*
 * Shows a paged, filterable list of recommended courses for one category of interest, inside the
 * hosting RecommendedCourseActivity. onCreateView builds the course adapter, the scroll listener,
 * the subscription banner and the filter sheet, and then calls selectCategory(0). selectCategory
 * resets paging and then either loads partner courses, or shows whatever a background loader put
 * in a one-slot array before requesting category courses from the network. Scrolling to the bottom
 * raises categoryPage or partnerPage and asks for the next page, and each response is appended to
 * the shared courses list. The isLoading, hasMore and page fields are shared by the scroll
 * listener and the network callbacks, and a failed request rolls its page counter back.
 */
package com.valmerix.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ClickActionListener;
import com.valmerix.R;
import com.valmerix.TaggedClickListener;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.activity.ResultPostTask;
import com.valmerix.adapter.CourseCategoryAdapter;
import com.valmerix.adapter.CourseImageCardAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CourseItemBinding;
import com.valmerix.databinding.FragmentRecommendedCourseBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class RecommendedCourseFragment extends Fragment implements View.OnClickListener {
    /**
     * Backed by the courses list itself, so every change to that list must be followed by
     * notifyDataSetChanged before the screen shows it.
     */
    public CourseImageCardAdapter courseAdapter;
    public CourseCategoryAdapter categoryAdapter;
    /**
     * courses is what the adapter displays. showCourses adds the same items to cachedCourses, and
     * a page-0 response clears both lists.
     */
    public ArrayList<Course> courses, cachedCourses;
    /**
     * isLoading blocks a second page request while one is in flight. hasMore comes from the last
     * response and stops further paging when it is false.
     */
    public boolean isLoading = false;
    public boolean hasMore = true;
    /**
     * Time of the last successful filter-sheet open, in milliseconds. Taps within 1000 ms of it
     * are ignored.
     */
    public long lastFilterClickTime = 0;
    public FirebaseAnalytics analytics;
    /**
     * categoryIds is sent as the CategoryIds request parameter and drives the subscription check.
     * categoryImageUrl keeps its old value when a category has no image.
     */
    public String categoryIds, categoryName, categoryImageUrl;
    /**
     * Both defaults are overwritten from the preferences keys "catId" and "catName" in
     * onCreateView, and are used when no categories of interest exist.
     */
    public String defaultCatId = "";
    public String defaultCatName = "";
    public BottomSheetDialog filterBottomSheet;
    /**
     * In the loading code, only the value 2 changes the path taken; 0 and 1 both load category
     * courses.
     */
    public int listType = 0;  // 0 for all, 1 for infinity, 2 for partner
    public UserCacheManager userCacheManager;
    /**
     * True when the selected category is subscribed. While it is true, the scroll listener leaves
     * the view-plans card alone, and partner-course clicks are logged as ordinary purchases.
     */
    public boolean hasPlan = false;
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    /**
     * Starts at -1, so the first chip tap on any index, including 0, passes the inequality check
     * and reloads.
     */
    public int selectedCategoryIndex = -1;
    /**
     * Zero-based page numbers sent as pageNumber. They are counted separately for category and
     * partner loading, and both are reset by selectCategory.
     */
    public int categoryPage = 0, partnerPage = 0;
    public FragmentRecommendedCourseBinding binding;
    public SharedPreferences prefs;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater rather than the container, and the binding
        // root is returned at the end.
        binding = FragmentRecommendedCourseBinding.inflate(getLayoutInflater());
        courses = new ArrayList<>();
        cachedCourses = new ArrayList<>();
        userCacheManager = new UserCacheManager(getActivity());
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // analytics is only assigned when an activity is attached, yet later handlers call
        // logEvent on it directly.
        if (getActivity() != null) {
            analytics = FirebaseAnalytics.getInstance(getActivity());
        }
        courseAdapter = new CourseImageCardAdapter(getActivity(), "Recommended", courses, (position, view) -> {
            // Ignores a stale position beyond the current list end, which can happen after the
            // list was cleared for a new category.
            if (position >= courses.size() || getActivity() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("CourseId", courses.get(position).get_id());
            bundle.putString("CourseTitle", courses.get(position).getCourseName());
            bundle.putString("Page", "Home");
            Course object = courses.get(position);
            String intent;
            // The event name depends on the course: purchased gives the course-click event;
            // unpurchased partner with no plan gives the partner-purchase event; anything else
            // gives the non-partner purchase event.
            if (object.isPurchased()) {
                intent = "LearnScr_courseScr_course_click";
            } else if (object.isPartner() && !hasPlan) {
                intent = "LearnScr_courseScr_partCpurchase_click";
            } else {
                intent = "LearnScr_courseScr_noPart_purchase_click";
            }
            if (Boolean.FALSE.equals(courses.get(position).isPurchased())) {
                bundle.putInt("CoursePrice", courses.get(position).getCoursePrice());
            }
            analytics.logEvent(intent, bundle);
            String catID = "";

            // Takes the first id from a bracketed list; for example "[12,34]" becomes "12,34",
            // then "12". Any exception is printed and catID stays empty.
            try {
                if (courses.get(position).categoryIds != null) {
                    String changedStr = courses.get(position).categoryIds.replace("[", "").replace("]", "");
                    String[] catList = changedStr.split(",");
                    catID = catList[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Purchased courses are stored in the static CommonUtil.selectedCourse with type 1.
            // Unpurchased ones get type 0 and clear that static field before the details screen
            // opens.
            if (courses.get(position).isPurchased()) {
                object.type = 1;
                CommonUtil.selectedCourse = object;
            } else {
                object.type = 0;
                CommonUtil.selectedCourse = null;
            }
            CommonUtil.Companion.openCourseDetails(getActivity(), courses.get(position).get_id(), courses.get(position).getCourseName(), object.getFaculties(), "", object.getBuy(), object.getCoursePrice(), object.getCourseExpiry(), catID, "", object.getCourseImage(), object.getBatches(), object.getCategoryIds(), object.getCourseDescription(), "Recommended", false);
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvCategoryCourses.setLayoutManager(mLayoutManager);
        binding.rvCategoryCourses.setAdapter(courseAdapter);
        // Nested scrolling is off so the outer NestedScrollView does all scrolling, and its
        // listener below drives paging.
        binding.rvCategoryCourses.setNestedScrollingEnabled(false);
        // A one-element array so the anonymous listener can change it: 0 means the view-plans card
        // is hidden, 1 means it is shown.
        final int[] isShow = {0};

        binding.mscroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v1, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is the scroll content. The bottom is reached when scrollY is at
                // least the content height minus the viewport height; for example, 3000 minus 1800
                // means scrollY 1200 triggers the next page.
                View view = v1.getChildAt(v1.getChildCount() - 1);

                // Check if the user has scrolled to the bottom
                if (view != null && scrollY > oldScrollY) {
                    int diff = (view.getMeasuredHeight() - v1.getMeasuredHeight());

                    // isLoading is set before the request so further scroll events at the bottom
                    // don't send duplicate page requests. It is cleared by showCourses, by a
                    // non-empty partner page, or on failure.
                    if ((scrollY >= diff) && !isLoading && hasMore) {
                        isLoading = true;
                        binding.progressbarsmallnew.setVisibility(View.VISIBLE);
                        // Add the next page of data to the existing list
                        if (listType == 2) {//    Partner courses
                            partnerPage++;
                            loadPartnerCourses();
                        } else {
                            categoryPage++;
                            loadCategoryCourses();
                        }
                    }
                }
                // The card only animates for categories without a plan. The 10-pixel threshold
                // ignores tiny movements, and isShow makes each direction animate once until the
                // opposite direction occurs.
                if (!hasPlan) {
                    if (scrollY > oldScrollY && (scrollY - oldScrollY) > 10 && isShow[0] == 0) {
                        // User is scrolling down, show the button
                        isShow[0] = 1;
                        if (Build.VERSION.SDK_INT >= 23) {
                            binding.cvAddExam.setCardBackgroundColor(getActivity().getColor(R.color.course_card));
                        }
                        binding.tvAddExam.setPadding(50, 20, 50, 20);
                        binding.tvAddExam.setText(getString(R.string.view_plans));
                        binding.cvAddExam.setVisibility(View.VISIBLE);
                        binding.cvAddExam.setCardElevation(0);
                        binding.cvAddExam.setTranslationZ(1000);
                        // The card is placed one card-height below its resting spot and then
                        // animated back to 0, so it slides up into view.
                        binding.cvAddExam.setTranslationY(binding.cvAddExam.getHeight());
                        binding.cvAddExam.animate().translationZ(100).translationY(0)
                                .setDuration(300).start();
                        Context context = getActivity();
                        String themeMode = CommonUtil.Companion.getThemeMode(context);
                        // Both dark-mode settings hide the shadow view. Light mode gives it the
                        // shadow drawable, through AppCompatResources below API 24.
                        if (themeMode.equalsIgnoreCase("dark_mode_yes") || themeMode.equalsIgnoreCase("dark_mode_system")) {
                            binding.view2.setVisibility(View.GONE);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.view2.setBackground(getActivity().getDrawable(R.drawable.add_exam_shadow));
                            } else {
                                binding.view2.setBackground(AppCompatResources.getDrawable(getActivity(), R.drawable.add_exam_shadow));
                            }
                            binding.view2.setVisibility(View.VISIBLE);
                        }
                        binding.view2.animate().translationZ(100).translationY(0)
                                .setDuration(300).start();
                    } else if (scrollY < oldScrollY && oldScrollY - scrollY > 10 && isShow[0] == 1) {
                        // User is scrolling up, hide the button
                        isShow[0] = 0;
                        // Slides the card and the shadow down by the card's height over 400 ms.
                        // Each animation gets its own end action holding the fragment.
                        binding.cvAddExam.animate()
                                .translationY(binding.cvAddExam.getHeight())
                                .setDuration(400)
                                .withEndAction(new HideTwoViewsRunnable(RecommendedCourseFragment.this)).start();
                        binding.view2.animate()
                                .translationY(binding.cvAddExam.getHeight())
                                .setDuration(400)
                                .withEndAction(new HideViewRunnable(RecommendedCourseFragment.this)).start();
                    }
                }
            }
        });
        // A missing key yields "0", which is not empty, so the banner check below depends mainly
        // on the user data.
        defaultCatId = prefs.getString("catId", "0");
        defaultCatName = prefs.getString("catName", "0");


        // The banner is set up only when user data exists and the user is not subscribed;
        // otherwise both banner layouts are hidden.
        if (!TextUtils.isEmpty(defaultCatId) && !TextUtils.isEmpty(defaultCatName) && userCacheManager.getUserData() != null && !userCacheManager.getUserData().isSubscribed()) {
            if (!TextUtils.isEmpty(defaultCatName)) {
                int texIndex = prefs.getInt("message_index", 0);
                // A stored message_index of 2 or 5 selects the old banner layout, and any other
                // value selects the new one. Each layout logs its own view event with the main
                // text as filled in by setupInfinityBanner.
                if (texIndex != 2 && texIndex != 5) {
                    binding.infinityOld.getRoot().setVisibility(View.GONE);
                    binding.llInfinityBanner.root.setVisibility(View.VISIBLE);
                    CommonUtil.Companion.setupInfinityBanner(getActivity(), (CardView) binding.llInfinityBanner.infinityBannerCard, binding.llInfinityBanner.adMainText, binding.llInfinityBanner.adSubText, binding.llInfinityBanner.adSubText2, binding.llInfinityBanner.logoImage, binding.llInfinityBanner.bannerImage, binding.llInfinityBanner.startText, defaultCatName);
                    Bundle b = new Bundle();
                    b.putString("Ad_Text", binding.llInfinityBanner.adMainText.getText().toString());
                    analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v", b);
                } else {
                    binding.llInfinityBanner.root.setVisibility(View.GONE);
                    CommonUtil.Companion.setupInfinityBanner(getActivity(), binding.infinityOld.llInfinityBanner, binding.infinityOld.tvAdMainText, binding.infinityOld.tvAdSubText, binding.infinityOld.tvAdSubText2, binding.infinityOld.llLogo, binding.infinityOld.ivBannerAd, binding.infinityOld.startSubs, defaultCatName);
                    Bundle b = new Bundle();
                    b.putString("Ad_Text_old", binding.infinityOld.tvAdMainText.getText().toString());
                    analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v_o", b);
                }
            } else {
                binding.llInfinityBanner.adMainText.setText(R.string.all_that_you_need_to_study);
                binding.llInfinityBanner.adSubText.setText(R.string.all_tests_all_videos_all_notes);
            }
            // The new and the old banner each get their own listener, constructed with the
            // fragment and the codes 7 and 6.
            binding.llInfinityBanner.infinityBannerCard.setOnClickListener(new ClickActionListener(this, 7));
            binding.infinityOld.llInfinityBanner.setOnClickListener(new TaggedClickListener(this, 6));
        } else {
            binding.llInfinityBanner.root.setVisibility(View.GONE);
            binding.infinityOld.getRoot().setVisibility(View.GONE);
        }


        binding.tvAllCourses.setSelected(true);
        binding.tvAllCourses.setOnClickListener(view -> {
            // Check click time
            long clickTime = System.currentTimeMillis();
            // Debounce: taps at 5000 ms and 5600 ms differ by 600, which is not more than 1000, so
            // the second tap is ignored. The time is only updated after the sheet is shown.
            if (clickTime - lastFilterClickTime > 1000) {
                filterBottomSheet = new BottomSheetDialog(requireActivity());
                View bottomSheetView = LayoutInflater.from(requireContext()).inflate(R.layout.filter_all_courses_bottom_sheet, null, false);
                // Each required child is looked up in turn, and i keeps the id of the current one.
                // If any lookup returns null, control falls through to the exception, whose
                // message names that missing id.
                int i = R.id.hadingBottom;
                TextView hadingBottom = ViewBindings.findChildViewById(bottomSheetView, i);
                if (hadingBottom != null) {
                    i = R.id.radio_all_courses;
                    RadioButton radio_all_courses = ViewBindings.findChildViewById(bottomSheetView, i);
                    if (radio_all_courses != null) {
                        i = R.id.radioGroup;
                        RadioGroup radioGroup = ViewBindings.findChildViewById(bottomSheetView, i);
                        if (radioGroup != null) {
                            i = R.id.radio_infinity_courses;
                            RadioButton radio_infinity_courses = ViewBindings.findChildViewById(bottomSheetView, i);
                            if (radio_infinity_courses != null) {
                                i = R.id.radio_partner_courses;
                                RadioButton radio_partner_courses = ViewBindings.findChildViewById(bottomSheetView, i);
                                if (radio_partner_courses != null) {
                                    ConstraintLayout layout = (ConstraintLayout) bottomSheetView;
                                    // This local binding shadows the fragment's binding field
                                    // inside the lambda. It wraps the sheet root and its three
                                    // radios for the listeners below.
                                    CourseItemBinding binding = new CourseItemBinding(layout, radio_all_courses, radio_infinity_courses, radio_partner_courses, 0);
                                    filterBottomSheet.setContentView(layout);
                                    Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/lato_bold.ttf");
                                    // The radio matching the current listType is checked and set
                                    // in bold Lato, and the other two are unchecked. An unlisted
                                    // listType leaves the layout defaults.
                                    switch (listType) {
                                        case 1://  infinity courses
                                            radio_partner_courses.setChecked(false);
                                            radio_infinity_courses.setChecked(true);
                                            radio_all_courses.setChecked(false);
                                            radio_infinity_courses.setTypeface(typeface);
                                            break;
                                        case 2://      partner courses
                                            radio_partner_courses.setChecked(true);
                                            radio_infinity_courses.setChecked(false);
                                            radio_all_courses.setChecked(false);
                                            radio_partner_courses.setTypeface(typeface);
                                            break;
                                        case 0://          All COurses
                                            radio_partner_courses.setChecked(false);
                                            radio_infinity_courses.setChecked(false);
                                            radio_all_courses.setChecked(true);
                                            radio_all_courses.setTypeface(typeface);
                                            break;
                                    }
                                    radio_all_courses.setOnClickListener(new AllCoursesClickListener(RecommendedCourseFragment.this, binding));
                                    radio_partner_courses.setOnClickListener(new PartnerCourseClickListener(RecommendedCourseFragment.this, binding));
                                    radio_infinity_courses.setOnClickListener(new CourseFilterClickListener(RecommendedCourseFragment.this, binding));

                                    filterBottomSheet.show();
                                    // Update time
                                    lastFilterClickTime = clickTime;
                                    return;
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(bottomSheetView.getResources().getResourceName(i));
                throw new NullPointerException(message);
            }
        });
        // Shows a loading dialog and requests subscription details with the user token, the
        // default category name and the current category id. SubscriptionDetailsResponse receives
        // the fragment, the activity, the request parameters as a string, and the two category
        // values.
        binding.tvAddExam.setOnClickListener(view -> {
            analytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null);
            String catName = defaultCatName;
            String catId = categoryIds;
            ProgressDialogHelper.showLoading(requireActivity(), "Loading");
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(catName, "catname");
            builder.add("", "bundleid");
            builder.add("", "course");
            builder.add(catId, "catid");
            CommonParams params2 = new CommonParams(builder);
            RestClient.getService().getSubscriptionDetails(params2.toMap()).enqueue(new SubscriptionDetailsResponse(this, requireActivity(), params2.toString(), catId, catName));
        });
        // The cast throws ClassCastException if this fragment is hosted by any other activity. The
        // list may be null or empty.
        categories = ((RecommendedCourseActivity) requireActivity()).categoriesOfInterest;
        // The first category of interest initializes the name, id and image. Without categories,
        // the preference defaults are used and the image URL stays null.
        if (categories != null && categories.size() != 0) {
            categoryName = categories.get(0).getName() + "";
            categoryIds = categories.get(0).getId() + "";
            categoryImageUrl = categories.get(0).getImage();
        } else {
            categoryIds = defaultCatId;
            categoryName = defaultCatName;
        }
        if (categoryImageUrl != null && !categoryImageUrl.isEmpty()) {
            // Spaces in the image URL are replaced with '+' before Picasso loads it into the card.
            Picasso.get().load(categoryImageUrl.replace(" ", "+")).into(binding.ivAddExam, null);
        }
        hasPlan = CommonUtil.Companion.isCategorySubscribed(userCacheManager, categoryIds);
        binding.tvAddExamTitle.setText(categoryName + " package");
        // A chip tap reloads only when its index differs from the last tapped index.
        categoryAdapter = new CourseCategoryAdapter(categories, 0, (index, v1) -> {
            if (index != selectedCategoryIndex) {
                selectedCategoryIndex = index;
                analytics.logEvent("LearnScr_headercoursescr_exam_fltr_click", null);
                selectCategory(index);
            }
        });
        binding.rvCourseCategories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCourseCategories.setAdapter(categoryAdapter);
        // The chip row is hidden when there are no categories of interest, or there is one
        // category or none.
        if (categories == null || categories.size() <= 1) {
            binding.rvCourseCategories.setVisibility(View.GONE);
        } else {
            binding.rvCourseCategories.setVisibility(View.VISIBLE);
        }
        // Initial load. It does not update selectedCategoryIndex, which therefore stays -1 until a
        // chip is tapped.
        selectCategory(0);
        return binding.getRoot();
    }

    /**
     * Switches to a category and reloads from page 0. A non-empty categories list must contain
     * index. An empty list falls back to the defaults, and a null list keeps the current values.
     */
    public final void selectCategory(int index) {
        // The list is cleared here without notifying the adapter, so the old rows stay on screen
        // until the next notifyDataSetChanged.
        courses.clear();
        categoryPage = 0;
        partnerPage = 0;
        if (categories != null) {
            if (categories.size() == 0) {
                categoryIds = defaultCatId;
                categoryName = defaultCatName;
            } else {
                categoryIds = categories.get(index).getId() + "";
                categoryName = categories.get(index).getName() + "";
                categoryImageUrl = categories.get(index).getImage();
            }
        }
        if (categoryImageUrl != null && !categoryImageUrl.isEmpty()) {
            Picasso.get().load(categoryImageUrl.replace(" ", "+")).into(binding.ivAddExam, null);
        }
        // hasPlan is recalculated for the new category, which changes click logging and the
        // behaviour of the view-plans card.
        hasPlan = CommonUtil.Companion.isCategorySubscribed(userCacheManager, categoryIds);
        binding.tvAddExamTitle.setText(categoryName + " package");
        if (listType == 2) {//          Partner Courses
            binding.llShimmer.setVisibility(View.VISIBLE);
            loadPartnerCourses();
        } else {//      category wise course
            // The loader thread writes into this one-slot array. join blocks the calling thread
            // until it finishes, so the read below sees its write. If interrupted, the interrupt
            // flag is restored and the slot may still be empty.
            CoursesResponse[] coursesResponse = new CoursesResponse[1];
            Thread cacheLoader = new Thread(new CachedCoursesLoader(this, coursesResponse));
            cacheLoader.start();
            try {
                cacheLoader.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // coursesResponse[0] is read after the loader thread finishes, so the cached data is
            // used when that slot was filled.
            if (coursesResponse[0] != null) {
                binding.llShimmer.setVisibility(View.GONE);
                showCourses(coursesResponse[0]);
            }
            // The network request follows even after cached data is shown. Because categoryPage is
            // 0, showCourses clears both lists first, so the fresh page replaces the cached one.
            loadCategoryCourses();
        }
        // Tab 0 is retitled "<categoryName> <courses>", using the activity's string resource.
        RecommendedCourseActivity activity = (RecommendedCourseActivity) requireContext();
        activity.categoryName = categoryName;
        activity.binding.tabLayout.getTabAt(0).setText(activity.categoryName + " " + activity.getString(R.string.courses));
    }

    /**
     * Requests the current categoryPage for categoryIds on an IO thread and handles the result on
     * the main thread.
     */
    public final void loadCategoryCourses() {
        Context context = requireContext();
        // With no network the method returns without sending a request and clears isLoading,
        // so a later scroll can request the page again.
        if (!CommonUtil.Companion.isNetworkAvailable(context)) {
            isLoading = false;
            binding.progressbarsmallnew.setVisibility(View.GONE);
            // Rolls back the page the scroll listener just raised; for example, a failed move from
            // page 2 to 3 returns the counter to 2, so the next attempt asks for page 3 again.
            if (categoryPage > 0) {
                categoryPage--;
            }
            return;
        }
        // The shimmer is shown for every page, not only the first. showCourses or onError hides
        // it.
        binding.llShimmer.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(categoryIds, "CategoryIds");
        builder.add(String.valueOf(categoryPage), "pageNumber");
        CommonParams params = new CommonParams(builder);
        params.toMap().toString();
        // Errors are logged and then reach onError, which resets the loading state in the UI.
        RestClient.getRxService().getCategoriesCoursesList_Pagination(params.toMap())
                .doOnError(throwable -> analytics.logEvent("Er_atmptTest", null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoursesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CoursesResponse response) {
                        // The response is handed to a separate thread with a holder of this
                        // fragment and the code 2, and it is then shown immediately on the main
                        // thread.
                        new Thread(new ResultPostTask(2, new RecommendedCourseHolder(RecommendedCourseFragment.this), response)).start();
                        showCourses(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once detached, the fragment returns without touching the binding or
                        // requireContext, which would throw.
                        if (!isAdded()) {
                            return;
                        }
                        isLoading = false;
                        binding.llShimmer.setVisibility(View.GONE);
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        // Same rollback as the offline case, so the failed page can be requested
                        // again.
                        if (categoryPage > 0) {
                            categoryPage--;
                        }
                        Toast.makeText(requireContext(), "Unable to load courses", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the current partnerPage for categoryIds. Unlike the category loader, it does not
     * check the network first.
     */
    public final void loadPartnerCourses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(categoryIds, "CategoryIds");
        builder.add(String.valueOf(partnerPage), "pageNumber");
        CommonParams params = new CommonParams(builder);
        params.toMap().toString();
        RestClient.getRxService().getRecommendedPartnerCoursesList(params.toMap())
                .doOnError(throwable -> analytics.logEvent("Er_atmptTest", null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoursesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CoursesResponse response) {
                        // Responses that arrive after the fragment is detached are dropped.
                        if (!isAdded()) {
                            return;
                        }
                        response.getCourses().size();
                        binding.llShimmer.setVisibility(View.GONE);
                        // Page 0 replaces the list and later pages are appended.
                        if (partnerPage == 0) {
                            courses.clear();
                        }
                        hasMore = response.hasMore();
                        courses.addAll(response.getCourses());
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        binding.placeholder.layoutNoCourse.setVisibility(View.GONE);
                        // A non-empty page clears isLoading and refreshes the list. An empty page
                        // ends paging by setting hasMore to false, and on page 0 it shows "No
                        // Courses Found" and hides the list.
                        if (response.getCourses().size() != 0) {
                            isLoading = false;
                            courses.size();
                            courses.size();
                            courseAdapter.notifyDataSetChanged();
                            updateEmptyState();
                        } else {
                            hasMore = false;
                            if (partnerPage == 0) {
                                binding.placeholder.getRoot().setVisibility(View.VISIBLE);
                                binding.placeholder.tvNoCourse.setText("No Courses Found");
                                binding.placeholder.tvNoCourse.setVisibility(View.VISIBLE);
                                binding.rvCategoryCourses.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        if (!isAdded()) {
                            return;
                        }
                        isLoading = false;
                        binding.llShimmer.setVisibility(View.GONE);
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        // Rolls back the partner page raised by the scroll listener, so the same
                        // page is requested on the next scroll.
                        if (partnerPage > 0) {
                            partnerPage--;
                        }
                        Toast.makeText(requireContext(), "Unable to load courses", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Used for both cached and network category responses. For example, page 0 with 10 courses
     * leaves 10 rows, and page 1 with 10 more makes 20.
     */
    public final void showCourses(CoursesResponse response) {
        isLoading = false;
        binding.llShimmer.setVisibility(View.GONE);
        hasMore = response.hasMore();
        if (categoryPage == 0) {
            courses.clear();
            cachedCourses.clear();
        }
        binding.progressbarsmallnew.setVisibility(View.GONE);
        binding.placeholder.layoutNoCourse.setVisibility(View.GONE);
        // An empty later page only leaves the list as it is. An empty page 0 still notifies the
        // adapter, so the cleared list is drawn.
        if (response.getCourses().size() != 0) {
            ArrayList<Course> filteredList = new ArrayList<>();
            courses.addAll(response.getCourses());
            cachedCourses.addAll(response.getCourses());
            courses.size();
            courseAdapter.notifyDataSetChanged();
        } else if (categoryPage == 0) {
            courseAdapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }

    /**
     * Only the non-empty case sets the list visible, which undoes the partner path hiding it. The
     * empty case shows the placeholder but leaves the list's visibility unchanged.
     */
    public final void updateEmptyState() {
        binding.llShimmer.setVisibility(View.GONE);
        if (courses.size() == 0) {
            binding.placeholder.getRoot().setVisibility(View.VISIBLE);
            binding.placeholder.tvNoCourse.setText(getString(R.string.no_courses_available));
        } else {
            binding.rvCategoryCourses.setVisibility(View.VISIBLE);
            binding.placeholder.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onClick(View view) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        FirebaseAnalytics.getInstance(getActivity()).logEvent("LearnScr_headerCourseScr_filter_click", null);
    }

    /** The fragment as the background task that caches the first page of courses receives it. */
    public static final class RecommendedCourseHolder {
        public final RecommendedCourseFragment fragment;

        public RecommendedCourseHolder(RecommendedCourseFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** After a filter change: the loader goes away and either the list or the placeholder shows. */
    public final void updateCourseView() {
        // binding is null until onCreateView has run.
        if (binding == null) {
            return;
        }
        binding.loadingView.setVisibility(View.GONE);
        // A null or empty list hides the list and shows the placeholder; otherwise the reverse.
        boolean empty = courses == null || courses.isEmpty();
        binding.rvCategoryCourses.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.placeholder.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}

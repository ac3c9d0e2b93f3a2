/*
 * Shows the user's enrolled classes or exams and lets them change, add, remove or explore courses,
 * with the labels worded from the category name saved in default preferences. onCreate sets the
 * labels and the button actions, starts the enrolled-courses request (handing this activity to
 * ChangeClassEnrolledResolver), and sets up the tutorial sheet. CategoryAdapter draws the first
 * visibleCount entries of userCategories, and the view-more/view-less toggle changes that count.
 * Both the system back action and the toolbar arrow go through removeCategories, which either
 * sends pending removals to the server or simply finishes.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.StyleResources;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityChangeAddRemoveClassBinding;
import com.valmerix.databinding.NoReferralCodeDialogBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import retrofit2.Call;

public class ChangeAddRemoveClassActivity extends BaseActivity {

    /**
     * View binding for the screen; set in onCreate before any listener or the adapter touches it.
     */
    public ActivityChangeAddRemoveClassBinding binding;
    public SharedPreferences prefs;

    public String catName;
    public FirebaseAnalytics firebaseAnalytics;
    public CategoryAdapter categoryAdapter;
    public UserCacheManager userCacheManager;

    /**
     * Backing list for CategoryAdapter; it starts empty in onCreate and is read by the adapter and
     * the view-more toggle.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> userCategories;
    /**
     * Sent both as categoriesRemovedList when adding an exam and as removecatid in
     * removeCategories.
     */
    public String removedCategoryIds = "";
    /**
     * When zero, the add-exam intent also carries removed_all_courses=true.
     */
    public int removedCount;
    /**
     * Decides whether leaving the screen posts a change request or just finishes.
     */
    public boolean hasCategoriesToRemove;

    /**
     * Confirmation sheet offering to join an exam; "yes" replays the add-exam click so it takes
     * the same path as tapping titleText.
     */
    public final void showJoinExamBottomSheet() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_join_exam, null, false);
        // viewId always holds the last id looked up, so if a lookup fails, the exception below
        // names exactly that view.
        int viewId = R.id.tvJoinExamTitle;
        if ((TextView) ViewBindings.findChildViewById(sheetView, viewId) != null) {
            viewId = R.id.tvNo;
            TextView noButton = ViewBindings.findChildViewById(sheetView, viewId);
            if (noButton != null) {
                viewId = R.id.tvRemoveMessage;
                if ((TextView) ViewBindings.findChildViewById(sheetView, viewId) != null) {
                    viewId = R.id.tvYes;
                    TextView yesButton = ViewBindings.findChildViewById(sheetView, viewId);
                    if (yesButton != null) {
                        ConstraintLayout rootView = (ConstraintLayout) sheetView;
                        BottomSheetDialog joinExamSheet = new BottomSheetDialog(this);
                        joinExamSheet.setContentView(rootView);
                        joinExamSheet.setCancelable(true);
                        // performClick runs the titleText listener (logging and opening
                        // JoinNewCourseActivity) before the sheet is closed.
                        yesButton.setOnClickListener(v -> {
                            binding.titleText.performClick();
                            joinExamSheet.dismiss();
                        });
                        noButton.setOnClickListener(new JoinExamSheetNoClickListener(joinExamSheet));
                        // Skips showing a window for an activity that is already finishing or
                        // destroyed.
                        if (!isDestroyed() && !isFinishing()) {
                            joinExamSheet.show();
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent from the inflated sheet
        // layout.
        String missingId = sheetView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.applyScreenSettings(this);

        binding = ActivityChangeAddRemoveClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        userCategories = new ArrayList<>();

        userCacheManager = new UserCacheManager(this);
        // A missing key yields "0", which is non-empty and has no "Class"/"class", so the exam
        // wording is used; only a stored empty string reaches the combined class/exam wording.
        catName = prefs.getString("catName", "0");

        if (!TextUtils.isEmpty(catName)) {
            // For example, "Class 10" gets the class strings, while "Banking" gets the exam
            // strings.
            if (catName.contains("Class") || catName.contains("class")) {
                binding.toolbar.tvTitle.setText(getString(R.string.my_exams));
                binding.subtitleText.setText(getString(R.string.change_class));
                binding.tvRemove.setText(getString(R.string.remove_class));
                binding.titleText.setText(getString(R.string.add_class));
            } else {
                binding.toolbar.tvTitle.setText(getString(R.string.my_exams));
                binding.subtitleText.setText(getString(R.string.change_exam));
                binding.tvRemove.setText(getString(R.string.remove_exam));
                binding.titleText.setText(getString(R.string.add_exam));
            }
        } else {
            binding.toolbar.tvTitle.setText(getString(R.string.my_exams));
            binding.subtitleText.setText(getString(R.string.change_class_exam));
            binding.tvRemove.setText(getString(R.string.remove_class_exam));
            binding.titleText.setText(getString(R.string.add_class_exam));
        }
        binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
        // The change and remove cards both open LeaveCategoryActivity; only the title passed in
        // differs, taken from the text currently shown.
        binding.cvChangeClass.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("ChooseCat_ChangeExam_click", null);
            Intent pendingIntent = new Intent(this, LeaveCategoryActivity.class);
            pendingIntent.putExtra("leaveCategoryActivityTitle", binding.subtitleText.getText().toString());
            startActivity(pendingIntent);
        });

        binding.titleText.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("ChooseCat_AddExam_click", null);

            // Refreshes the saved preferences before the join screen opens, so it starts from
            // current values.
            CommonUtil.Companion.updateSavedPreferences(prefs, getContentResolver());
            Intent intent = new Intent(this, JoinNewCourseActivity.class);
            intent.putExtra("isFromLeaveActivity", true);
            intent.putExtra("show_all_courses", false);
            intent.putExtra("default_selection", false);
            intent.putExtra("category_notification", false);
            intent.putExtra("categoriesRemovedList", removedCategoryIds);
            if (removedCount == 0) {
                intent.putExtra("removed_all_courses", true);
            }
            startActivity(intent);
        });

        binding.cvRemoveClass.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("ChooseCat_RemoveExam_click", null);
            Intent intent = new Intent(this, LeaveCategoryActivity.class);
            intent.putExtra("leaveCategoryActivityTitle", binding.tvRemove.getText().toString());
            startActivity(intent);
        });

        // Opens the same join screen as titleText, but in show-all-courses mode with category
        // courses and without the removal extras.
        binding.cvExploreCourse.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("ExploreCourses_view", null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("default_selection", false);
            bundle.putBoolean("show_all_courses", true);
            bundle.putBoolean("show_category_courses", true);
            startActivity(new Intent(this, JoinNewCourseActivity.class).putExtras(bundle));
        });
        binding.rvEnrolled.setNestedScrollingEnabled(false);
        // Orientation 1 is vertical; nested scrolling is off so the list scrolls with its parent.
        binding.rvEnrolled.setLayoutManager(new LinearLayoutManager(this, 1, false));
        categoryAdapter = new CategoryAdapter();
        binding.rvEnrolled.setAdapter(categoryAdapter);
        // Request parameters for the enrolled-courses call: key, user id, token and
        // ShowCourseProgress set to 0.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        String userId = userCacheManager.getUserId();
        builder.add(userId, "UserId");
        builder.add(0, "ShowCourseProgress");
        String token = userCacheManager.getToken();
        builder.add(token, "token");

        final CommonParams commonParams = new CommonParams(builder);

        Call<CourseDictionary> callForDictionary = RestClient.getApiService().getEnrolledCourses(commonParams.getParamsMap());
        // The response is handled by ChangeClassEnrolledResolver, which receives this activity; the
        // request's string form goes with it.
        callForDictionary.enqueue(new ChangeClassEnrolledResolver(this, this, commonParams.toString()));

        // The toolbar arrow behaves like the system back action, so pending removals are sent
        // either way.
        binding.toolbar.ivBackButton.setOnClickListener(v -> {
            removeCategories();
        });

        userCacheManager = new UserCacheManager(ChangeAddRemoveClassActivity.this);
        // Number of earlier visits to this screen; 0 means this is the first.
        int visitCount = prefs.getInt(AppConstants.CHANGE_EXAM_VISIT_COUNT, 0);
        BottomSheetDialog bottomSheet = new BottomSheetDialog(ChangeAddRemoveClassActivity.this, StyleResources.AppBottomSheetDialogTheme3);
        bottomSheet.setContentView(R.layout.activity_video_watch_dialog);

        View layoutView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_watch_video, null, false);
        // Same pattern as the join-exam sheet: cBnt ends on the id of the first missing view,
        // which is reported by the exception at the end of the method.
        int cBnt = R.id.cancel_button;
        TextView cancelButton = ViewBindings.findChildViewById(layoutView, cBnt);
        if (cancelButton != null) {
            int softwareNotWorking = R.id.textView20;
            TextView videoLink = ViewBindings.findChildViewById(layoutView, softwareNotWorking);
            if (videoLink != null) {
                int txtWithStyel = R.id.textView7;
                TextView textView7 = ViewBindings.findChildViewById(layoutView, txtWithStyel);
                if (textView7 != null) {
                    int txtTheBest = R.id.textView8;
                    TextView textView8 = ViewBindings.findChildViewById(layoutView, txtTheBest);
                    if (textView8 != null) {
                        int watchVideo = R.id.watch_video;
                        TextView watchVideoButton = ViewBindings.findChildViewById(layoutView, watchVideo);
                        if (watchVideoButton != null) {
                            RelativeLayout rootView = (RelativeLayout) layoutView;
                            // Binding built by hand from the views just found; it is passed to the
                            // help-icon listener.
                            NoReferralCodeDialogBinding videoWatchBinding = new NoReferralCodeDialogBinding(rootView, cancelButton, videoLink, watchVideoButton);
                            // On API 24 and above the link text comes from a helper; older
                            // versions parse the HTML literal directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                videoLink.setText(androidx.compose.ui.text.intl.b.b());
                            } else {
                                videoLink.setText(Html.fromHtml("tutorial on <b>How to Change exam?</b>"));
                            }
                            watchVideoButton.setOnClickListener(v -> {
                                firebaseAnalytics.logEvent("ChangeExam_dialogvid_tutorial_click", null);
                                CommonUtil.Companion.openYoutubeVideo(this, "-0Z9rSrIJlA");
                                bottomSheet.dismiss();
                            });
                            // The sheet now shows the watch-video layout; it opens from the help
                            // icon.
                            bottomSheet.setContentView(rootView);
                            binding.emptyLayout.setOnClickListener(new TutorialClickListener());
                            // Tapping the tutorial card logs its own event and opens the same
                            // video as the sheet's button.
                            binding.emptyLayout.setOnClickListener(v -> {
                                firebaseAnalytics.logEvent("ChangeExam_vid_tutorial_click", null);
                                CommonUtil.Companion.openYoutubeVideo(this, "-0Z9rSrIJlA");

                            });
                            // The tutorial card is shown on the first visit only; later visits get the help icon instead
                            if (visitCount == 0) {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.toolbar.ivSearch.setVisibility(View.VISIBLE);
                                binding.toolbar.ivSearch.setImageResource(R.drawable.ic_ques_mark);
                                binding.emptyLayout.setVisibility(View.GONE);
                            }
                            // The counter is raised on every creation, so the first visit stores 1
                            // and each later one hides the card and shows the help icon.
                            prefs.edit().putInt(AppConstants.CHANGE_EXAM_VISIT_COUNT, visitCount + 1).apply();
                            Log.d("visits", "onCreate: the number of visists" + (visitCount + 1));
                            binding.toolbar.ivSearch.setOnClickListener(new WatchVideoDialogClickListener(bottomSheet, videoWatchBinding));
                            // Toggles between a short list and the full list. With 5 categories:
                            // tapping "view less" sets visibleCount to 3 and the text to "View 2
                            // more exams". With 4, the text reads "View 1 more exam". Tapping
                            // again shows all entries.
                            binding.errorView.setOnClickListener(view -> {
                                if (binding.errorView.getText().toString().equalsIgnoreCase(getString(R.string.view_less))) {
                                    if (userCategories.size() > 3) {
                                        categoryAdapter.visibleCount = 3;
                                    } else {
                                        categoryAdapter.visibleCount = userCategories.size();
                                    }

                                    if (userCategories.size() - 3 == 1) {
                                        binding.errorView.setText("View " + (userCategories.size() - 3) + " more exam");
                                    } else {
                                        binding.errorView.setText("View " + (userCategories.size() - 3) + " more exams");
                                    }
                                } else {
                                    categoryAdapter.visibleCount = userCategories.size();
                                    binding.errorView.setText(getString(R.string.view_less));
                                }
                                // The whole list is rebound because the item count changes at the
                                // end of the list.
                                categoryAdapter.notifyDataSetChanged();
                            });
                            return;
                        }
                        cBnt = watchVideo;
                    } else {
                        cBnt = txtTheBest;
                    }
                } else {
                    cBnt = txtWithStyel;
                }
            } else {
                cBnt = softwareNotWorking;
            }
        }
        // Reached only when a required view of the watch-video layout is missing.
        String missingId = layoutView.getResources().getResourceName(cBnt);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBackPressed() {
        removeCategories();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the static values held in CommonUtil when this screen goes away.
        CommonUtil.retainedValue = null;
        CommonUtil.retainedState = null;
        CommonUtil.retainedReference = null;
    }

    /**
     * If there is nothing to remove, the screen just finishes. Otherwise it sends the removal with
     * an empty add list and removeall 0, shows a loading dialog, and leaves the response to
     * ChangeCategoryCallback, which gets this activity.
     */
    public final void removeCategories() {
        if (hasCategoriesToRemove) {
            // Resets these two flags so other screens see the category change, for example by
            // showing the banner or calling the explore API again.
            prefs.edit().putBoolean("removeCategoryBannerShown", false).apply();
            prefs.edit().putBoolean("ISEXPLORE_API_CALL", false).apply();
            String addcatid = "";
            String removecatid = removedCategoryIds;
            String removeall = "0";
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(addcatid, "addcatid");
            builder.add(removecatid, "removecatid");
            // "0" parses to 0, so the request removes only the listed ids, not all categories.
            builder.add(Integer.parseInt(removeall), "removeall");
            CommonParams commonParams;
            commonParams = new CommonParams(builder);
            Log.e("llllll req removeEnr", "changeAddRemoveCategory request");
            ProgressDialogHelper.showLoading(this, "Updating your account...");
            RestClient.getApiService().changeAddRemoveCategory(commonParams.getParamsMap()).enqueue(new ChangeCategoryCallback(this, this, commonParams.toString()));

            // Runs right after the request is queued, without waiting for the response.
            CommonUtil.Companion.updateSavedPreferences(prefs, getContentResolver());
        } else {
            finish();
        }
    }

    /**
     * Shows the first visibleCount categories; getItemCount returns that count, so it must never
     * exceed userCategories.size().
     */
    public final class CategoryAdapter extends RecyclerView.Adapter {
        public int visibleCount;

        @Override
        public final int getItemCount() {
            return this.visibleCount;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(ChangeAddRemoveClassActivity.this).inflate(R.layout.item_remove_category, parent, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(convertView);
            viewHolder.subCategoryLayout = convertView.findViewById(R.id.llSubCategoryName);
            RelativeLayout relativeLayout = convertView.findViewById(R.id.rlParent);
            viewHolder.categoryName = convertView.findViewById(R.id.cbCategory);
            viewHolder.categoryImage = convertView.findViewById(R.id.ivPackageImg);
            return viewHolder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryViewHolder cHolder = (CategoryViewHolder) holder;
            // Guards against binding while the category list is still empty.
            if (userCategories.size() > 0) {
                CourseDictionary.UserCategoriesOfInterest category = userCategories.get(position);
                cHolder.categoryName.setText(category.getCategoryName());
                RequestCreator imageRequest = Picasso.get().load(category.getImageUrl());
                // Loads without fading in, with a placeholder icon shown until the image arrives.
                imageRequest.noFade();
                imageRequest.placeholder(DrawableResources.user_icon_placeholder);
                imageRequest.into(cHolder.categoryImage, null);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row's name block fills the
                // width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                cHolder.subCategoryLayout.setLayoutParams(params);
                // Tapping a category name passes that row's category and position to
                // RemoveCategoryClickListener.
                RemoveCategoryClickListener removeCategoryClickListener = new RemoveCategoryClickListener(this, category, position);
                cHolder.categoryName.setOnClickListener(removeCategoryClickListener);
            }
        }

        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView categoryImage;
            public TextView categoryName;
            public LinearLayout subCategoryLayout;

            public CategoryViewHolder(View itemView) {
                super(itemView);
            }
        }

        /** The screen this list belongs to. */
        public final ChangeAddRemoveClassActivity activity = ChangeAddRemoveClassActivity.this;
    }

    /**
     * Public entry point that opens the join-exam confirmation sheet.
     */
    public final void showJoinExamDialog() {
        showJoinExamBottomSheet();
    }
}

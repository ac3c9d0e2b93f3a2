/*
 * Lets the user pick enrolled categories to leave, then either removes them on the server or moves
 * on to the join-course screen. onCreate checks each required view and builds the binding, then
 * titles the screen from an intent extra or the stored category name. It also fills a vertical
 * list from enrolledCategories and requests the enrolled courses. The checked ids live in
 * removedCategoryIds, and the action button reads them. Several fields are second names for the
 * same objects (selectedCategoryNames, userCategories, prefs), so a change made under one name is
 * seen under the other.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.m0;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.MultiVariantBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The back button and the system back key share one rule: an open statement panel is closed first,
 * and only a second press leaves the screen.
 */
public class LeaveCategoryActivity extends BaseActivity {
    /**
     * actionView is used as the proceed button and labelView as the heading over the list.
     */
    public MultiVariantBinding binding;
    /**
     * Joined with commas for the "removecatid" request field and the "categoriesRemovedList"
     * extra. It is compared only by size against enrolledCategories.
     */
    public ArrayList<String> removedCategoryIds;
    public CategoryAdapter categoryAdapter;
    /**
     * Starts empty in onCreate, and the adapter reads it on every bind and count, so rows appear
     * only once entries are added to this same list object.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> enrolledCategories;
    /**
     * Set only when a title extra is present. With no extra it keeps its default false, so the
     * action button then always opens the join screen.
     */
    public boolean isRemoveMode;
    /**
     * Read with default "0", so it is empty only when an empty string was stored. A missing key
     * counts as a non-class name.
     */
    public String categoryName;
    public RelativeLayout statementLayout;
    public SharedPreferences preferences;
    /** The same preferences under the name the category resolver reads. */
    public SharedPreferences prefs;
    /** The chosen and the enrolled categories under the names the row click listener reads. */
    public ArrayList<String> selectedCategoryNames;
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> userCategories;
    /**
     * Supplies the user id and token for both requests made here.
     */
    public UserCacheManager userCacheManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.configureActivity(this);
        View inflate = getLayoutInflater().inflate(R.layout.activity_leave_category, null, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was not found.
        int i = R.id.mScroll;
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(inflate, i);
        if (nestedScrollView != null) {
            i = R.id.rlStatement;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, i);
            if (relativeLayout != null) {
                i = R.id.rvEnrolledCategories;
                RecyclerView rvEnrolledCategories = ViewBindings.findChildViewById(inflate, i);
                if (rvEnrolledCategories != null) {
                    i = R.id.rvLeaveCategories;
                    RecyclerView rvLeaveCategories = ViewBindings.findChildViewById(inflate, i);
                    if (rvLeaveCategories != null) {
                        i = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(inflate, i);
                        if (toolbarView != null) {
                            // Bound only to check the toolbar; the result is not kept.
                            ToolbarBinding.bind(toolbarView);
                            i = R.id.tvEnroll;
                            TextView tvEnroll = ViewBindings.findChildViewById(inflate, i);
                            if (tvEnroll != null) {
                                i = R.id.tvLeave;
                                TextView tvLeave = ViewBindings.findChildViewById(inflate, i);
                                if (tvLeave != null) {
                                    i = R.id.tvProceed;
                                    TextView tvProceed = ViewBindings.findChildViewById(inflate, i);
                                    if (tvProceed != null) {
                                        i = R.id.tvStatement;
                                        TextView tvStatement = ViewBindings.findChildViewById(inflate, i);
                                        if (tvStatement != null) {
                                            this.binding = new MultiVariantBinding(0, tvProceed, (RelativeLayout) inflate, tvEnroll);
                                            setContentView(inflate);
                                            this.removedCategoryIds = new ArrayList<>();
                                            // Alias, not a copy: entries added through either name
                                            // land in the one list.
                                            this.selectedCategoryNames = this.removedCategoryIds;
                                            this.userCacheManager = new UserCacheManager(this);
                                            this.enrolledCategories = new ArrayList<>();
                                            // Same aliasing as above, for the enrolled category
                                            // list.
                                            this.userCategories = this.enrolledCategories;
                                            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
                                            this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
                                            // Both names point to the default shared preferences
                                            // instance.
                                            this.prefs = this.preferences;
                                            this.categoryName = this.preferences.getString("catName", "0");
                                            // Without a usable title extra, the title comes from
                                            // categoryName. "Class 10" gives change_your_class,
                                            // the default "0" gives change_exam, and an empty
                                            // string gives change_class_exam.
                                            if (getIntent().getExtras() == null || TextUtils.isEmpty(getIntent().getExtras().getString("leaveCategoryActivityTitle", ""))) {
                                                if (!TextUtils.isEmpty(this.categoryName)) {
                                                    if (!this.categoryName.contains("Class") && !this.categoryName.contains("class")) {
                                                        tvTitle.setText(R.string.change_exam);
                                                    } else {
                                                        tvTitle.setText(R.string.change_your_class);
                                                    }
                                                } else {
                                                    tvTitle.setText(R.string.change_class_exam);
                                                }
                                            } else {
                                                String string = getIntent().getExtras().getString("leaveCategoryActivityTitle", "");
                                                if (!string.isEmpty()) {
                                                    tvTitle.setText(string);
                                                }
                                                // The check is case-sensitive, so "remove" does not
                                                // enable remove mode. An extra such as "Remove
                                                // Courses" shows "proceed" with no drawable, while
                                                // any other extra shows "next step".
                                                if (string.contains("Remove")) {
                                                    this.isRemoveMode = true;
                                                    ((TextView) this.binding.actionView).setText(R.string.proceed);
                                                    ((TextView) this.binding.actionView).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                                } else {
                                                    this.isRemoveMode = false;
                                                    ((TextView) this.binding.actionView).setText(R.string.next_step);
                                                }
                                            }
                                            TextView leaveView = (TextView) findViewById(R.id.tvLeave);
                                            TextView enrollView = (TextView) findViewById(R.id.tvEnroll);
                                            this.statementLayout = (RelativeLayout) findViewById(R.id.rlStatement);
                                            ImageView imageView = (ImageView) findViewById(R.id.ivBackButton);
                                            // 0 is View.VISIBLE; 8, used below, is View.GONE.
                                            imageView.setVisibility(0);
                                            imageView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    // Hides the statement panel and the action button
                                                    // together, mirroring onBackPressed.
                                                    if (LeaveCategoryActivity.this.statementLayout.getVisibility() == 0) {
                                                        LeaveCategoryActivity.this.statementLayout.setVisibility(8);
                                                        ((TextView) LeaveCategoryActivity.this.binding.actionView).setVisibility(8);
                                                        return;
                                                    }
                                                    LeaveCategoryActivity.this.finish();
                                                }
                                            });
                                            RecyclerView enrolledCategoriesList = (RecyclerView) findViewById(R.id.rvEnrolledCategories);
                                            // Turned off so the list scrolls as part of the outer
                                            // NestedScrollView instead of on its own.
                                            enrolledCategoriesList.setNestedScrollingEnabled(false);
                                            // Orientation 1 is vertical, and the list is not
                                            // reversed.
                                            enrolledCategoriesList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                            CategoryAdapter adapter = new CategoryAdapter();
                                            this.categoryAdapter = adapter;
                                            enrolledCategoriesList.setAdapter(adapter);
                                            ((TextView) this.binding.actionView).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    int removeAll;
                                                    // For example, ids "12" and "15" give "12,15", and
                                                    // no selection gives "".
                                                    String join = TextUtils.join(",", LeaveCategoryActivity.this.removedCategoryIds);
                                                    // Sizes are compared, not contents: 3 enrolled and 3
                                                    // checked gives 1. Only this count decides the
                                                    // "remove everything" case.
                                                    if (LeaveCategoryActivity.this.enrolledCategories.size() == LeaveCategoryActivity.this.removedCategoryIds.size()) {
                                                        removeAll = 1;
                                                    } else {
                                                        removeAll = 0;
                                                    }
                                                    // The server request is sent only in remove mode and
                                                    // only when some category stays. So removeAll is
                                                    // always 0 when it reaches the request. Removing
                                                    // every category, or any choice outside remove mode,
                                                    // falls through to the join screen.
                                                    if (LeaveCategoryActivity.this.isRemoveMode && LeaveCategoryActivity.this.removedCategoryIds.size() != LeaveCategoryActivity.this.enrolledCategories.size()) {
                                                        CommonParams.Builder builder = new CommonParams.Builder();
                                                        androidx.compose.animation.core.f.f(LeaveCategoryActivity.this.userCacheManager, builder, "token", "apiKey", "<API_KEY>");
                                                        // Nothing is added on this screen, so "addcatid" is
                                                        // sent empty.
                                                        builder.add("", "addcatid");
                                                        builder.add(join, "removecatid");
                                                        builder.add(removeAll, "removeall");
                                                        CommonParams commonParams = new CommonParams(builder);
                                                        // The loading dialog opens before the call is
                                                        // queued. The dialog text and the request string
                                                        // both go to ChangeCategoryResolver for the reply.
                                                        ProgressDialogHelper.showLoading(LeaveCategoryActivity.this, "Updating your account...");
                                                        RestClient.getApiService().changeAddRemoveCategory(commonParams.getParams()).enqueue(new ChangeCategoryResolver(LeaveCategoryActivity.this, LeaveCategoryActivity.this, commonParams.toString()));
                                                        return;
                                                    }
                                                    Intent intent = new Intent(LeaveCategoryActivity.this, JoinNewCourseActivity.class);
                                                    intent.putExtra("isFromLeaveActivity", true);
                                                    intent.putExtra("show_all_courses", false);
                                                    intent.putExtra("default_selection", false);
                                                    intent.putExtra("category_notification", false);
                                                    intent.putExtra("categoriesRemovedList", join);
                                                    boolean removedAll;
                                                    // Same size test as removeAll, passed on as a
                                                    // boolean so the join screen knows every enrolled
                                                    // category was dropped.
                                                    if (LeaveCategoryActivity.this.removedCategoryIds.size() == LeaveCategoryActivity.this.enrolledCategories.size()) {
                                                        removedAll = true;
                                                    } else {
                                                        removedAll = false;
                                                    }
                                                    intent.putExtra("removed_all_courses", removedAll);
                                                    LeaveCategoryActivity.this.startActivity(intent);
                                                }
                                            });
                                            // The list heading follows the same catName rule as
                                            // the title: select_class for a name containing
                                            // "Class" or "class", select_exams for other non-empty
                                            // names, select_category for an empty one.
                                            if (!TextUtils.isEmpty(this.categoryName)) {
                                                if (!this.categoryName.contains("Class") && !this.categoryName.contains("class")) {
                                                    ((TextView) this.binding.labelView).setText(R.string.select_exams);
                                                } else {
                                                    ((TextView) this.binding.labelView).setText(R.string.select_class);
                                                }
                                            } else {
                                                ((TextView) this.binding.labelView).setText(R.string.select_category);
                                            }
                                            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "<API_KEY>");
                                            builder.add(this.userCacheManager.getUserId(), "UserId");
                                            // 0 is sent for "ShowCourseProgress" along with the
                                            // user id and token.
                                            builder.add(0, "ShowCourseProgress");
                                            CommonParams params = m0.n(this.userCacheManager, builder, "token", builder);
                                            // The request runs asynchronously, so onCreate returns
                                            // before any enrolled data arrives.
                                            RestClient.getApiService().getEnrolledCourses(params.getParams()).enqueue(new CourseEnrolledResolver(this, this, params.toString()));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. For example, a layout lacking
        // tvStatement reports that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // While the statement panel is visible, back closes it and the action button instead of
        // leaving the screen.
        if (this.statementLayout.getVisibility() == 0) {
            this.statementLayout.setVisibility(8);
            ((TextView) this.binding.actionView).setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Binds one checkbox row per entry of enrolledCategories, in list order.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter {
        /**
         * Handed to each row's click listener as a route back to the outer activity.
         */
        public final LeaveCategoryActivity activity = LeaveCategoryActivity.this;

        public CategoryAdapter() {
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
            // Inflated against the RecyclerView so layout params apply, without attaching, because
            // the RecyclerView adds the row itself.
            View inflate = LayoutInflater.from(LeaveCategoryActivity.this).inflate(R.layout.item_view_leave_category, recyclerView, false);
            CategoryViewHolder holder = new CategoryViewHolder(inflate);
            // The holder's views are filled in here instead of in its constructor, so a holder is
            // only complete after onCreateViewHolder.
            holder.subCategoryLayout = (LinearLayout) inflate.findViewById(R.id.llSubCategoryName);
            holder.parentLayout = (RelativeLayout) inflate.findViewById(R.id.rlParent);
            holder.checkBox = (CheckBox) inflate.findViewById(R.id.cbCategory);
            return holder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // Position i indexes enrolledCategories directly, so that list and getItemCount must
            // describe the same rows.
            CourseDictionary.UserCategoriesOfInterest userCategoriesOfInterest = LeaveCategoryActivity.this.enrolledCategories.get(i);
            holder.checkBox.setText(userCategoriesOfInterest.getName());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sub-category row fills the width
            // and wraps its height.
            holder.subCategoryLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            holder.checkBox.setMinLines(2);
            // A new listener is set on every bind with this row's category and holder, replacing
            // the one left by an earlier bind of a recycled view.
            holder.checkBox.setOnClickListener(new LeaveCategoryToggleListener(this, userCategoriesOfInterest, holder));
        }

        @Override
        public final int getItemCount() {
            ArrayList<CourseDictionary.UserCategoriesOfInterest> arrayList = LeaveCategoryActivity.this.enrolledCategories;
            // A null list counts as zero rows instead of throwing.
            if (arrayList == null) {
                return 0;
            }
            return arrayList.size();
        }

        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout subCategoryLayout;
            public RelativeLayout parentLayout;
            public CheckBox checkBox;

            public CategoryViewHolder(View view) {
                super(view);
            }
        }
    }
}

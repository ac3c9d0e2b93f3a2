/*
 * Handles the Enroll_GetSubCategoriesOrCoursesList reply for JoinNewCourseActivity and uses the
 * first item to pick one of three paths. A non-empty course id means the items are courses: they
 * fill the course list, and the tapped category or sub-category stays selected. A non-empty id
 * without a course id means they are sub-categories, and they replace the category grid. Otherwise
 * a status code of 200 ends the flow: enrollment finishes with the stored email, password and
 * mode, or an error dialog closes the screen when canContinue is false.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.CourseSelectionAdapter;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryInfo;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JoinCoursesResolver extends ResponseResolver<ArrayList<CategoryInfo>> {
    public final JoinNewCourseActivity activity;
    /**
     * Index of the tapped category or sub-category. It is scrolled to and marked as selected when
     * courses or sub-categories arrive.
     */
    public final int position;
    /**
     * Passed to finishEnrollment, except that the value STATIC is sent as an empty string.
     */
    public final String mode;
    /**
     * Together with password, used only on the final path, when finishEnrollment is called.
     */
    public final String email;
    public final String password;
    public final CommonParams params;

    public JoinCoursesResolver(JoinNewCourseActivity activity, Activity ctx, String requestTag, int position, String mode, String email, String password, CommonParams params) {
        super(ctx, false, "Enroll_GetSubCategoriesOrCoursesList", requestTag);
        this.activity = activity;
        this.position = position;
        this.mode = mode;
        this.email = email;
        this.password = password;
        this.params = params;
    }

    @Override
    public void onError(APIError e) {
        // Any error leaves this screen: ErrorActivity gets the error and the request parameters as
        // JSON, and then this activity finishes.
        JoinNewCourseActivity act = activity;
        Intent intent = new Intent(act, ErrorActivity.class);
        intent.putExtra("error_code", e.getErrorCode());
        intent.putExtra("error_message", e.getErrorMessage());
        intent.putExtra("screen_name", "JoinNewCourseActivity");
        intent.putExtra("api_name", "Enroll_GetSubCategoriesOrCoursesList");
        intent.putExtra("PARAMS", new JSONObject(this.params.getParamsMap()).toString());
        intent.putExtra("destination_class", JoinNewCourseActivity.class.getName());
        act.startActivity(intent);
        act.finish();
    }

    @Override
    public void success(final ArrayList<CategoryInfo> subCourses) {
        final JoinNewCourseActivity act = activity;
        // The content layout is shown before the size check, so even an empty reply reveals it
        // before the toast appears.
        act.binding.contentLayout.setVisibility(0);
        if (act.showHeader) {
            act.binding.headerLayout.setVisibility(0);
            act.binding.tvHeaderTitle.setVisibility(0);
            act.binding.tvHeaderSubtitle.setVisibility(View.GONE);
        }
        // An empty list only shows the something_went_wrong toast. No list or adapter is cleared.
        if (subCourses.size() == 0) {
            Toast.makeText(act, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        // Only the first item decides the path. The remaining items are converted the same way
        // without being checked.
        if (!TextUtils.isEmpty(subCourses.get(0).getCourseId())) {
            act.binding.scrollView.setVisibility(View.VISIBLE);
            if (act.isOnboarding) {
                act.binding.selectionPromptLayout.setVisibility(View.GONE);
            }
            int pos = this.position;
            // The selection is restored on the list the tap came from: the category grid when
            // categories exist, otherwise the horizontal sub-category row. When both are empty, no
            // selection is restored.
            if (act.categories.size() != 0) {
                act.binding.rvCategories.setLayoutManager(new GridLayoutManager(act, 2));
                act.binding.rvCategories.scrollToPosition(pos);
                JoinNewCourseActivity.CategoryAdapter gAdapter = act.categoryAdapter;
                gAdapter.selectedPosition = pos;
                gAdapter.f();
            } else if (act.subCategories.size() != 0) {
                LinearLayoutManager lm = new LinearLayoutManager(act);
                lm.setOrientation(0);
                act.binding.rvSubCategories.setLayoutManager(lm);
                act.binding.rvSubCategories.scrollToPosition(pos);
                JoinNewCourseActivity.SubCategoryAdapter sAdapter = act.subCategoryAdapter;
                sAdapter.selectedPosition = pos;
                // isExpanded is set to false only on this course path. The sub-category path
                // leaves it unchanged.
                sAdapter.isExpanded = false;
                sAdapter.f();
                // The header asks for five courses when isChooseFive is set, and for a single
                // course otherwise.
                if (act.isChooseFive) {
                    act.binding.tvHeaderTitle.setText(R.string.choose5);
                } else {
                    act.binding.tvHeaderTitle.setText(R.string.choose_course);
                }

            }
            act.binding.loadingLayout.setVisibility(View.GONE);
            // Both lists are cleared before being refilled, so selections from an earlier course
            // list do not carry over.
            act.courses.clear();
            act.selectedCourses.clear();
            for (CategoryInfo sc : subCourses) {
                // Each item becomes a Course with its title, image, course id, name, document,
                // video and quiz counts, and enrolled flag.
                act.courses.add(new Course(sc.getTitle(), sc.getImage(), sc.getCourseId(), sc.getName(), sc.getDocCount(), sc.getVidCount(), sc.getQuizCount(), sc.getEnrolled()));
            }
            // courseAdapter can be null, so it is only notified when it exists.
            RecyclerView.Adapter<?> mAdapter = act.courseAdapter;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            RecyclerView.Adapter<?> subAdapter = act.subCourseAdapter;
            if (subAdapter != null) {
                subAdapter.notifyDataSetChanged();
            } else {
                ArrayList<Course> courses = act.courses;
                androidx.window.layout.w listener = new androidx.window.layout.w(act);
                CourseSelectionAdapter newAdapter = new CourseSelectionAdapter(act, courses, listener);
                act.subCourseAdapter = newAdapter;
                act.rvCourses.setAdapter(newAdapter);
            }
            // Scrolls back to the top so the new list is shown from its start.
            act.binding.scrollView.scrollTo(0, 0);
            return;
        }
        // Sub-category path: the course list is hidden, and the items replace act.categories.
        if (!TextUtils.isEmpty(subCourses.get(0).getId())) {
            act.binding.scrollView.setVisibility(View.VISIBLE);
            act.binding.courseListLayout.setVisibility(View.GONE);
            if (act.isOnboarding) {
                act.binding.selectionPromptLayout.setVisibility(View.GONE);
            }
            int pos = this.position;
            if (act.categories.size() != 0) {
                act.binding.rvCategories.setLayoutManager(new GridLayoutManager(act, 2));
                act.binding.rvCategories.scrollToPosition(pos);
                JoinNewCourseActivity.CategoryAdapter gAdapter = act.categoryAdapter;
                gAdapter.selectedPosition = pos;
                gAdapter.f();
            } else if (act.subCategories.size() != 0) {
                LinearLayoutManager lm = new LinearLayoutManager(act);
                lm.setOrientation(0);
                act.binding.rvSubCategories.setLayoutManager(lm);
                act.binding.rvSubCategories.scrollToPosition(pos);
                JoinNewCourseActivity.SubCategoryAdapter sAdapter = act.subCategoryAdapter;
                sAdapter.selectedPosition = pos;
                sAdapter.f();
                // The sub-category row is hidden because the new items appear in the category grid
                // instead.
                act.binding.rvSubCategories.setVisibility(View.GONE);
                act.binding.tvHeaderTitle.setText(R.string.select_a_sub_category);
            } else {
                act.binding.tvHeaderTitle.setText(R.string.select_a_sub_category);
            }
            // The old categories are dropped, and each new Category is built from the item's id,
            // order, title and image URL.
            act.categories.clear();
            for (CategoryInfo sc : subCourses) {
                act.categories.add(new Category(sc.getId(), sc.getOrderBy(), sc.getCategoryTitle(), sc.getImageUrl()));
            }
            act.courses.clear();
            act.selectedCourses.clear();
            act.binding.loadingLayout.setVisibility(View.GONE);
            RecyclerView.Adapter<?> mAdapter = act.courseAdapter;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            RecyclerView.Adapter<?> subAdapter = act.subCourseAdapter;
            if (subAdapter != null) {
                subAdapter.notifyDataSetChanged();
            }
            // This -1 overrides any position set above, so the rebuilt grid starts with nothing
            // selected.
            JoinNewCourseActivity.CategoryAdapter gAdapter = act.categoryAdapter;
            gAdapter.selectedPosition = -1;
            gAdapter.f();
            // More than five categories use two columns, otherwise one: 6 items give a two-column
            // grid, 5 items a single column.
            GridLayoutManager gridLayoutManager = act.categories.size() > 5 ? new GridLayoutManager(act, 2) : new GridLayoutManager(act, 1);
            act.binding.rvCategories.setLayoutManager(gridLayoutManager);
            androidx.compose.animation.core.f.e(act.binding.rvCategories);
            return;
        }
        // When neither id is set, only status 200 continues. Any other code returns silently, and
        // the ChooseCatLast_view event is not logged.
        if (subCourses.get(0).getStatusCode() != 200) {
            return;
        }
        // During onboarding with no categories, the sub-category list is emptied and the selection
        // prompt is shown again.
        if (act.isOnboarding && act.categories.size() == 0) {
            act.subCategories.clear();
            act.subCategoryAdapter.selectedPosition = -1;
            act.subCategoryAdapter.f();
            act.binding.selectionPromptLayout.setVisibility(View.VISIBLE);
        }
        // A non-empty session token finishes enrollment straight away. Without one, a loading
        // dialog shows for two seconds first.
        if (!TextUtils.isEmpty(act.userSession.getToken())) {
            if (act.showHeader) {
                act.binding.headerLayout.setVisibility(0);
                act.binding.tvHeaderTitle.setVisibility(0);
                act.binding.tvHeaderSubtitle.setVisibility(View.VISIBLE);
            }
            // The header stays visible only when its title is the select_a_sub_category text,
            // unless entryMode 1 or 2 below shows it again.
            if (!act.binding.tvHeaderTitle.getText().toString().equalsIgnoreCase(act.getString(R.string.select_a_sub_category))) {
                act.binding.headerLayout.setVisibility(8);
                act.binding.tvHeaderTitle.setVisibility(8);
            }
            int i = act.entryMode;
            if (i == 1 || i == 2) {
                act.binding.headerLayout.setVisibility(View.VISIBLE);
                act.binding.tvHeaderTitle.setVisibility(View.VISIBLE);
            }
            // When canContinue is false, the error dialog is shown instead, and both of its
            // buttons finish the activity.
            if (act.canContinue) {
                String pwd = this.password;
                String email = this.email;
                String s = this.mode;
                // For example, mode "STATIC" calls finishEnrollment(act, email, pwd, ""), while
                // any other mode is passed unchanged.
                if ("STATIC".equals(s)) {
                    JoinNewCourseActivity.finishEnrollment(act, email, pwd, "");
                } else {
                    JoinNewCourseActivity.finishEnrollment(act, email, pwd, s);
                }
            } else {
                DoubleButtonDialogHelper dialog = new DoubleButtonDialogHelper(act);
                String pMsg = act.getString(R.string.error);
                dialog.showDoubleButtonDialog(pMsg, "SignUp Error", act.getString(R.string.okay), act.getString(R.string.cancel), false, new DoubleButtonDialogHelper.DialogActionListener() {
                    @Override
                    public void onPrimaryClick() {
                        activity.finish();
                    }

                    @Override
                    public void onSecondaryClick() {
                        activity.finish();
                    }
                });
            }
        } else {
            ProgressDialogHelper.showLoading(act, "Setting things up...");
            // canContinue is read when the runnable runs two seconds later, so a change made
            // during the delay decides the outcome.
            act.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProgressDialogHelper.dismissLoading();
                    JoinNewCourseActivity act2 = activity;
                    if (!act2.canContinue) {
                        DoubleButtonDialogHelper dialog = new DoubleButtonDialogHelper(act2);
                        String pMsg = act2.getString(R.string.error);
                        dialog.showDoubleButtonDialog(pMsg, "SignUp Error", act2.getString(R.string.okay), act2.getString(R.string.cancel), false, new DoubleButtonDialogHelper.DialogActionListener() {
                            @Override
                            public void onPrimaryClick() {
                                activity.finish();
                            }

                            @Override
                            public void onSecondaryClick() {
                                activity.finish();
                            }
                        });
                    } else {
                        String pwd = password;
                        String email = JoinCoursesResolver.this.email;
                        String s = mode;
                        if ("STATIC".equals(s)) {
                            JoinNewCourseActivity.finishEnrollment(act2, email, pwd, "");
                        } else {
                            JoinNewCourseActivity.finishEnrollment(act2, email, pwd, s);
                        }
                    }
                }
            }, 2000L);
        }
        // Reached only on the status-200 path, and logged right away, even while enrollment is
        // still waiting on the two-second delay.
        act.firebaseAnalytics.logEvent("ChooseCatLast_view", null);
    }
}

/*
 * Hosts the discuss-questions screen: it builds its view binding by hand, stores launch options
 * from the intent extras in public fields that its fragments read, and wraps the controller of the
 * NavHostFragment in fcvContainer. A destination listener sets the toolbar title, and on the
 * chapter-wise destination it shows the course that was saved by setCourseHeader. Fragments call
 * setCourseHeader to store a course and a title, so a course must already be stored when the
 * chapter-wise destination is reached for its name and image to appear.
 */
package com.valmerix.ui.activities;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.animation.core.m0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import com.valmerix.activity.BaseActivity;
import com.valmerix.datamodels.Course;
import com.valmerix.databinding.DynamicTestDemoBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public class DiscusQuestionsActivity extends BaseActivity {
    /**
     * Set from the IS_ANSER_FILTER extra; the value "answer" makes the home fragment open on its
     * Answer tab.
     */
    public String answerFilter = "";
    public boolean openTestQuestions;
    public UserCacheManager userCacheManager;
    public DiscusQuestionsActivity activity;
    public DynamicTestDemoBinding binding;
    /**
     * Only replaced by setCourseHeader with a non-null course, so a later null call keeps the
     * earlier course for the destination listener.
     */
    public Course course;
    public androidx.navigation.A navController;
    public int groupBundleId;
    /**
     * From the IsOpenQuestion extra; when true the home fragment skips the lock dialog for users
     * without premium.
     */
    public boolean isOpenQuestion;
    /**
     * From the chat_cat_name extra and inserted into the lock dialog message; stays null when the
     * intent has no extras.
     */
    public String chatCatName;

    @Override
    public void onBackPressed() {
        // Requires navController from onCreate; the activity finishes only when m() on it returns
        // false.
        if (!navController.m()) finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.setupActivity(this);

        activity = this;
        View view = getLayoutInflater().inflate(R.layout.activity_discuss_question, null, false);
        DynamicTestDemoBinding inflatedBinding = null;
        // Tracks the view id that was being looked up, for the error message below
        int missingId = R.id.fcvContainer;
        // Each required child is checked in turn, and the first one missing leaves inflatedBinding
        // null; fcvContainer and toolbar are only checked, not kept in the binding.
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.ivBackButton;
            ImageView backButton = ViewBindings.findChildViewById(view, missingId);
            if (backButton != null) {
                missingId = R.id.ivCourseImage;
                ImageView courseImage = ViewBindings.findChildViewById(view, missingId);
                if (courseImage != null) {
                    missingId = R.id.toolbar;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = R.id.tvTitle;
                        TextView titleView = ViewBindings.findChildViewById(view, missingId);
                        if (titleView != null) {
                            inflatedBinding = new DynamicTestDemoBinding((CoordinatorLayout) view, backButton, courseImage, titleView);
                        }
                    }
                }
            }
        }
        // The exception names the resource of the first missing view, so a layout edit that drops
        // one of these ids fails when the activity is created.
        if (inflatedBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflatedBinding;
        setContentView((CoordinatorLayout) view);
        userCacheManager = new UserCacheManager(this);
        // actionOne is shown only when cached user data exists and reports premium; with no cached
        // user it is hidden.
        if(userCacheManager.getUserData()==null || !userCacheManager.getUserData().isPremium()){
            ((ImageView) binding.actionOne).setVisibility(View.GONE);
        }
        else{
            ((ImageView) binding.actionOne).setVisibility(View.VISIBLE);
        }

        binding.titleText.setText(R.string.discuss_question);
        // Extras are read only when the intent carries a bundle; otherwise the fields keep their
        // defaults, with chatCatName left null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            answerFilter = getIntent().getExtras().getString("IS_ANSER_FILTER", "");
            openTestQuestions = getIntent().getExtras().getBoolean("OpenTestQ", false);
            getIntent().getExtras().getBoolean("isNonInfinityAccount", false);
            chatCatName = getIntent().getExtras().getString("chat_cat_name","");
            groupBundleId = getIntent().getExtras().getInt("group_bundle_id", 0);
            isOpenQuestion = getIntent().getExtras().getBoolean("IsOpenQuestion", false);
            m0.u(new StringBuilder("onCreate: -------"), answerFilter, "TAG");
        }
        ((ImageView) binding.actionOne).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fcvContainer);
        // Later code calls navController unconditionally, so fcvContainer must host a
        // NavHostFragment.
        if (navHostFragment != null) {
            navController = new androidx.navigation.A((androidx.navigation.NavHostController) navHostFragment.getNavController());
        }

            navController.b(
                    (controller, navDestination) -> {
                        boolean scale = true;
                        androidx.navigation.x homeScreenDestination = controller.e(R.id.discussQuestionHomeFragment);
                        androidx.navigation.x courseTestDestination = controller.e(R.id.chapterWiseTestsFragment);
                        controller.e(R.id.courseQuestionFragment);
                        // Destinations are matched by comparing h_3 of the current destination
                        // with h_3 of what e() returns for each id; a null result skips that
                        // branch.
                        if (homeScreenDestination != null && navDestination.h_3 == homeScreenDestination.h_3) {
                            binding.titleText.setText("Discuss Questions");
                        } else if (courseTestDestination != null && navDestination.h_3 == courseTestDestination.h_3) {
                            // With no course stored through setCourseHeader, the title is left
                            // unchanged on the chapter-wise destination.
                            if (course != null) {
                                binding.titleText.setText(course.getName());
                                CommonUtil.Companion.loadImage(
                                        activity,
                                        (ImageView) binding.actionTwo, course.getImage(), course.getImage(),
                                        "c",
                                        scale);
                            }
                        }
                    }
            );
    }

    public void setCourseHeader(String title, Course course){
        // A null course keeps the previously stored one, while actionTwo is hidden on every call.
        if(course!=null)
            this.course = course;
        ((ImageView) binding.actionTwo).setVisibility(View.GONE);
        androidx.compose.ui.input.pointer.a.b(title, "", binding.titleText);
    }

    /** The toolbar title (and course) under the name the tests list uses. */
    public void updateToolbar(String title, Course course) {
        setCourseHeader(title, course);
    }
}

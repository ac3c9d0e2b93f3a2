package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_test_course.xml.
 */
public final class ActivityTestCourseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final LinearLayout llOr;
    public final TextView tvFromAttemptQuestion;
    public final TextView tvPracticeIncorrectQuestion;
    public final TextView tvPracticeSaveQuestion;
    public final TextView tvPopularTestTitle;
    public final CardView cvProceed;
    public final LinearLayout markedLayout;
    public final LinearLayout actionLayout;
    public final View actionDivider;
    public final Button dynamicTestButton;
    public final View loadingIndicator;
    public final RecyclerView chapterList;
    public final View incorrectQuestionsView;

    public ActivityTestCourseBinding(
            LinearLayout rootView,
            ToolbarBinding toolbar,
            LinearLayout llOr,
            TextView tvFromAttemptQuestion,
            TextView tvPracticeIncorrectQuestion,
            TextView tvPracticeSaveQuestion,
            TextView tvPopularTestTitle,
            CardView cvProceed,
            LinearLayout markedLayout,
            LinearLayout actionLayout,
            View actionDivider,
            Button dynamicTestButton,
            View loadingIndicator,
            RecyclerView chapterList,
            View incorrectQuestionsView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.llOr = llOr;
        this.tvFromAttemptQuestion = tvFromAttemptQuestion;
        this.tvPracticeIncorrectQuestion = tvPracticeIncorrectQuestion;
        this.tvPracticeSaveQuestion = tvPracticeSaveQuestion;
        this.tvPopularTestTitle = tvPopularTestTitle;
        this.cvProceed = cvProceed;
        this.markedLayout = markedLayout;
        this.actionLayout = actionLayout;
        this.actionDivider = actionDivider;
        this.dynamicTestButton = dynamicTestButton;
        this.loadingIndicator = loadingIndicator;
        this.chapterList = chapterList;
        this.incorrectQuestionsView = incorrectQuestionsView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityTestCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            id = R.id.llOr;
            LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
            if (llOr == null) {
                break missingId;
            }
            id = R.id.tvFromAttemptQuestion;
            TextView tvFromAttemptQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvFromAttemptQuestion == null) {
                break missingId;
            }
            id = R.id.tvPracticeIncorrectQuestion;
            TextView tvPracticeIncorrectQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvPracticeIncorrectQuestion == null) {
                break missingId;
            }
            id = R.id.tvPracticeSaveQuestion;
            TextView tvPracticeSaveQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvPracticeSaveQuestion == null) {
                break missingId;
            }
            id = R.id.tvPopularTestTitle;
            TextView tvPopularTestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularTestTitle == null) {
                break missingId;
            }
            id = R.id.cvProceed;
            CardView cvProceed = ViewBindings.findChildViewById(rootView, id);
            if (cvProceed == null) {
                break missingId;
            }
            id = R.id.markedLayout;
            LinearLayout markedLayout = ViewBindings.findChildViewById(rootView, id);
            if (markedLayout == null) {
                break missingId;
            }
            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.actionDivider;
            View actionDivider = ViewBindings.findChildViewById(rootView, id);
            if (actionDivider == null) {
                break missingId;
            }
            id = R.id.dynamicTestButton;
            Button dynamicTestButton = ViewBindings.findChildViewById(rootView, id);
            if (dynamicTestButton == null) {
                break missingId;
            }
            id = R.id.loadingIndicator;
            View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.chapterList;
            RecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
            if (chapterList == null) {
                break missingId;
            }
            id = R.id.incorrectQuestionsView;
            View incorrectQuestionsView = ViewBindings.findChildViewById(rootView, id);
            if (incorrectQuestionsView == null) {
                break missingId;
            }
            return new ActivityTestCourseBinding((LinearLayout) rootView, binding_toolbar, llOr, tvFromAttemptQuestion, tvPracticeIncorrectQuestion, tvPracticeSaveQuestion, tvPopularTestTitle, cvProceed, markedLayout, actionLayout, actionDivider, dynamicTestButton, loadingIndicator, chapterList, incorrectQuestionsView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.view.View getProceedLayout() {
        return rootView.findViewById(com.valmerix.R.id.proceedLayout);
    }
}

package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_timeline.xml.
 */
public final class FragmentTimelineBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvFilterByAnswer;
    public final CardView cvFilterByCourse;
    public final CardView cvFilterByQuestion;
    public final CardView cvFilterByTest;
    public final CardView cvFilterByDocVideo;
    public final TextView tvFilterByDocVideo;
    public final TextView tvFilterByAnswer;
    public final TextView tvFilterByQuestion;
    public final TextView tvFilterByTest;
    public final TextView tvFilterByCourse;
    public final LinearLayout docLayout;
    public final LinearLayout courseLayout;
    public final LinearLayout testLayout;
    public final LinearLayout questionLayout;
    public final LinearLayout answerLayout;
    public final LinearLayout filterLayout;
    public final Button docButton;
    public final Button courseButton;
    public final Button testButton;
    public final Button questionButton;
    public final Button answerButton;

    public FragmentTimelineBinding(
            LinearLayout rootView,
            CardView cvFilterByAnswer,
            CardView cvFilterByCourse,
            CardView cvFilterByQuestion,
            CardView cvFilterByTest,
            CardView cvFilterByDocVideo,
            TextView tvFilterByDocVideo,
            TextView tvFilterByAnswer,
            TextView tvFilterByQuestion,
            TextView tvFilterByTest,
            TextView tvFilterByCourse,
            LinearLayout docLayout,
            LinearLayout courseLayout,
            LinearLayout testLayout,
            LinearLayout questionLayout,
            LinearLayout answerLayout,
            LinearLayout filterLayout,
            Button docButton,
            Button courseButton,
            Button testButton,
            Button questionButton,
            Button answerButton) {
        this.rootView = rootView;
        this.cvFilterByAnswer = cvFilterByAnswer;
        this.cvFilterByCourse = cvFilterByCourse;
        this.cvFilterByQuestion = cvFilterByQuestion;
        this.cvFilterByTest = cvFilterByTest;
        this.cvFilterByDocVideo = cvFilterByDocVideo;
        this.tvFilterByDocVideo = tvFilterByDocVideo;
        this.tvFilterByAnswer = tvFilterByAnswer;
        this.tvFilterByQuestion = tvFilterByQuestion;
        this.tvFilterByTest = tvFilterByTest;
        this.tvFilterByCourse = tvFilterByCourse;
        this.docLayout = docLayout;
        this.courseLayout = courseLayout;
        this.testLayout = testLayout;
        this.questionLayout = questionLayout;
        this.answerLayout = answerLayout;
        this.filterLayout = filterLayout;
        this.docButton = docButton;
        this.courseButton = courseButton;
        this.testButton = testButton;
        this.questionButton = questionButton;
        this.answerButton = answerButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentTimelineBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvFilterByAnswer;
            CardView cvFilterByAnswer = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterByAnswer == null) {
                break missingId;
            }
            id = R.id.cvFilterByCourse;
            CardView cvFilterByCourse = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterByCourse == null) {
                break missingId;
            }
            id = R.id.cvFilterByQuestion;
            CardView cvFilterByQuestion = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterByQuestion == null) {
                break missingId;
            }
            id = R.id.cvFilterByTest;
            CardView cvFilterByTest = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterByTest == null) {
                break missingId;
            }
            id = R.id.cvFilterByDocVideo;
            CardView cvFilterByDocVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterByDocVideo == null) {
                break missingId;
            }
            id = R.id.tvFilterByDocVideo;
            TextView tvFilterByDocVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterByDocVideo == null) {
                break missingId;
            }
            id = R.id.tvFilterByAnswer;
            TextView tvFilterByAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterByAnswer == null) {
                break missingId;
            }
            id = R.id.tvFilterByQuestion;
            TextView tvFilterByQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterByQuestion == null) {
                break missingId;
            }
            id = R.id.tvFilterByTest;
            TextView tvFilterByTest = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterByTest == null) {
                break missingId;
            }
            id = R.id.tvFilterByCourse;
            TextView tvFilterByCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterByCourse == null) {
                break missingId;
            }
            id = R.id.docLayout;
            LinearLayout docLayout = ViewBindings.findChildViewById(rootView, id);
            if (docLayout == null) {
                break missingId;
            }
            id = R.id.courseLayout;
            LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseLayout == null) {
                break missingId;
            }
            id = R.id.testLayout;
            LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
            if (testLayout == null) {
                break missingId;
            }
            id = R.id.questionLayout;
            LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break missingId;
            }
            id = R.id.answerLayout;
            LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }
            id = R.id.filterLayout;
            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.docButton;
            Button docButton = ViewBindings.findChildViewById(rootView, id);
            if (docButton == null) {
                break missingId;
            }
            id = R.id.courseButton;
            Button courseButton = ViewBindings.findChildViewById(rootView, id);
            if (courseButton == null) {
                break missingId;
            }
            id = R.id.testButton;
            Button testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }
            id = R.id.questionButton;
            Button questionButton = ViewBindings.findChildViewById(rootView, id);
            if (questionButton == null) {
                break missingId;
            }
            id = R.id.answerButton;
            Button answerButton = ViewBindings.findChildViewById(rootView, id);
            if (answerButton == null) {
                break missingId;
            }
            return new FragmentTimelineBinding((LinearLayout) rootView, cvFilterByAnswer, cvFilterByCourse, cvFilterByQuestion, cvFilterByTest, cvFilterByDocVideo, tvFilterByDocVideo, tvFilterByAnswer, tvFilterByQuestion, tvFilterByTest, tvFilterByCourse, docLayout, courseLayout, testLayout, questionLayout, answerLayout, filterLayout, docButton, courseButton, testButton, questionButton, answerButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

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
            CardView cvFilterByAnswer = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFilterByAnswer == null) {
                break missingId;
            }
            id = R.id.cvFilterByCourse;
            CardView cvFilterByCourse = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFilterByCourse == null) {
                break missingId;
            }
            id = R.id.cvFilterByQuestion;
            CardView cvFilterByQuestion = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFilterByQuestion == null) {
                break missingId;
            }
            id = R.id.cvFilterByTest;
            CardView cvFilterByTest = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFilterByTest == null) {
                break missingId;
            }
            id = R.id.cvFilterByDocVideo;
            CardView cvFilterByDocVideo = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvFilterByDocVideo == null) {
                break missingId;
            }
            id = R.id.tvFilterByDocVideo;
            TextView tvFilterByDocVideo = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFilterByDocVideo == null) {
                break missingId;
            }
            id = R.id.tvFilterByAnswer;
            TextView tvFilterByAnswer = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFilterByAnswer == null) {
                break missingId;
            }
            id = R.id.tvFilterByQuestion;
            TextView tvFilterByQuestion = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFilterByQuestion == null) {
                break missingId;
            }
            id = R.id.tvFilterByTest;
            TextView tvFilterByTest = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFilterByTest == null) {
                break missingId;
            }
            id = R.id.tvFilterByCourse;
            TextView tvFilterByCourse = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvFilterByCourse == null) {
                break missingId;
            }
            id = R.id.docLayout;
            LinearLayout docLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (docLayout == null) {
                break missingId;
            }
            id = R.id.courseLayout;
            LinearLayout courseLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (courseLayout == null) {
                break missingId;
            }
            id = R.id.testLayout;
            LinearLayout testLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (testLayout == null) {
                break missingId;
            }
            id = R.id.questionLayout;
            LinearLayout questionLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (questionLayout == null) {
                break missingId;
            }
            id = R.id.answerLayout;
            LinearLayout answerLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (answerLayout == null) {
                break missingId;
            }
            id = R.id.filterLayout;
            LinearLayout filterLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.docButton;
            Button docButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (docButton == null) {
                break missingId;
            }
            id = R.id.courseButton;
            Button courseButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (courseButton == null) {
                break missingId;
            }
            id = R.id.testButton;
            Button testButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (testButton == null) {
                break missingId;
            }
            id = R.id.questionButton;
            Button questionButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (questionButton == null) {
                break missingId;
            }
            id = R.id.answerButton;
            Button answerButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (answerButton == null) {
                break missingId;
            }
            return new FragmentTimelineBinding((LinearLayout) rootView, cvFilterByAnswer, cvFilterByCourse, cvFilterByQuestion, cvFilterByTest, cvFilterByDocVideo, tvFilterByDocVideo, tvFilterByAnswer, tvFilterByQuestion, tvFilterByTest, tvFilterByCourse, docLayout, courseLayout, testLayout, questionLayout, answerLayout, filterLayout, docButton, courseButton, testButton, questionButton, answerButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/dialog_attempt_test.xml.
 */
public final class DialogAttemptTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Space space;
    public final TextView tvMultipleMsg;
    public final LinearLayout llOptionLayout;
    public final EditText etAnswer;
    public final TextView tvCheck;
    public final WebView wvQuestion;
    public final TextView tvQuestion;
    public final TextView tvSeeMore;
    public final TextView tvOptionA;
    public final WebView wvOptionA;
    public final TextView tvOptionB;
    public final WebView wvOptionB;
    public final TextView tvOptionC;
    public final WebView wvOptionC;
    public final LinearLayout llOptionCLayout;
    public final TextView tvOptionD;
    public final WebView wvOptionD;
    public final LinearLayout llOptionDLayout;
    public final TextView tvOptionE;
    public final WebView wvOptionE;
    public final LinearLayout llOptionELayout;
    public final LinearLayout llOptionALayout;
    public final LinearLayout llOptionBLayout;
    public final CardView cvSkip;
    public final TextView tvCorrectAnswer;
    public final TextView tvOkayGotIt;

    public DialogAttemptTestBinding(
            LinearLayout rootView,
            Space space,
            TextView tvMultipleMsg,
            LinearLayout llOptionLayout,
            EditText etAnswer,
            TextView tvCheck,
            WebView wvQuestion,
            TextView tvQuestion,
            TextView tvSeeMore,
            TextView tvOptionA,
            WebView wvOptionA,
            TextView tvOptionB,
            WebView wvOptionB,
            TextView tvOptionC,
            WebView wvOptionC,
            LinearLayout llOptionCLayout,
            TextView tvOptionD,
            WebView wvOptionD,
            LinearLayout llOptionDLayout,
            TextView tvOptionE,
            WebView wvOptionE,
            LinearLayout llOptionELayout,
            LinearLayout llOptionALayout,
            LinearLayout llOptionBLayout,
            CardView cvSkip,
            TextView tvCorrectAnswer,
            TextView tvOkayGotIt) {
        this.rootView = rootView;
        this.space = space;
        this.tvMultipleMsg = tvMultipleMsg;
        this.llOptionLayout = llOptionLayout;
        this.etAnswer = etAnswer;
        this.tvCheck = tvCheck;
        this.wvQuestion = wvQuestion;
        this.tvQuestion = tvQuestion;
        this.tvSeeMore = tvSeeMore;
        this.tvOptionA = tvOptionA;
        this.wvOptionA = wvOptionA;
        this.tvOptionB = tvOptionB;
        this.wvOptionB = wvOptionB;
        this.tvOptionC = tvOptionC;
        this.wvOptionC = wvOptionC;
        this.llOptionCLayout = llOptionCLayout;
        this.tvOptionD = tvOptionD;
        this.wvOptionD = wvOptionD;
        this.llOptionDLayout = llOptionDLayout;
        this.tvOptionE = tvOptionE;
        this.wvOptionE = wvOptionE;
        this.llOptionELayout = llOptionELayout;
        this.llOptionALayout = llOptionALayout;
        this.llOptionBLayout = llOptionBLayout;
        this.cvSkip = cvSkip;
        this.tvCorrectAnswer = tvCorrectAnswer;
        this.tvOkayGotIt = tvOkayGotIt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAttemptTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAttemptTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_attempt_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogAttemptTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.space;
            Space space = (Space) androidx.compose.animation.core.r.o(id, rootView);
            if (space == null) {
                break missingId;
            }
            id = R.id.tvMultipleMsg;
            TextView tvMultipleMsg = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvMultipleMsg == null) {
                break missingId;
            }
            id = R.id.llOptionLayout;
            LinearLayout llOptionLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionLayout == null) {
                break missingId;
            }
            id = R.id.etAnswer;
            EditText etAnswer = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etAnswer == null) {
                break missingId;
            }
            id = R.id.tvCheck;
            TextView tvCheck = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCheck == null) {
                break missingId;
            }
            id = R.id.wvQuestion;
            WebView wvQuestion = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (wvQuestion == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextView tvQuestion = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.tvSeeMore;
            TextView tvSeeMore = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.tvOptionA;
            TextView tvOptionA = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionA == null) {
                break missingId;
            }
            id = R.id.wvOptionA;
            WebView wvOptionA = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (wvOptionA == null) {
                break missingId;
            }
            id = R.id.tvOptionB;
            TextView tvOptionB = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionB == null) {
                break missingId;
            }
            id = R.id.wvOptionB;
            WebView wvOptionB = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (wvOptionB == null) {
                break missingId;
            }
            id = R.id.tvOptionC;
            TextView tvOptionC = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionC == null) {
                break missingId;
            }
            id = R.id.wvOptionC;
            WebView wvOptionC = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (wvOptionC == null) {
                break missingId;
            }
            id = R.id.llOptionCLayout;
            LinearLayout llOptionCLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionCLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionD;
            TextView tvOptionD = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionD == null) {
                break missingId;
            }
            id = R.id.wvOptionD;
            WebView wvOptionD = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (wvOptionD == null) {
                break missingId;
            }
            id = R.id.llOptionDLayout;
            LinearLayout llOptionDLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionDLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionE;
            TextView tvOptionE = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionE == null) {
                break missingId;
            }
            id = R.id.wvOptionE;
            WebView wvOptionE = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (wvOptionE == null) {
                break missingId;
            }
            id = R.id.llOptionELayout;
            LinearLayout llOptionELayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionELayout == null) {
                break missingId;
            }
            id = R.id.llOptionALayout;
            LinearLayout llOptionALayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionALayout == null) {
                break missingId;
            }
            id = R.id.llOptionBLayout;
            LinearLayout llOptionBLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionBLayout == null) {
                break missingId;
            }
            id = R.id.cvSkip;
            CardView cvSkip = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvSkip == null) {
                break missingId;
            }
            id = R.id.tvCorrectAnswer;
            TextView tvCorrectAnswer = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvCorrectAnswer == null) {
                break missingId;
            }
            id = R.id.tvOkayGotIt;
            TextView tvOkayGotIt = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOkayGotIt == null) {
                break missingId;
            }
            return new DialogAttemptTestBinding((LinearLayout) rootView, space, tvMultipleMsg, llOptionLayout, etAnswer, tvCheck, wvQuestion, tvQuestion, tvSeeMore, tvOptionA, wvOptionA, tvOptionB, wvOptionB, tvOptionC, wvOptionC, llOptionCLayout, tvOptionD, wvOptionD, llOptionDLayout, tvOptionE, wvOptionE, llOptionELayout, llOptionALayout, llOptionBLayout, cvSkip, tvCorrectAnswer, tvOkayGotIt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.LinearLayout getOptionA() {
        return llOptionALayout;
    }

    public android.widget.LinearLayout getOptionB() {
        return llOptionBLayout;
    }

    public android.widget.LinearLayout getOptionC() {
        return llOptionCLayout;
    }

    public android.widget.LinearLayout getOptionD() {
        return llOptionDLayout;
    }

    public android.widget.LinearLayout getOptionE() {
        return llOptionELayout;
    }

    public android.widget.TextView getBtnSubmit() {
        return tvCheck;
    }

    public android.widget.TextView getContent() {
        return tvQuestion;
    }

    public android.widget.TextView getReadMore() {
        return tvSeeMore;
    }

    public android.widget.TextView getNextButton() {
        return rootView.findViewById(R.id.nextButton);
    }
}

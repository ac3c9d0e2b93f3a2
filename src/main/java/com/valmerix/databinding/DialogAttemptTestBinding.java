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

import androidx.viewbinding.ViewBindings;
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
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.tvMultipleMsg;
            TextView tvMultipleMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMultipleMsg == null) {
                break missingId;
            }
            id = R.id.llOptionLayout;
            LinearLayout llOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionLayout == null) {
                break missingId;
            }
            id = R.id.etAnswer;
            EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
            if (etAnswer == null) {
                break missingId;
            }
            id = R.id.tvCheck;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }
            id = R.id.wvQuestion;
            WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (wvQuestion == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.tvOptionA;
            TextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionA == null) {
                break missingId;
            }
            id = R.id.wvOptionA;
            WebView wvOptionA = ViewBindings.findChildViewById(rootView, id);
            if (wvOptionA == null) {
                break missingId;
            }
            id = R.id.tvOptionB;
            TextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionB == null) {
                break missingId;
            }
            id = R.id.wvOptionB;
            WebView wvOptionB = ViewBindings.findChildViewById(rootView, id);
            if (wvOptionB == null) {
                break missingId;
            }
            id = R.id.tvOptionC;
            TextView tvOptionC = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionC == null) {
                break missingId;
            }
            id = R.id.wvOptionC;
            WebView wvOptionC = ViewBindings.findChildViewById(rootView, id);
            if (wvOptionC == null) {
                break missingId;
            }
            id = R.id.llOptionCLayout;
            LinearLayout llOptionCLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionCLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionD;
            TextView tvOptionD = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionD == null) {
                break missingId;
            }
            id = R.id.wvOptionD;
            WebView wvOptionD = ViewBindings.findChildViewById(rootView, id);
            if (wvOptionD == null) {
                break missingId;
            }
            id = R.id.llOptionDLayout;
            LinearLayout llOptionDLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionDLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionE;
            TextView tvOptionE = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionE == null) {
                break missingId;
            }
            id = R.id.wvOptionE;
            WebView wvOptionE = ViewBindings.findChildViewById(rootView, id);
            if (wvOptionE == null) {
                break missingId;
            }
            id = R.id.llOptionELayout;
            LinearLayout llOptionELayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionELayout == null) {
                break missingId;
            }
            id = R.id.llOptionALayout;
            LinearLayout llOptionALayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionALayout == null) {
                break missingId;
            }
            id = R.id.llOptionBLayout;
            LinearLayout llOptionBLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionBLayout == null) {
                break missingId;
            }
            id = R.id.cvSkip;
            CardView cvSkip = ViewBindings.findChildViewById(rootView, id);
            if (cvSkip == null) {
                break missingId;
            }
            id = R.id.tvCorrectAnswer;
            TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectAnswer == null) {
                break missingId;
            }
            id = R.id.tvOkayGotIt;
            TextView tvOkayGotIt = ViewBindings.findChildViewById(rootView, id);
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

package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/item_flash_questions.xml.
 */
public final class FlashCardOptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llOptionALayout;
    public final TextView tvOptionA;
    public final LinearLayout llOptionBLayout;
    public final TextView tvOptionB;
    public final LinearLayout llOptionCLayout;
    public final TextView tvOptionC;
    public final LinearLayout llOptionDLayout;
    public final TextView tvOptionD;
    public final LinearLayout llOptionELayout;
    public final TextView tvOptionE;

    public FlashCardOptionBinding(
            LinearLayout rootView,
            LinearLayout llOptionALayout,
            TextView tvOptionA,
            LinearLayout llOptionBLayout,
            TextView tvOptionB,
            LinearLayout llOptionCLayout,
            TextView tvOptionC,
            LinearLayout llOptionDLayout,
            TextView tvOptionD,
            LinearLayout llOptionELayout,
            TextView tvOptionE) {
        this.rootView = rootView;
        this.llOptionALayout = llOptionALayout;
        this.tvOptionA = tvOptionA;
        this.llOptionBLayout = llOptionBLayout;
        this.tvOptionB = tvOptionB;
        this.llOptionCLayout = llOptionCLayout;
        this.tvOptionC = tvOptionC;
        this.llOptionDLayout = llOptionDLayout;
        this.tvOptionD = tvOptionD;
        this.llOptionELayout = llOptionELayout;
        this.tvOptionE = tvOptionE;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FlashCardOptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llOptionALayout;
            LinearLayout llOptionALayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionALayout == null) {
                break missingId;
            }
            id = R.id.tvOptionA;
            TextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionA == null) {
                break missingId;
            }
            id = R.id.llOptionBLayout;
            LinearLayout llOptionBLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionBLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionB;
            TextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionB == null) {
                break missingId;
            }
            id = R.id.llOptionCLayout;
            LinearLayout llOptionCLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionCLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionC;
            TextView tvOptionC = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionC == null) {
                break missingId;
            }
            id = R.id.llOptionDLayout;
            LinearLayout llOptionDLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionDLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionD;
            TextView tvOptionD = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionD == null) {
                break missingId;
            }
            id = R.id.llOptionELayout;
            LinearLayout llOptionELayout = ViewBindings.findChildViewById(rootView, id);
            if (llOptionELayout == null) {
                break missingId;
            }
            id = R.id.tvOptionE;
            TextView tvOptionE = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionE == null) {
                break missingId;
            }
            return new FlashCardOptionBinding((LinearLayout) rootView, llOptionALayout, tvOptionA, llOptionBLayout, tvOptionB, llOptionCLayout, tvOptionC, llOptionDLayout, tvOptionD, llOptionELayout, tvOptionE);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.LinearLayout getOptionA() {
        return llOptionALayout;
    }

    public android.widget.TextView getOptionAText() {
        return tvOptionA;
    }

    public android.widget.TextView getOptionALabel() {
        return rootView.findViewById(R.id.optionALabel);
    }

    public android.webkit.WebView getWvOptionA() {
        return rootView.findViewById(R.id.wvOptionA);
    }

    public android.widget.LinearLayout getOptionB() {
        return llOptionBLayout;
    }

    public android.widget.TextView getOptionBText() {
        return tvOptionB;
    }

    public android.widget.TextView getOptionBLabel() {
        return rootView.findViewById(R.id.optionBLabel);
    }

    public android.webkit.WebView getWvOptionB() {
        return rootView.findViewById(R.id.wvOptionB);
    }

    public android.widget.LinearLayout getOptionC() {
        return llOptionCLayout;
    }

    public android.widget.TextView getOptionCText() {
        return tvOptionC;
    }

    public android.widget.TextView getOptionCLabel() {
        return rootView.findViewById(R.id.optionCLabel);
    }

    public android.webkit.WebView getWvOptionC() {
        return rootView.findViewById(R.id.wvOptionC);
    }

    public android.widget.LinearLayout getOptionD() {
        return llOptionDLayout;
    }

    public android.widget.TextView getOptionDText() {
        return tvOptionD;
    }

    public android.widget.TextView getOptionDLabel() {
        return rootView.findViewById(R.id.optionDLabel);
    }

    public android.webkit.WebView getWvOptionD() {
        return rootView.findViewById(R.id.wvOptionD);
    }

    public android.widget.LinearLayout getOptionE() {
        return llOptionELayout;
    }

    public android.widget.TextView getOptionEText() {
        return tvOptionE;
    }

    public android.widget.TextView getOptionELabel() {
        return rootView.findViewById(R.id.optionELabel);
    }

    public android.webkit.WebView getWvOptionE() {
        return rootView.findViewById(R.id.wvOptionE);
    }

    public android.widget.LinearLayout getAnswerContainer() {
        return rootView.findViewById(R.id.answerContainer);
    }

    public android.webkit.WebView getAnswerWebView() {
        return rootView.findViewById(R.id.answerWebView);
    }

    public android.widget.TextView getCorrectAnswerText() {
        return rootView.findViewById(R.id.correctAnswerText);
    }

    public android.widget.EditText getEtAnswer() {
        return rootView.findViewById(R.id.etAnswer);
    }

    public android.widget.LinearLayout getLlAnswer() {
        return rootView.findViewById(R.id.llAnswer);
    }

    public android.widget.LinearLayout getLlMain() {
        return rootView.findViewById(R.id.llMain);
    }

    public android.widget.LinearLayout getLlOneTimeButtonLayout() {
        return rootView.findViewById(R.id.llOneTimeButtonLayout);
    }

    public android.widget.LinearLayout getLlOptionLayout() {
        return rootView.findViewById(R.id.llOptionLayout);
    }

    public android.widget.LinearLayout getLlSolution() {
        return rootView.findViewById(R.id.llSolution);
    }

    public android.view.View getSpace() {
        return rootView.findViewById(R.id.space);
    }

    public android.widget.TextView getTvMultipleMsg() {
        return rootView.findViewById(R.id.tvMultipleMsg);
    }

    public android.widget.TextView getTvQuestion() {
        return rootView.findViewById(R.id.tvQuestion);
    }

    public android.webkit.WebView getWvQuestion() {
        return rootView.findViewById(R.id.wvQuestion);
    }

    public android.widget.TextView getBtnCheck() {
        return rootView.findViewById(R.id.btnCheck);
    }

    public android.widget.LinearLayout getLlOptionA() {
        return llOptionALayout;
    }

    public android.widget.TextView getTvLabelA() {
        return getOptionALabel();
    }

    public android.widget.LinearLayout getLlOptionB() {
        return llOptionBLayout;
    }

    public android.widget.TextView getTvLabelB() {
        return getOptionBLabel();
    }

    public android.widget.LinearLayout getLlOptionC() {
        return llOptionCLayout;
    }

    public android.widget.TextView getTvLabelC() {
        return getOptionCLabel();
    }

    public android.widget.LinearLayout getLlOptionD() {
        return llOptionDLayout;
    }

    public android.widget.TextView getTvLabelD() {
        return getOptionDLabel();
    }

    public android.widget.LinearLayout getLlOptionE() {
        return llOptionELayout;
    }

    public android.widget.TextView getTvLabelE() {
        return getOptionELabel();
    }

    public android.widget.LinearLayout getLlExplanation() {
        return getAnswerContainer();
    }

    public android.widget.TextView getTvAnswer() {
        return getCorrectAnswerText();
    }

    public android.webkit.WebView getWvExplanation() {
        return getAnswerWebView();
    }

    public android.widget.LinearLayout getOptionALayout() {
        return llOptionALayout;
    }

    public android.widget.LinearLayout getOptionBLayout() {
        return llOptionBLayout;
    }

    public android.widget.LinearLayout getOptionCLayout() {
        return llOptionCLayout;
    }

    public android.widget.LinearLayout getOptionDLayout() {
        return llOptionDLayout;
    }

    public android.widget.LinearLayout getOptionELayout() {
        return llOptionELayout;
    }

    public android.widget.TextView getAnswerText() {
        return getCorrectAnswerText();
    }
}

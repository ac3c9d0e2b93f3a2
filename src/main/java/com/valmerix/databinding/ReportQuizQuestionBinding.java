/*
 * View binding for the report-a-quiz-question dialog. inflate builds dialog_report_quiz_question
 * without a parent, looks up four issue checkboxes, a text input, a button row and two action
 * buttons in a fixed order, and builds the binding from them. The root must be a NestedScrollView,
 * and the first required view that is missing raises a NullPointerException naming its id.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;


public final class ReportQuizQuestionBinding implements ViewBinding {

    public final NestedScrollView rootView;

    public final CheckBox cbNoSolution;

    public final CheckBox cbOtherIssues;

    public final CheckBox cbWrongAnswer;

    public final CheckBox cbWrongQuestion;

    public final EditText etUserInput;

    public final TextView tvCancel;

    public final TextView tvReport;
    public final TextView tvSubmit;
    public final EditText etReportExplanation;

    /**
     * Takes exactly the views inflate finds; the two alias fields get no arguments of their own.
     */
    public ReportQuizQuestionBinding(NestedScrollView rootView, CheckBox cbNoSolution, CheckBox cbOtherIssues, CheckBox cbWrongAnswer, CheckBox cbWrongQuestion, EditText etUserInput, TextView tvCancel, TextView tvReport) {
        this.rootView = rootView;
        this.cbNoSolution = cbNoSolution;
        this.cbOtherIssues = cbOtherIssues;
        this.cbWrongAnswer = cbWrongAnswer;
        this.cbWrongQuestion = cbWrongQuestion;
        this.etUserInput = etUserInput;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
        // tvSubmit and etReportExplanation are second names for tvReport and etUserInput and refer
        // to the same view objects, so anything done through one name shows through the other.
        this.tvSubmit = tvReport;
        this.etReportExplanation = etUserInput;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ReportQuizQuestionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_report_quiz_question, null, false);
        // Layout ids differ from field names: cbNoSol fills cbNoSolution, cbWrongAns fills
        // cbWrongAnswer, and cbWrongQues fills cbWrongQuestion. id tracks each lookup, so without
        // cbWrongQues the message names that id.
        int id = R.id.cbNoSol;
        CheckBox cbNoSolution = ViewBindings.findChildViewById(root, id);
        if (cbNoSolution != null) {
            id = R.id.cbOtherIssues;
            CheckBox cbOtherIssues = ViewBindings.findChildViewById(root, id);
            if (cbOtherIssues != null) {
                id = R.id.cbWrongAns;
                CheckBox cbWrongAnswer = ViewBindings.findChildViewById(root, id);
                if (cbWrongAnswer != null) {
                    id = R.id.cbWrongQues;
                    CheckBox cbWrongQuestion = ViewBindings.findChildViewById(root, id);
                    if (cbWrongQuestion != null) {
                        id = R.id.etUserInput;
                        EditText etUserInput = ViewBindings.findChildViewById(root, id);
                        if (etUserInput != null) {
                            id = R.id.llButtonLayout;
                            // llButtonLayout must exist but is not stored in the binding.
                            LinearLayout llButtonLayout = ViewBindings.findChildViewById(root, id);
                            if (llButtonLayout != null) {
                                id = R.id.tvCancel;
                                TextView tvCancel = ViewBindings.findChildViewById(root, id);
                                if (tvCancel != null) {
                                    id = R.id.tvReport;
                                    TextView tvReport = ViewBindings.findChildViewById(root, id);
                                    if (tvReport != null) {
                                        // The root cast throws ClassCastException if the layout's
                                        // top view is not a NestedScrollView.
                                        return new ReportQuizQuestionBinding((NestedScrollView) root, cbNoSolution, cbOtherIssues, cbWrongAnswer, cbWrongQuestion, etUserInput, tvCancel, tvReport);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

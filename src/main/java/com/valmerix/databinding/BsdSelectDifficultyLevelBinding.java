package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/bsd_select_difficulty_level.xml.
 */
public final class BsdSelectDifficultyLevelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton rbBeginner;
    public final RadioButton rbIntermediate;
    public final RadioButton rbAdvanced;
    public final TextView tvBeginnerQues;
    public final TextView tvIntermediateQues;
    public final TextView tvAdvancedQues;
    public final TextView tvStart;
    public final TextView tvCancel;
    public final RadioButton rbCreateTest;

    public BsdSelectDifficultyLevelBinding(
            LinearLayout rootView,
            RadioButton rbBeginner,
            RadioButton rbIntermediate,
            RadioButton rbAdvanced,
            TextView tvBeginnerQues,
            TextView tvIntermediateQues,
            TextView tvAdvancedQues,
            TextView tvStart,
            TextView tvCancel,
            RadioButton rbCreateTest) {
        this.rootView = rootView;
        this.rbBeginner = rbBeginner;
        this.rbIntermediate = rbIntermediate;
        this.rbAdvanced = rbAdvanced;
        this.tvBeginnerQues = tvBeginnerQues;
        this.tvIntermediateQues = tvIntermediateQues;
        this.tvAdvancedQues = tvAdvancedQues;
        this.tvStart = tvStart;
        this.tvCancel = tvCancel;
        this.rbCreateTest = rbCreateTest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BsdSelectDifficultyLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BsdSelectDifficultyLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bsd_select_difficulty_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BsdSelectDifficultyLevelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rbBeginner;
            RadioButton rbBeginner = ViewBindings.findChildViewById(rootView, id);
            if (rbBeginner == null) {
                break missingId;
            }
            id = R.id.rbIntermediate;
            RadioButton rbIntermediate = ViewBindings.findChildViewById(rootView, id);
            if (rbIntermediate == null) {
                break missingId;
            }
            id = R.id.rbAdvanced;
            RadioButton rbAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (rbAdvanced == null) {
                break missingId;
            }
            id = R.id.tvBeginnerQues;
            TextView tvBeginnerQues = ViewBindings.findChildViewById(rootView, id);
            if (tvBeginnerQues == null) {
                break missingId;
            }
            id = R.id.tvIntermediateQues;
            TextView tvIntermediateQues = ViewBindings.findChildViewById(rootView, id);
            if (tvIntermediateQues == null) {
                break missingId;
            }
            id = R.id.tvAdvancedQues;
            TextView tvAdvancedQues = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvancedQues == null) {
                break missingId;
            }
            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.rbCreateTest;
            RadioButton rbCreateTest = ViewBindings.findChildViewById(rootView, id);
            if (rbCreateTest == null) {
                break missingId;
            }
            return new BsdSelectDifficultyLevelBinding((LinearLayout) rootView, rbBeginner, rbIntermediate, rbAdvanced, tvBeginnerQues, tvIntermediateQues, tvAdvancedQues, tvStart, tvCancel, rbCreateTest);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The level options as the start button reads them: advanced, intermediate, beginner, create-a-test. */
    public RadioButton getFirstExtra() {
        return rbAdvanced;
    }

    public RadioButton getTitleText() {
        return rbIntermediate;
    }

    public RadioButton getSecondExtra() {
        return rbBeginner;
    }

    public RadioButton getThirdExtra() {
        return rbCreateTest;
    }
}

package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/**
 * Binding for layout/upi_dialog.xml.
 */
public final class FragmentSubCourseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvPersonalPractice;
    public final FragmentSubCourseDynamicTestBinding dynamicTest;
    public final FragmentSubCoursePracticeReviseBinding practiceRevise;
    public final FragmentSubCourseEasyMediumHardBinding easyMediumHard;
    public final FragmentSubCourseTitleBinding title;
    public final NestedScrollView mScroll;
    public final LinearLayout lrSendUpiRequest;
    public final TextView tvVerify;
    public final EditText etUpi;
    public final TextView tvLearnUpi;
    public final TextInputLayout filledTextFieldDesignation;
    public final NestedScrollView scrollView;
    public final CardView practiceCard;
    public final DifficultyLevelBinding difficultyLevel;

    public FragmentSubCourseBinding(
            LinearLayout rootView,
            CardView cvPersonalPractice,
            FragmentSubCourseDynamicTestBinding dynamicTest,
            FragmentSubCoursePracticeReviseBinding practiceRevise,
            FragmentSubCourseEasyMediumHardBinding easyMediumHard,
            FragmentSubCourseTitleBinding title,
            NestedScrollView mScroll,
            LinearLayout lrSendUpiRequest,
            TextView tvVerify,
            EditText etUpi,
            TextView tvLearnUpi,
            TextInputLayout filledTextFieldDesignation,
            NestedScrollView scrollView,
            CardView practiceCard,
            DifficultyLevelBinding difficultyLevel) {
        this.rootView = rootView;
        this.cvPersonalPractice = cvPersonalPractice;
        this.dynamicTest = dynamicTest;
        this.practiceRevise = practiceRevise;
        this.easyMediumHard = easyMediumHard;
        this.title = title;
        this.mScroll = mScroll;
        this.lrSendUpiRequest = lrSendUpiRequest;
        this.tvVerify = tvVerify;
        this.etUpi = etUpi;
        this.tvLearnUpi = tvLearnUpi;
        this.filledTextFieldDesignation = filledTextFieldDesignation;
        this.scrollView = scrollView;
        this.practiceCard = practiceCard;
        this.difficultyLevel = difficultyLevel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upi_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSubCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvPersonalPractice;
            CardView cvPersonalPractice = ViewBindings.findChildViewById(rootView, id);
            if (cvPersonalPractice == null) {
                break missingId;
            }
            id = R.id.dynamicTest;
            View dynamicTest = ViewBindings.findChildViewById(rootView, id);
            if (dynamicTest == null) {
                break missingId;
            }
            FragmentSubCourseDynamicTestBinding binding_dynamicTest = FragmentSubCourseDynamicTestBinding.bind(dynamicTest);
            id = R.id.practiceRevise;
            View practiceRevise = ViewBindings.findChildViewById(rootView, id);
            if (practiceRevise == null) {
                break missingId;
            }
            FragmentSubCoursePracticeReviseBinding binding_practiceRevise = FragmentSubCoursePracticeReviseBinding.bind(practiceRevise);
            id = R.id.easyMediumHard;
            View easyMediumHard = ViewBindings.findChildViewById(rootView, id);
            if (easyMediumHard == null) {
                break missingId;
            }
            FragmentSubCourseEasyMediumHardBinding binding_easyMediumHard = FragmentSubCourseEasyMediumHardBinding.bind(easyMediumHard);
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            FragmentSubCourseTitleBinding binding_title = FragmentSubCourseTitleBinding.bind(title);
            id = R.id.mScroll;
            NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.lrSendUpiRequest;
            LinearLayout lrSendUpiRequest = ViewBindings.findChildViewById(rootView, id);
            if (lrSendUpiRequest == null) {
                break missingId;
            }
            id = R.id.tvVerify;
            TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvVerify == null) {
                break missingId;
            }
            id = R.id.etUpi;
            EditText etUpi = ViewBindings.findChildViewById(rootView, id);
            if (etUpi == null) {
                break missingId;
            }
            id = R.id.tvLearnUpi;
            TextView tvLearnUpi = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnUpi == null) {
                break missingId;
            }
            id = R.id.filledTextFieldDesignation;
            TextInputLayout filledTextFieldDesignation = ViewBindings.findChildViewById(rootView, id);
            if (filledTextFieldDesignation == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.practiceCard;
            CardView practiceCard = ViewBindings.findChildViewById(rootView, id);
            if (practiceCard == null) {
                break missingId;
            }
            id = R.id.difficultyLevel;
            View difficultyLevel = ViewBindings.findChildViewById(rootView, id);
            if (difficultyLevel == null) {
                break missingId;
            }
            DifficultyLevelBinding binding_difficultyLevel = DifficultyLevelBinding.bind(difficultyLevel);
            return new FragmentSubCourseBinding((LinearLayout) rootView, cvPersonalPractice, binding_dynamicTest, binding_practiceRevise, binding_easyMediumHard, binding_title, mScroll, lrSendUpiRequest, tvVerify, etUpi, tvLearnUpi, filledTextFieldDesignation, scrollView, practiceCard, binding_difficultyLevel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public android.widget.TextView getTopView() {
        return getRoot().findViewById(R.id.topView);
    }

    /** The UPI sheet's names for its id field and the field's layout. */
    public TextInputLayout getTilUpiId() {
        return filledTextFieldDesignation;
    }

    public EditText getEtUpiId() {
        return etUpi;
    }
}

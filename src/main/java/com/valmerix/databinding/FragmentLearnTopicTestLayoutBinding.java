package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_topic_test_layout.xml.
 */
public final class FragmentLearnTopicTestLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View firstSection;
    public final View secondSection;
    public final View thirdSection;

    public FragmentLearnTopicTestLayoutBinding(
            LinearLayout rootView,
            View firstSection,
            View secondSection,
            View thirdSection) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnTopicTestLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.firstSection;
            View firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }
            id = R.id.secondSection;
            View secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }
            id = R.id.thirdSection;
            View thirdSection = ViewBindings.findChildViewById(rootView, id);
            if (thirdSection == null) {
                break missingId;
            }
            return new FragmentLearnTopicTestLayoutBinding((LinearLayout) rootView, firstSection, secondSection, thirdSection);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

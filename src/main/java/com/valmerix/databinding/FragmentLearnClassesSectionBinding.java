package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_classes_section.xml.
 */
public final class FragmentLearnClassesSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout sectionLayout;

    public FragmentLearnClassesSectionBinding(
            LinearLayout rootView,
            LinearLayout sectionLayout) {
        this.rootView = rootView;
        this.sectionLayout = sectionLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnClassesSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.sectionLayout;
            LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }
            return new FragmentLearnClassesSectionBinding((LinearLayout) rootView, sectionLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

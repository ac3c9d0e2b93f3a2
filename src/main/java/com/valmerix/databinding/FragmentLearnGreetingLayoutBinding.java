package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_greeting_layout.xml.
 */
public final class FragmentLearnGreetingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvGreeting;

    public FragmentLearnGreetingLayoutBinding(
            LinearLayout rootView,
            TextView tvGreeting) {
        this.rootView = rootView;
        this.tvGreeting = tvGreeting;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnGreetingLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvGreeting;
            TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
            if (tvGreeting == null) {
                break missingId;
            }
            return new FragmentLearnGreetingLayoutBinding((LinearLayout) rootView, tvGreeting);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binding for layout/activity_join_new_course2.xml: the "setting up your courses" screen. */
public final class ActivityJoinNewCourse2Binding implements ViewBinding {
    public final LinearLayout rootView;
    /** The placeholder that shows each setup step's message. */
    public final NoInternetBinding noInternet;
    public final NoInternetBinding noInternetLayout;
    public final ProgressWheelBinding progressWheel;
    public final TextView tvTitle;
    public final TextView btnProceed;

    private ActivityJoinNewCourse2Binding(LinearLayout rootView) {
        this.rootView = rootView;
        noInternet = NoInternetBinding.bind(rootView.findViewById(R.id.noInternet));
        noInternetLayout = noInternet;
        progressWheel = ProgressWheelBinding.bind(rootView.findViewById(R.id.progressWheelLayout));
        tvTitle = rootView.findViewById(R.id.tvTitle);
        btnProceed = rootView.findViewById(R.id.btnProceed);
    }

    public static ActivityJoinNewCourse2Binding inflate(LayoutInflater inflater) {
        return new ActivityJoinNewCourse2Binding((LinearLayout) inflater.inflate(R.layout.activity_join_new_course2, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_slider.xml.
 */
public final class ActivitySliderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvGoogleButton;
    public final RecyclerView rvDots;
    public final TextView tvLoginAnother;
    public final RelativeLayout rlDeviceLimit;
    public final TextView tvDeviceName;
    public final TextView tvDeviceNameLabel;
    public final TextView tvMessage;
    public final TextView tvTimer;

    public ActivitySliderBinding(
            LinearLayout rootView,
            CardView cvGoogleButton,
            RecyclerView rvDots,
            TextView tvLoginAnother,
            RelativeLayout rlDeviceLimit,
            TextView tvDeviceName,
            TextView tvDeviceNameLabel,
            TextView tvMessage,
            TextView tvTimer) {
        this.rootView = rootView;
        this.cvGoogleButton = cvGoogleButton;
        this.rvDots = rvDots;
        this.tvLoginAnother = tvLoginAnother;
        this.rlDeviceLimit = rlDeviceLimit;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNameLabel = tvDeviceNameLabel;
        this.tvMessage = tvMessage;
        this.tvTimer = tvTimer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySliderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivitySliderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvGoogleButton;
            CardView cvGoogleButton = ViewBindings.findChildViewById(rootView, id);
            if (cvGoogleButton == null) {
                break missingId;
            }
            id = R.id.rvDots;
            RecyclerView rvDots = ViewBindings.findChildViewById(rootView, id);
            if (rvDots == null) {
                break missingId;
            }
            id = R.id.tvLoginAnother;
            TextView tvLoginAnother = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAnother == null) {
                break missingId;
            }
            id = R.id.rlDeviceLimit;
            RelativeLayout rlDeviceLimit = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceLimit == null) {
                break missingId;
            }
            id = R.id.tvDeviceName;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }
            id = R.id.tvDeviceNameLabel;
            TextView tvDeviceNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNameLabel == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }
            return new ActivitySliderBinding((LinearLayout) rootView, cvGoogleButton, rvDots, tvLoginAnother, rlDeviceLimit, tvDeviceName, tvDeviceNameLabel, tvMessage, tvTimer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

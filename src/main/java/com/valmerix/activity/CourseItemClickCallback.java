/*
 * Reacts to a tap in the course list of the old subscription payment screen. Users with access get
 * a ripple foreground and are taken to the tapped course; other users get a transparent foreground
 * and stay on the screen. A click analytics event is logged in both cases.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

public final class CourseItemClickCallback implements ItemClickCallback {
    public final ArrayList courses;
    public final SubscriptionPaymentActivity_Depricated activity;

    public CourseItemClickCallback(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, ArrayList arrayList) {
        this.activity = subscriptionPaymentActivity_Depricated;
        this.courses = arrayList;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Positions outside the list, such as -1, are ignored, and no analytics event is logged
        // for them.
        if (i > -1 && i < this.courses.size()) {
            final SubscriptionPaymentActivity_Depricated activity = this.activity;
            if (activity.hasAccessToContent) {
                // View.setForeground exists only from API 23, so older devices get no visual
                // feedback.
                if (Build.VERSION.SDK_INT >= 23) {
                    view.setForeground(activity.getResources().getDrawable(R.drawable.ripple_for_cv));
                }
                CourseNavigator.openCourse(activity,((Course)this.courses.get(i)).getCourseId());
            } else if (Build.VERSION.SDK_INT >= 23) {
                view.setForeground(new ColorDrawable(0));
            }
            activity.firebaseAnalytics.logEvent("Sub_courses_for_you_click", null);
        }
    }
}

package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/** Taps on the payment screen's course list; the list's adapter takes it but binds no view to it. */
final class CourseClickListener {
    final SubscriptionPaymentActivity_Depricated activity;
    final ArrayList<Course> courses;

    CourseClickListener(SubscriptionPaymentActivity_Depricated activity, ArrayList<Course> courses) {
        this.activity = activity;
        this.courses = courses;
    }
}

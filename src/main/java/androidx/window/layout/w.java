package androidx.window.layout;

import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.callback.ItemClickCallback;

/** The course list's click listener of the join-courses screen: a tapped course is picked or unpicked. */
public final class w implements ItemClickCallback {
    public final Object a;

    public w(Object activity) {
        a = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        JoinNewCourseActivity activity = (JoinNewCourseActivity) a;
        activity.toggleCourse(activity.courses.get(position));
    }
}

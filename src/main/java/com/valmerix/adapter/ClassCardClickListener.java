/*
 * Opens the class whose card was tapped. It passes the class name, an empty string and the numeric
 * id as text to CourseNavigator.openClass, so id 42 goes out as "42".
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.ClassInfo;
import com.valmerix.util.CourseNavigator;

public final class ClassCardClickListener implements View.OnClickListener {
    public final ClassInfo item;
    public final ClassTestAdapter host;

    public ClassCardClickListener(ClassTestAdapter classTestAdapter, ClassInfo classInfo) {
        this.host = classTestAdapter;
        this.item = classInfo;
    }

    @Override
    public final void onClick(View view) {
        CourseNavigator.openClass(this.host.activity, this.item.getName(), "", String.valueOf(this.item.getId()));
    }
}

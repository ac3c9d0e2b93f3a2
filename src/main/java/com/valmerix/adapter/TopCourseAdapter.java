package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.Course.RouteClickListener;
import com.valmerix.R;
import com.valmerix.datamodels.TopCourseListModel;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Top courses for a question's subject; a tap opens the course.
 */
public final class TopCourseAdapter extends RowAdapter {
    public final Activity mContext;
    public final List<TopCourseListModel> courses;

    public TopCourseAdapter(Activity mContext, List<TopCourseListModel> courses) {
        this.mContext = mContext;
        this.courses = courses;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_card;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TopCourseListModel model = courses.get(position);
        Ref.ObjectRef<TopCourseListModel> course = new Ref.ObjectRef<>();
        course.element = model;
        holder.bind(model.getTitle(), null);
        holder.image(model.getImage());
        holder.itemView.setOnClickListener(new RouteClickListener(6, this, course));
    }
}

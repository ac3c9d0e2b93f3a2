package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.activity.MultiClickListener2;
import com.valmerix.datamodels.SubjectItem;

import java.util.List;

/**
 * Subjects as chips: plain names (a course's specialities) or subject items, which report a tap
 * to selectListener.
 */
public final class SubjectAdapter extends RowAdapter {
    public interface SelectListener {
        void onSubjectSelected(SubjectItem subject);
    }

    public final Activity activity;
    public final List<?> subjects;
    public SelectListener selectListener;

    public SubjectAdapter(Activity activity, List<?> subjects) {
        this.activity = activity;
        this.subjects = subjects;
    }

    @Override
    protected List<?> rows() {
        return subjects;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_chip;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = subjects.get(position);
        if (item instanceof SubjectItem) {
            SubjectItem subject = (SubjectItem) item;
            holder.tvTitle.setText(subject.getName());
            holder.itemView.setOnClickListener(selectListener == null ? null : new MultiClickListener2(this, position, subject));
        } else {
            holder.tvTitle.setText(String.valueOf(item));
            holder.itemView.setOnClickListener(null);
        }
    }
}

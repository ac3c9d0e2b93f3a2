package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.MultiClickListener2;
import com.valmerix.datamodels.SubjectItem;

import java.util.List;

/**
 * Subjects as chips: plain names (a course's specialities) or subject items, which report a tap
 * to selectListener.
 */
public final class SubjectAdapter extends RecyclerView.Adapter<RowHolder> {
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
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_chip));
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

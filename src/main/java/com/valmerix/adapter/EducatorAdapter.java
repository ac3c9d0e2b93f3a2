package com.valmerix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.MultiClickListener2;
import com.valmerix.datamodels.EducatorModel;

import java.util.List;

/**
 * Educators with their picture and experience; a tap opens the educator's profile.
 */
public final class EducatorAdapter extends RecyclerView.Adapter<EducatorAdapter.ViewHolder> {
    public final Context context;
    public final List<EducatorModel> educators;

    public static final class ViewHolder extends RowHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public EducatorAdapter(Context context, List<EducatorModel> educators) {
        this.context = context;
        this.educators = educators;
    }

    @Override
    public int getItemCount() {
        return educators == null ? 0 : educators.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowHolder.inflate(parent, R.layout.item_generic_card));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EducatorModel educator = educators.get(position);
        holder.bind(educator.getName(), educator.getExperience());
        holder.image(educator.getImage());
        holder.itemView.setOnClickListener(new MultiClickListener2(4, this, holder));
    }
}

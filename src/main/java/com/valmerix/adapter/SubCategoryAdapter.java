package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmerix.callback.TripleValueCallback;
import com.valmerix.databinding.DarkModeBinding;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * Sub-categories as image-and-name rows (item_view_sub_category); the row at selectedPosition is
 * highlighted. A tap reports (position, id, title) to the listener.
 */
public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
    public ArrayList<Category> categories;
    public Context context;
    public TripleValueCallback listener;
    public int selectedPosition = -1;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final DarkModeBinding binding;
        public final View container;
        public final ImageView image;
        public final TextView name;

        public ViewHolder(DarkModeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.container = (View) binding.rbFollowSystem;
            this.image = (ImageView) binding.rbYes;
            this.name = (TextView) binding.rg;
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DarkModeBinding.inflateSubCategoryItem(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.name.setText(category.getTitle());
        Glide.with(holder.image).load(category.getImageUrl()).into(holder.image);
        holder.container.setSelected(position == selectedPosition);
        holder.container.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = adapterPosition;
            notifyDataSetChanged();
            listener.onResult(adapterPosition, category.getId(), category.getTitle());
        });
    }
}

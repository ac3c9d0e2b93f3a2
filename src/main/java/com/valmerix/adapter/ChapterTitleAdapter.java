/*
 * Lists chapter titles, each with the number of tests stored for that title in a map from title to
 * test list, and marks one selected row in a bold asset font. Titles are taken by position from
 * the titles list while the row count comes from the map's size, so the two must line up. Every
 * row has its own view type and is made non-recyclable, so each position keeps its own view and
 * styling. Taps go through an ItemClickListener built with this adapter and the row's position.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CongratulationsDialogBinding;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ChapterTitleAdapter extends RecyclerView.Adapter {
    public final ItemClickCallback callback;
    public final int selectedPosition;
    public final List<String> titles;
    /**
     * Loaded from the app's assets once per adapter, in the constructor, and applied only to the
     * row at selectedPosition.
     */
    public final Typeface typeface;
    public final HashMap<String, ArrayList<Test>> subjectTests;

    public static final class ChapterTitleViewHolder extends RecyclerView.ViewHolder {
        public CongratulationsDialogBinding binding;

        public ChapterTitleViewHolder(View view) {
            super(view);
        }
    }

    public ChapterTitleAdapter(HashMap subjectTests, ArrayList titles, Context ctx, int currentTitle, ItemClickCallback callback) {
        this.subjectTests = subjectTests;
        this.callback = callback;
        this.titles = titles;
        this.selectedPosition = currentTitle;
        this.typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public final int getItemCount() {
        // For example, a map with 4 subjects gives 4 rows, so titles needs at least 4 entries for
        // every bind to find its title.
        return this.subjectTests.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, so RecyclerView never
        // reuses one row's view for another position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChapterTitleViewHolder holder = (ChapterTitleViewHolder) viewHolder;
        holder.binding.gotoGroupText.setText((CharSequence) this.titles.get(position));
        // A title with no map entry leaves the count text as the layout sets it; a title with 12
        // tests shows "12".
        if (this.subjectTests.get(this.titles.get(position)) != null) {
            holder.binding.classNameText.setText(((ArrayList) this.subjectTests.get(this.titles.get(position))).size() + "");
        }
        // Only the selected row gets the bold font and no other row is reset; this holds because
        // rows are never recycled.
        if (position == this.selectedPosition) {
            holder.binding.classNameText.setTypeface(this.typeface);
            holder.binding.gotoGroupText.setTypeface(this.typeface);
        }
        holder.binding.titleText.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_title, parent, false);
        LinearLayout rootLayout = (LinearLayout) root;
        int id = R.id.tvContentCount;
        TextView tvContentCount = ViewBindings.findChildViewById(root, id);
        if (tvContentCount != null) {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle != null) {
                // The root LinearLayout is passed as both the binding's root and its container.
                CongratulationsDialogBinding binding = new CongratulationsDialogBinding(rootLayout, rootLayout, tvContentCount, tvTitle, 1);
                ChapterTitleViewHolder holder = new ChapterTitleViewHolder(rootLayout);
                holder.binding = binding;
                // Together with the per-position view type, this keeps a row from being rebound at
                // another position.
                holder.setIsRecyclable(false);
                return holder;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Renders a list of CreatedBy entries as underlined names that read as one phrase. The public
 * context and items fields must be set before the RecyclerView asks for views. onCreateViewHolder
 * inflates the layout with context and caches the name TextView in the holder. onBindViewHolder
 * reads items and attaches a CreatedByClickListener for the entry it shows.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Creators.CreatedBy;
import com.valmerix.util.CommonUtil;

import java.util.List;

public final class CreatedByAdapter extends RecyclerView.Adapter {
   public Context context;
   public List<CreatedBy> items;

   @Override
   public final int getItemCount() {
      int count = 0;
      // A null list counts as empty, so the adapter can be attached before items is assigned.
      if (this.items != null) {
         count = this.items.size();
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CreatedByAdapter.CreatedByViewHolder viewHolder = (CreatedByAdapter.CreatedByViewHolder)holder;
      List<CreatedBy> items = this.items;
      CreatedBy createdBy = items.get(position);
      // A fresh listener on each bind ties the click to the entry now shown, because holders are
      // reused across positions.
      viewHolder.textView.setOnClickListener(new CreatedByClickListener(this, createdBy));
      TextView textView = viewHolder.textView;
      // The first entry always gets the lead-in, even in a one-item list. With three names,
      // positions 0, 1 and 2 read "Created by A", ",B" and "and C", each name underlined.
      if (position == 0) {
         String text = "Created by  <u>" + createdBy.getName() + "</u>";
         CharSequence html = CommonUtil.Companion.fromHtml(text);
         textView.setText(html);
      } else if (items.size() > 1 && position == items.size() - 1) {
         String text = "and <u>" + createdBy.getName() + "</u>";
         CharSequence html = CommonUtil.Companion.fromHtml(text);
         textView.setText(html);
      } else {
         String text = ",<u>" + createdBy.getName() + "</u>";
         CharSequence html = CommonUtil.Companion.fromHtml(text);
         textView.setText(html);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_view_created_by, parent, false);
      CreatedByAdapter.CreatedByViewHolder holder = new CreatedByAdapter.CreatedByViewHolder(view);
      holder.textView = (TextView)view.findViewById(R.id.tvCreatedBy);
      return holder;
   }

   public static final class CreatedByViewHolder extends RecyclerView.ViewHolder {
      public CreatedByViewHolder(View v) {
         super(v);
      }

      public TextView textView;
   }
}

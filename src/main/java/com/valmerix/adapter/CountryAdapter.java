/*
 * Shows a list of countries, each row with a flag image loaded by Picasso and a name, and marks
 * the selected country in bold with a green tick. There is no constructor, so the public fields
 * must be assigned before use: activity inflates rows and loads fonts, countries feeds
 * getItemCount and binding, and searchTerm decides which country code becomes selected.
 * onCreateViewHolder builds a MultiStateBinding that onBindViewHolder reads back, and each bind
 * attaches a CountryRowClickListener holding this adapter and the row's holder.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.MultiStateBinding;
import com.valmerix.datamodels.CountryData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class CountryAdapter extends RecyclerView.Adapter
{
    public String searchTerm;
    public ArrayList<CountryData> countries;
    public Activity activity;
    public ItemClickCallback callback;

    public static final class ItemHolder extends RecyclerView.ViewHolder
    {
        public MultiStateBinding binding;

        public ItemHolder(View v) {
            super(v);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows until countries is
        // assigned.
        if (this.countries != null)
            return this.countries.size();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves the attaching to RecyclerView.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_view_country, parent, false);
        LinearLayout root = (LinearLayout) itemView;
        // Looks up each child view; the id of the first missing one is reported below
        int missingId = R.id.ivCountry;
        RoundedImageView ivCountry = ViewBindings.findChildViewById(itemView, missingId);
        if (ivCountry != null) {
            missingId = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(itemView, missingId);
            if (tvCountry != null) {
                MultiStateBinding binding = new MultiStateBinding(root, root, ivCountry, tvCountry, 1);
                ItemHolder holder = new ItemHolder(root);
                holder.binding = binding;
                return holder;
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemHolder holder = (ItemHolder) viewHolder;
        CountryData data = this.countries.get(position);
        Typeface boldTypeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/lato_black.ttf");
        Typeface normalTypeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/lato_regular.ttf");
        // The whole list is scanned on each bind, so a country whose code equals searchTerm
        // ignoring case, say "in" against "IN", is flagged selected even before its own row is
        // bound; this method only sets flags and never clears them.
        if (!TextUtils.isEmpty(this.searchTerm)) {
            for (int index = 0; index < this.countries.size(); index++) {
                if (this.countries.get(index).getCountryCode().equalsIgnoreCase(this.searchTerm)) {
                    this.countries.get(index).setSelected(true);
                }
            }
        }
        // Both branches set the typeface and the end drawable, because a recycled holder may still
        // carry the bold tick of the row it showed before.
        if (data.isSelected()) {
            ((TextView) holder.binding.lastView).setTypeface(boldTypeface);
            ((TextView) holder.binding.lastView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick_20dp, 0);
        } else {
            ((TextView) holder.binding.lastView).setTypeface(normalTypeface);
            ((TextView) holder.binding.lastView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        ((TextView) holder.binding.lastView).setText(data.getName());
        // With no flag URL the image is cleared, so a recycled row does not show another country's
        // flag.
        if (!TextUtils.isEmpty(data.getFlagUrl())) {
            // noFade shows the flag without a fade-in and centerCrop fills the rounded image; with
            // a null callback nothing here hears about load success or failure.
            RequestCreator requestCreator = Picasso.get().load(data.getFlagUrl());
            requestCreator.noFade();
            requestCreator.centerCrop();
            requestCreator.into((RoundedImageView) holder.binding.extraBinding, null);
        } else {
            ((RoundedImageView) holder.binding.extraBinding).setImageDrawable(null);
        }
        ((LinearLayout) holder.binding.firstView).setOnClickListener(new CountryRowClickListener(this, holder));
    }
}

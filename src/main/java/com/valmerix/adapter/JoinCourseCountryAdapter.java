package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CountryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries with their flag for the country picker; the country whose code matches searchTerm
 * (ignoring case) is shown in bold with a tick. A tap reports the position to the callback.
 */
public final class JoinCourseCountryAdapter extends RowAdapter {
    public String searchTerm;
    public ArrayList<CountryData> countries;
    public Activity activity;
    public ItemClickCallback callback;

    @Override
    protected List<?> rows() {
        return countries;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CountryData data = countries.get(position);
        boolean selected = !TextUtils.isEmpty(searchTerm) && searchTerm.equalsIgnoreCase(data.getCountryCode());
        holder.bind(data.getName(), null);
        holder.tvTitle.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.drawable.ic_green_tick_20dp : 0, 0);
        holder.image(data.getFlagUrl());
        holder.reportClick(holder.itemView, callback);
    }
}

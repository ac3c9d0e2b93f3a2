package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valmerix.R;
import com.valmerix.datamodels.Content;

import java.util.ArrayList;

/**
 * Content found to attach: title and chapter of each. A tap hands the content back to the
 * screen that asked for it (conId, title, contentType) and closes the search.
 */
public final class AttachContentAdapter extends BaseAdapter {
    public Activity context;
    public ArrayList<Content> contents;

    @Override
    public int getCount() {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_generic_row, parent, false);
        RowHolder holder = new RowHolder(view);
        Content content = contents.get(position);
        holder.bind(content.getTitle(), content.getChapterTitle());
        holder.image(content.getThumbnailUrl());
        view.setOnClickListener(v -> {
            Intent data = new Intent()
                    .putExtra("conId", content.getConId())
                    .putExtra("title", content.getTitle())
                    .putExtra("contentType", content.getType());
            context.setResult(Activity.RESULT_OK, data);
            context.finish();
        });
        return view;
    }
}

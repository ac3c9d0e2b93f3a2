package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.RelatedContent;

import java.util.List;

/**
 * Documents and videos related to a question; a tap opens the document viewer for documents
 * (types t and p) and the content screen for the rest.
 */
public final class RelatedContentAdapter extends RowAdapter {
    public final Activity activity;
    public final List<RelatedContent> items;

    public RelatedContentAdapter(Activity activity, List<RelatedContent> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        RelatedContent content = items.get(position);
        holder.bind(content.getTitle(), content.getCourseName());
        holder.image(content.getImageUrl());
        holder.itemView.setOnClickListener(v -> {
            String type = String.valueOf(content.getType());
            boolean document = type.equalsIgnoreCase("t") || type.equalsIgnoreCase("p");
            Bundle bundle = new Bundle();
            bundle.putLong("conId", content.getConId());
            bundle.putString("contentType", type);
            bundle.putString("click_src_name", "Question");
            activity.startActivity(new Intent(activity, document ? DocViewerActivity.class : ContentDisplayActivity.class).putExtras(bundle));
        });
    }
}

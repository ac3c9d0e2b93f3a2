package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CourseNavigator;

/**
 * A content row's click. Recent content goes to the list's callback; a section's item opens its
 * viewer, or the plans screen while it is locked.
 */
public final class ContentItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Content content;

    public ContentItemClickListener(ContentAdapter adapter, ContentAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.content = null;
    }

    public ContentItemClickListener(SectionContentAdapter adapter, SectionContentAdapter.ContentViewHolder holder, Content content) {
        this.adapter = adapter;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        if (adapter instanceof ContentAdapter) {
            ((ContentAdapter) adapter).listener.onItemClick(position, v);
            return;
        }
        SectionContentAdapter host = (SectionContentAdapter) adapter;
        String type = content.getMediaType();
        if (!TextUtils.isEmpty(content.getPrice()) && Double.parseDouble(content.getPrice()) > 0 && !host.isPurchased) {
            new CourseMorePlansClickListener(host, host.isPaid, content.getId(), type == null ? "" : type).onClick(v);
            return;
        }
        if (content.getItemType() == 2) {
            CourseNavigator.openQuiz(host.activity, content.getId(), content.getTitle(), host.contentType, host.sourceId);
            return;
        }
        Intent intent = new Intent(host.activity, "p".equalsIgnoreCase(type) || "t".equalsIgnoreCase(type) ? DocViewerActivity.class : ContentDisplayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("conId", content.getId());
        bundle.putString("contentType", type);
        bundle.putString("docsVideosList", new Gson().toJson(host.pageList));
        bundle.putInt("position", position);
        bundle.putInt("sourceType", host.contentType);
        bundle.putString("sourceId", host.sourceId);
        intent.putExtras(bundle);
        host.activity.startActivity(intent);
    }
}

package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;

import java.util.List;

/**
 * Recommended content rows: image, title and chapter. A tap reports the position to the callback.
 */
public class ContentListAdapter extends RowAdapter {
    public final Activity activity;
    public final ItemClickCallback callback;
    public final List<Content> items;

    public ContentListAdapter(Activity activity, ItemClickCallback callback, List<Content> items) {
        this.activity = activity;
        this.callback = callback;
        this.items = items;
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Content content = items.get(position);
        holder.bind(content.getTitle(), content.getChapterTitle());
        String image = content.getThumbnailUrl();
        holder.image(TextUtils.isEmpty(image) ? content.getImageUrl() : image);
        holder.reportClick(holder.itemView, callback);
    }

    /** For callers that only need to know that some row was tapped. */
    public ContentListAdapter(Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, List<Content> items) {
        this(activity, (position, view) -> onClick.invoke(), items);
    }
}

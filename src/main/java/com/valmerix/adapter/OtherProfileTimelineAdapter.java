package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ActionCallback;
import com.valmerix.datamodels.Feed;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * Another user's timeline: what they studied, asked or answered, newest first, each with its
 * date. A null entry is the row shown while the next page loads. When the list is scrolled to its
 * end and no page is loading, listener is asked for more.
 */
public final class OtherProfileTimelineAdapter extends RowAdapter {
    public final Activity activity;
    public final List<?> items;
    public final String joiningDate;
    public final String userId;
    public final String userName;
    public ActionCallback listener;
    public boolean loading;

    public OtherProfileTimelineAdapter(Activity activity, List<?> items, RecyclerView recyclerView,
                                       String joiningDate, String userId, String userName) {
        this.activity = activity;
        this.items = items;
        this.joiningDate = joiningDate;
        this.userId = userId;
        this.userName = userName;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy <= 0 || isLoading || listener == null || !(rv.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                if (manager.findLastVisibleItemPosition() >= getItemCount() - 1) {
                    isLoading = true;
                    listener.onAction();
                }
            }
        });
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        holder.image(null);
        holder.itemView.setOnClickListener(null);
        if (item instanceof TimelineItem) {
            TimelineItem entry = (TimelineItem) item;
            String title = TextUtils.isEmpty(entry.getTitle()) ? entry.getQuestion() : entry.getTitle();
            holder.bind(title, entry.getDate());
            holder.image(entry.getImageUrl());
            if (!TextUtils.isEmpty(entry.getQuestionId())) {
                holder.itemView.setOnClickListener(v -> CourseNavigator.openQuestion(activity, entry.getQuestionId(), false));
            }
        } else if (item instanceof Feed) {
            Feed feed = (Feed) item;
            holder.bind(feed.getTitle(), feed.getDate());
            holder.image(feed.getImage());
        } else {
            holder.bind(activity.getString(R.string.loading), null);
        }
    }

    /** True while the next page is being fetched; the screens reset it when the page arrives. */
    public boolean isLoading;
}

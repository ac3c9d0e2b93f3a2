/*
 * Shows a video's timeline entries as rows, each with a minutes:seconds timestamp and a title. The
 * selected entry gets an arrow, a light blue background and darker title text. The row count comes
 * from itemCount, which callers set through setVisibleItemCount, not from the list size, so no
 * rows appear until that call. The first bind that finds an entry at zero or fewer seconds marks
 * the last such entry as selected. Each row's tap goes to a SelectContentClickListener built with
 * that row's item, holder and position.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.contentLearn.model.VideoTimelineItem;
import com.valmerix.databinding.ItemViewVideoTimelineBinding;

import java.util.ArrayList;

public final class VideoTimelineAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Defaults to 0, so the list shows nothing until setVisibleItemCount is called.
     */
    public int itemCount;
    public final ItemClickCallback listener;
    public final ArrayList<VideoTimelineItem> items;
    /**
     * Set once a zero-second entry has been found and selected. While none exists it stays false,
     * and the scan repeats on every bind.
     */
    public boolean timelineStarted;

    public static final class VideoTimelineViewHolder extends RecyclerView.ViewHolder {
        public ItemViewVideoTimelineBinding binding;

        public VideoTimelineViewHolder(View view) {
            super(view);
        }
    }

    public VideoTimelineAdapter(Context context, ArrayList itemSuccArr, androidx.compose.ui.graphics.colorspace.o itemClickCallbackOInterface) {
        super();
        this.items = itemSuccArr;
        this.listener = itemClickCallbackOInterface;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_video_timeline, parent, false);
        int iviTimelineArrow = R.id.ivTimelineArrow;
        ImageView ivTimelineArrow = ViewBindings.findChildViewById(rootView, iviTimelineArrow);
        if (ivTimelineArrow != null) {
            LinearLayout llParent = (LinearLayout) rootView;
            int itvVideoTimer = R.id.tvVideoTimer;
            TextView tvVideoTimer = ViewBindings.findChildViewById(rootView, itvVideoTimer);
            if (tvVideoTimer != null) {
                int itvVideoTimerTitle = R.id.tvVideoTimerTitle;
                TextView tvVideoTimerTitle = ViewBindings.findChildViewById(rootView, itvVideoTimerTitle);
                if (tvVideoTimerTitle != null) {
                    // llParent is passed both as the root and as llVideoTimeline, so the highlight
                    // background and the click listener apply to the whole row.
                    ItemViewVideoTimelineBinding binding = new ItemViewVideoTimelineBinding(llParent, ivTimelineArrow, llParent, tvVideoTimer, tvVideoTimerTitle);
                    VideoTimelineViewHolder holder = new VideoTimelineViewHolder(llParent);
                    holder.binding = binding;
                    return holder;
                }
                // The variable that first held the arrow ID is reused to carry the ID of whichever
                // view was missing into the exception.
                iviTimelineArrow = itvVideoTimerTitle;
            } else {
                iviTimelineArrow = itvVideoTimer;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iviTimelineArrow)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoTimelineViewHolder holder = (VideoTimelineViewHolder) viewHolder;
        VideoTimelineItem item = this.items.get(position);
        int seconds = item.getSeconds();
        // For example, 754 seconds gives 12 minutes and 34 seconds; both are at least 10, so the
        // text is 12:34. Parts under 10 go through a.l with the string 0 instead.
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        String formattedTime = (minutes < 10 ? android.support.v4.media.a.l(minutes, "0") : Integer.valueOf(minutes)) + ":" + (remainingSeconds < 10 ? android.support.v4.media.a.l(remainingSeconds, "0") : Integer.valueOf(remainingSeconds));
        holder.binding.tvVideoTimer.setText(formattedTime);
        holder.binding.tvVideoTimerTitle.setTextColor(ContextCompat.getColor(this.context, R.color.white_black));

        // On first bind, select the last entry that starts at 0:00
        if (!this.timelineStarted) {
            VideoTimelineItem fallbackItem = null;
            for (VideoTimelineItem current : this.items) {
                // Keeps the last entry with zero or negative seconds, not the first.
                if (current.getSeconds() * 1000 <= 0) {
                    fallbackItem = current;
                }
            }
            if (fallbackItem != null) {
                this.timelineStarted = true;
                fallbackItem.setSelected(true);
                // This styles the row now being bound, which may not be the fallback entry's row.
                // The selected check below then restyles it from its own item's flag.
                holder.binding.ivTimelineArrow.setVisibility(View.VISIBLE);
                holder.binding.llVideoTimeline.setBackgroundColor(ContextCompat.getColor(this.context, R.color.light_blue_timeline_video));
                holder.binding.tvVideoTimer.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
            }
        }

        holder.binding.tvVideoTimerTitle.setText(item.getTitle());
        // Both branches set the arrow, background and both text colours, so a recycled row drops
        // any earlier highlight.
        if (item.isSelected()) {
            holder.binding.ivTimelineArrow.setVisibility(View.VISIBLE);
            holder.binding.llVideoTimeline.setBackgroundColor(ContextCompat.getColor(this.context, R.color.light_blue_timeline_video));
            holder.binding.tvVideoTimerTitle.setTextColor(ContextCompat.getColor(this.context, R.color.pure_black_only));
            holder.binding.tvVideoTimer.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
        } else {
            holder.binding.ivTimelineArrow.setVisibility(View.INVISIBLE);
            holder.binding.llVideoTimeline.setBackground(null);
            holder.binding.tvVideoTimerTitle.setTextColor(ContextCompat.getColor(this.context, R.color.black_lighter));
            holder.binding.tvVideoTimer.setTextColor(ContextCompat.getColor(this.context, R.color.text_Blue_timeline_video));
        }

        // A new listener on each bind carries the current item, holder and position.
        holder.binding.llVideoTimeline.setOnClickListener(new SelectContentClickListener(this, item, holder, position));
    }

    /** A tap on a timeline row, with the row and its position. */
    public interface TimelineClickListener {
        void onTimelineClick(View view, int position);
    }

    public VideoTimelineAdapter(Context context, ArrayList items, TimelineClickListener clickListener) {
        this.items = items;
        // The lambda forwards its two parameters to onTimelineClick swapped, with its second
        // parameter first.
        this.listener = (position, view) -> clickListener.onTimelineClick(view, position);
        this.context = context;
    }

    /** How many rows are shown, under the name the content screen uses. */
    public int getVisibleItemCount() {
        // Returns the same itemCount that getItemCount reports.
        return itemCount;
    }

    /**
     * The count must not exceed items.size(), or the items.get call in onBindViewHolder throws
     * IndexOutOfBoundsException for the extra rows.
     */
    public void setVisibleItemCount(int count) {
        itemCount = count;
    }
}

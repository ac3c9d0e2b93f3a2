/*
 * Binds a list of Course objects into image cards whose size depends on the source string given at
 * construction. The adapter keeps the list reference it was given, or an empty list when given
 * null, and binds from it by position; loadNewData replaces the list's contents in place and asks
 * RecyclerView to rebind. Row taps go to a ClickDispatchListener built with this adapter and the
 * holder. The callback is either supplied by the caller or adapted from a no-argument function.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.Course.ClickDispatchListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class CourseImageCardAdapter extends RecyclerView.Adapter {

    /**
     * Never null after construction, so getItemCount and loadNewData can use it directly. It is
     * the caller's own list, so changes made by loadNewData are visible to whoever passed it in.
     */
    public final ArrayList<Course> courses;
    public final ItemClickCallback callback;
    public final Context context;
    public final boolean hideLetsStart = true;
    /**
     * Compared with "Learn" in onBindViewHolder; any other value, including null, gives the
     * full-width layout.
     */
    public final String source;

    public CourseImageCardAdapter(FragmentActivity activity, String source, ArrayList<Course> courses, ItemClickCallback callback) {
        this.courses = courses == null ? new ArrayList<>() : courses;
        this.callback = callback;
        this.context = activity;
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        Course course = courses.get(position);
        viewHolder.cardView.setCardElevation(8f);
        viewHolder.cardView.setRadius(16f);
        viewHolder.cardView.setUseCompatPadding(true);
        // A null or empty image URL shows the no_image_icon drawable, so a recycled holder does
        // not keep the previous course's picture.
        if (!TextUtils.isEmpty(course.getImage()))
            CommonUtil.Companion.loadImage(context, viewHolder.courseImage, course.getImage(), course.getImage(), "c", true);
        else
            viewHolder.courseImage.setImageResource(R.drawable.no_image_icon);
        // Objects.equals tolerates a null source. In the "Learn" layout the card wraps its content
        // and the title is held to the _150sdp width; elsewhere both stretch to the parent width.
        // Layout params are set on every bind because holders are reused between rows.
        if (Objects.equals(this.source, "Learn")) {
            viewHolder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            viewHolder.titleView.setLayoutParams(new RelativeLayout.LayoutParams((int) context.getResources().getDimension(com.intuit.sdp.R.dimen._150sdp), RelativeLayout.LayoutParams.WRAP_CONTENT));
        } else {
            viewHolder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            viewHolder.titleView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        viewHolder.titleView.setText(course.getTitle());
        if (hideLetsStart) viewHolder.letsStartLayout.setVisibility(View.GONE);
        else
            viewHolder.letsStartView.setText(R.string.join_course);
        // Requests a redraw after the card's elevation, radius and size have changed.
        viewHolder.cardView.invalidate();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parentGroup, int viewType) {
        RecyclerView parent = (RecyclerView) parentGroup;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.item_view_course2_new, parent, false);
        CourseViewHolder holder = new CourseViewHolder(view);
        TextView tvAdd = view.findViewById(R.id.tvAdd);
        holder.titleView = view.findViewById(R.id.tvTitle);
        TextView tvProgress = view.findViewById(R.id.tvProgress);
        TextView tvContentCount = view.findViewById(R.id.tvContentCount);
        TextView tvVideoCount = view.findViewById(R.id.tvVideoCount);
        TextView tvQuizCount = view.findViewById(R.id.tvQuizCount);
        TextView tvEnrolledCount = view.findViewById(R.id.tvEnrolledCount);
        TextView tvUploadedBy = view.findViewById(R.id.tvUploadedBy);
        ProgressBar pbCourseProgress = view.findViewById(R.id.pbCourseProgress);
        LinearLayout llProgressLayout = view.findViewById(R.id.llProgressLayout);
        LinearLayout llCountLayout = view.findViewById(R.id.llCountLayout);
        holder.courseImage = view.findViewById(R.id.ivCourseImage);
        holder.letsStartView = view.findViewById(R.id.tvLetsStart);
        holder.letsStartLayout = view.findViewById(R.id.llLetsStart);
        LottieAnimationView handAnimationView = view.findViewById(R.id.handAnimationView);
        holder.cardView = view.findViewById(R.id.llMain);
        // The whole item view is the tap target, and ClickDispatchListener receives this adapter
        // and the holder.
        view.setOnClickListener(new ClickDispatchListener(3, this, holder));
        return holder;
    }

    /**
     * Holds only the views that binding changes. onCreateViewHolder fills these fields right after
     * construction, so the holder must not be bound before that.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView letsStartView;
        public ImageView courseImage;
        public LinearLayout letsStartLayout;
        public CardView cardView;

        public CourseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** For callers that only need to know that some row was tapped. */
    public CourseImageCardAdapter(FragmentActivity activity, String source, ArrayList<Course> courses, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        // Adapts a no-argument function to ItemClickCallback, dropping the position and view that
        // the callback receives.
        this(activity, source, courses, (position, view) -> onClick.invoke());
    }

    /** Shows this list of courses instead. */
    public void loadNewData(java.util.List<Course> newCourses) {
        // Copied first, since a caller may pass this adapter's own list.
        ArrayList<Course> copy = new ArrayList<>(newCourses);
        // Passing this adapter's own courses list also works: the copy holds its items, clear
        // empties the shared list, and addAll puts the items back.
        courses.clear();
        courses.addAll(copy);
        // Rebinds every row, since the old and new contents are not compared.
        notifyDataSetChanged();
    }
}

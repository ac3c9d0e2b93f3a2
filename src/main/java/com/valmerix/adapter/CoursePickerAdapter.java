package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.LottieCardBinding;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * Enrolled courses to pick one from (for its docs, tests or practice). Until the list has been
 * tapped twice (counted across launches), the first row shows a tapping hand.
 */
public final class CoursePickerAdapter extends RecyclerView.Adapter<CoursePickerAdapter.CourseViewHolder> {
    public final Context activity;
    public List<Course> courses;
    /** The prompt the screen shows with the list, e.g. "Select a course to view docs". */
    public final String title;
    public final ItemClickCallback clickListener;
    /** The same listener as clickListener. */
    public final ItemClickCallback callback;
    public final SharedPreferences preferences;
    /** The same preferences as preferences. */
    public final SharedPreferences prefs;
    public int clickCount;
    /** Rows shown; 0 or less shows the whole list. */
    public int itemCount;
    public int totalCount;
    /** The same total under the name the docs screen's resolver sets. */
    public int courseCount;

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public final LottieCardBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            binding = new LottieCardBinding((CardView) view, view.findViewById(R.id.animationView),
                    (RoundedImageView) view.findViewById(R.id.roundedImage), (CardView) view,
                    (TextView) view.findViewById(R.id.textView));
        }
    }

    public static final class MyCourseViewHolder2 extends CourseViewHolder {
        public MyCourseViewHolder2(View view) {
            super(view);
        }
    }

    public CoursePickerAdapter(Context activity, List<Course> courses, String title, ItemClickCallback clickListener) {
        this.activity = activity;
        this.courses = courses;
        this.title = title;
        this.clickListener = clickListener;
        this.callback = clickListener;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.prefs = preferences;
        this.clickCount = preferences.getInt("my_course_list_click_count", 0);
        this.totalCount = courses == null ? 0 : courses.size();
    }

    @Override
    public int getItemCount() {
        int size = courses == null ? 0 : courses.size();
        return itemCount > 0 ? Math.min(itemCount, size) : size;
    }

    /** itemCount under the name AllDocsOfCourses sets it by. */
    public int getCount() {
        return itemCount;
    }

    public void setCount(int count) {
        itemCount = count;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCourseViewHolder2(RowHolder.inflate(parent, R.layout.item_course_select));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        Course course = courses.get(position);
        LottieCardBinding binding = holder.binding;
        binding.textView.setText(course.getTitle());
        Glide.with(binding.roundedImage).load(course.getImage()).into(binding.roundedImage);
        binding.animationView.setVisibility(position == 0 && clickCount < 2 ? View.VISIBLE : View.GONE);
        binding.rootView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The count stops at 2; from the second tap on the hint stays hidden.
            if (clickCount < 2) {
                clickCount++;
            }
            if (clickCount == 2) {
                LottieAnimationView hint = binding.animationView;
                if (hint.isAnimating()) {
                    hint.cancelAnimation();
                }
                hint.setVisibility(View.GONE);
            }
            preferences.edit().putInt("my_course_list_click_count", clickCount).apply();
            clickListener.onItemClick(adapterPosition, v);
        });
    }

    /** For callers that only need to know that some row was tapped. */
    public CoursePickerAdapter(Context activity, List<Course> courses, String title, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        this(activity, courses, title, (position, view) -> onClick.invoke());
    }

    /** Set when the list offers practice tests, as the learn tab's get-started sheet marks it. */
    public boolean isPracticeTest;
}

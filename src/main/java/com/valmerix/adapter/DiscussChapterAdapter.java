/*
 * Shows a list of chapters, each row with a title, a formatted chapter number, a count line, an
 * arrow icon and an optional nested list of sub-courses. onCreateViewHolder inflates the card and
 * wraps its child views in a StepProgressBinding. onBindViewHolder fills that binding from the
 * Course at the row's position and builds a fresh DiscussSubCourseAdapter for the nested list when
 * the course has sub-courses. The class declares no constructor, so the caller must set context,
 * courses, numberFormat and sourceName before the list is shown; sourceName becomes the nested
 * adapter's title.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ChapterFragmentCallback;
import com.valmerix.databinding.StepProgressBinding;
import com.valmerix.datamodels.Course;

import java.text.DecimalFormat;
import java.util.List;

public final class DiscussChapterAdapter extends RecyclerView.Adapter {
    public Context context;
    public String sourceName;
    public List<Course> courses;
    public ChapterFragmentCallback listener;
    /**
     * Formats the one-based chapter number. With a pattern such as "00", the row at position 4
     * shows "05".
     */
    public DecimalFormat numberFormat;
    public int sourceType;

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public StepProgressBinding binding;

        public ChapterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        // courses must be set and non-null before the list asks for its size, because this method
        // does no null check.
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        ChapterViewHolder viewHolder = (ChapterViewHolder) baseViewHolder;
        Course course = this.courses.get(position);
        // Positions start at 0, so the first row is chapter 1.
        int chapterNumber = position + 1;
        // Both conditions must hold before the nested list is shown. Otherwise the list is hidden,
        // so a recycled row does not keep an earlier chapter's state.
        if (course.getSubTopicCount() > 0 && course.getSubCourses() != null) {
            ((RecyclerView) viewHolder.binding.daysView).setVisibility(View.VISIBLE);
            ((RecyclerView) viewHolder.binding.daysView).setLayoutManager(new LinearLayoutManager(context));
            // A new nested adapter is made on every bind, so its rows come from the course now
            // bound. Its two-digit indexes come from the "00" pattern.
            DiscussSubCourseAdapter courseAdapter = new DiscussSubCourseAdapter();
            courseAdapter.context = this.context;
            courseAdapter.title = this.sourceName;
            courseAdapter.courses = course.getSubCourses();
            courseAdapter.indexFormat = new DecimalFormat("00");
            ((RecyclerView) viewHolder.binding.daysView).setAdapter(courseAdapter);
        } else {
            ((RecyclerView) viewHolder.binding.daysView).setVisibility(View.GONE);
        }
        String stepTwoText = this.numberFormat.format(chapterNumber);
        viewHolder.binding.stepOneText.setText("" + course.getTitle());
        viewHolder.binding.stepTwoText.setText(stepTwoText);
        // Sub-topics take priority over tests. With no sub-topics, only a test count above 1 uses
        // the plural string. Counts of 0 and 1 both use the singular, so a course with neither
        // shows "0 " and the singular text.
        if (course.getSubTopicCount() > 0) {
            viewHolder.binding.stepThreeText.setText(course.getSubTopicCount() + " " + this.context.getString(R.string.subtopics_s));
        } else if (course.getTestCount() > 1) {
            viewHolder.binding.stepThreeText.setText(course.getTestCount() + " " + this.context.getString(R.string.tests_s));
        } else {
            viewHolder.binding.stepThreeText.setText(course.getTestCount() + " " + this.context.getString(R.string.test_s));
        }
        // A new listener on every bind carries this row's course, position and holder. If the list
        // is hidden and both counts are 0, the arrow code below sets no drawable, so the icon
        // keeps whatever the recycled view last showed.
        viewHolder.binding.contentLayout.setOnClickListener(new CourseItemClickListener(this, course, position, viewHolder));

        // The arrow depends on the list's visibility after the code above has run.
        if (((RecyclerView) viewHolder.binding.daysView).getVisibility() == View.VISIBLE) {
            ((ImageView) viewHolder.binding.stepIcon).setImageDrawable(ContextCompat.getDrawable(this.context, com.paytm.pgsdk.j.up_arrow_show));
        } else if (course.getTestCount() > 0) {
            ((ImageView) viewHolder.binding.stepIcon).setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.next_arrow));
        } else if (course.getSubTopicCount() > 0) {
            ((ImageView) viewHolder.binding.stepIcon).setImageDrawable(ContextCompat.getDrawable(this.context, com.paytm.pgsdk.j.down_arrow_hide));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        RecyclerView viewGroup = (RecyclerView) parent;
        // The card is inflated without a parent and its root is cast to CardView, so the layout's
        // root must be a CardView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_subcahpter_discuss, null, false);
        CardView mCardView = (CardView) view;
        // viewId is updated before each of the six lookups, so when one returns null the exception
        // below names the first missing view.
        int viewId = R.id.clMainItem;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, viewId);
        if (contentLayout != null) {
            viewId = R.id.ivNext;
            ImageView stepIcon = ViewBindings.findChildViewById(view, viewId);
            if (stepIcon != null) {
                viewId = R.id.rvSubcourse;
                RecyclerView stepList = ViewBindings.findChildViewById(view, viewId);
                if (stepList != null) {
                    viewId = R.id.tvChapterName;
                    TextView chapterName = ViewBindings.findChildViewById(view, viewId);
                    if (chapterName != null) {
                        viewId = R.id.tvChapterNumber;
                        TextView chapterNumber = ViewBindings.findChildViewById(view, viewId);
                        if (chapterNumber != null) {
                            viewId = R.id.tvTestCount;
                            TextView testCount = ViewBindings.findChildViewById(view, viewId);
                            if (testCount != null) {
                                StepProgressBinding binding = new StepProgressBinding(
                                        mCardView, contentLayout, stepIcon, stepList, chapterName, chapterNumber, testCount);
                                // Reached only when all six views were found; the holder keeps the
                                // binding for onBindViewHolder.
                                ChapterViewHolder viewHolder = new ChapterViewHolder(mCardView);
                                viewHolder.binding = binding;
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}

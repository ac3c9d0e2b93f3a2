/*
 * Lists courses as numbered cards showing a formatted index, the course title and either a
 * subtopic or a test count, and hands card taps to a ChapterTestClickListener built with the row's
 * position. The public fields must be set first: context for inflation, courses for counting and
 * binding, and indexFormat for the numbers. onCreateViewHolder wires four child views into a
 * RecommendDialogBinding that onBindViewHolder then fills.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.RecommendDialogBinding;
import com.valmerix.datamodels.Course;

import java.text.DecimalFormat;
import java.util.List;

public final class DiscussSubCourseAdapter extends RecyclerView.Adapter {
    public DecimalFormat indexFormat;
    public List<Course> courses;
    public String title;
    public Context context;

    public final class CourseViewHolder extends RecyclerView.ViewHolder
    {
        public RecommendDialogBinding binding;

        public CourseViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        // courses must be non-null here, since its size is read without a check.
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Course temp = this.courses.get(position);
        CourseViewHolder cardHolder = (CourseViewHolder) holder;
        // Numbering is 1-based: position 0 is formatted from 1, position 9 from 10.
        String preText = this.indexFormat.format(position + 1);
        // Appending an empty string turns a null title into the text "null" instead of failing.
        cardHolder.binding.tvCommentSubmit.setText(temp.getTitle()+"");
        cardHolder.binding.tvNotLikely.setText(preText);
        // A course with subtopics shows that count, e.g. "4 subtopics"; with none it shows its
        // test count instead, e.g. "12 tests", and this includes "0 tests".
        if (temp.getSubtopicCount() > 0) {
            ((TextView) cardHolder.binding.tvVeryLikely).setText(temp.getSubtopicCount()+" subtopics");
        } else {
            ((TextView) cardHolder.binding.tvVeryLikely).setText(temp.getTestCount() + " tests");
        }

        ((CardView) cardHolder.binding.ivCloseRecommend).setOnClickListener(new ChapterTestClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // With a null parent the root's layout_ attributes are not applied, so RecyclerView gives
        // the card default layout params.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_subchapter3, null, false);
        CardView root = (CardView) itemView;
        // Looks up each child view; the id of the first missing one is reported below
        int missingId = R.id.ivNext;
        ImageView ivNext = ViewBindings.findChildViewById(itemView, missingId);
        if (ivNext != null) {
            missingId = R.id.tvChapterName;
            TextView tvChapterName = ViewBindings.findChildViewById(itemView, missingId);
            if (tvChapterName != null) {
                missingId = R.id.tvChapterNumber;
                TextView tvChapterNumber = ViewBindings.findChildViewById(itemView, missingId);
                if (tvChapterNumber != null) {
                    missingId = R.id.tvTestCount;
                    TextView tvTestCount = ViewBindings.findChildViewById(itemView, missingId);
                    if (tvTestCount != null) {
                        // All four lookups succeeded, so the holder keeps this binding and no
                        // later rebind has to search the view tree again.
                        RecommendDialogBinding itemViewBinding = new RecommendDialogBinding(root, root, ivNext,
                                tvChapterName, tvChapterNumber, tvTestCount, 1);
                        CourseViewHolder cardHolder = new CourseViewHolder(root);
                        cardHolder.binding = itemViewBinding;
                        return cardHolder;
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Shows a list of bundle courses as cards in a RecyclerView, each with its name, first
 * description, author, weekly learner count, image and an optional nested list of specialities.
 * onCreateViewHolder inflates the card layout, checks each required child view and wraps them in a
 * CardListBinding held by CourseViewHolder. onBindViewHolder then fills those views from the
 * course at the given position. The activity is used by the inflater, by the image-load guard and
 * by the nested SubjectAdapter, and the course list is read on each count and each bind.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseClickListener4;
import com.valmerix.DrawableResources;
import com.valmerix.datamodels.PackageDetails;
import com.valmerix.databinding.CardListBinding;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activity and the list reference given at construction; the list is stored, not copied.
 */
public final class BundleCourseCardAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * May be null; getItemCount then reports zero and binding does nothing.
     */
    public final ArrayList<PackageDetails.BundleCourse> courses;

    /**
     * Keeps the binding built in onCreateViewHolder, so each bind reuses the looked-up views
     * instead of searching the layout again.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CardListBinding binding;

        public CourseViewHolder(CardListBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public BundleCourseCardAdapter(Activity activity, ArrayList<PackageDetails.BundleCourse> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    public final int getItemCount() {
        ArrayList<PackageDetails.BundleCourse> courses = this.courses;
        // A null list counts as empty: null gives 0 rows and a list of three gives 3.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        ArrayList<PackageDetails.BundleCourse> courses = this.courses;
        // Guards the get below when the list is absent or empty.
        if (courses == null || courses.size() == 0) {
            return;
        }
        PackageDetails.BundleCourse course = courses.get(position);
        CardListBinding cardListBinding = holder.binding;
        TextView tvCourseName = cardListBinding.tvTitle;
        tvCourseName.setText(course.getName());
        // Only the first description is shown; with no descriptions the subtitle is cleared.
        if (course.getDescriptions() != null && course.getDescriptions().size() != 0) {
            holder.binding.tvSubtitle.setText((CharSequence) course.getDescriptions().get(0));
        } else {
            holder.binding.tvSubtitle.setText("");
        }
        CommonUtil.Companion companion = CommonUtil.companion;
        TextView tvDescription = cardListBinding.tvSubtitle;
        companion.getClass();
        // Runs after the subtitle text is set above, so it acts on this course's description.
        CommonUtil.Companion.setTruncatedText(tvDescription, 4, "...more", true, false);
        TextView tvUserName = (TextView) cardListBinding.tvCount;
        String authorName = course.getAuthor();
        tvUserName.setText(androidx.appcompat.widget.P.f("by ", authorName));
        // The count is appended as is: 12 gives "12 students learning this week".
        String learnerCount = course.getLearnerCount() + " students learning this week";
        TextView tvUserLearning = cardListBinding.tvNoHobby;
        tvUserLearning.setText(learnerCount);
        Activity activity = this.activity;
        // Skips the Picasso request when the activity is finishing or destroyed. Otherwise fit()
        // sizes the image to the view's bounds, noFade drops the fade-in, and the placeholder
        // shows until the load ends.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            RoundedImageView ivIcon = (RoundedImageView) cardListBinding.profileImage;
            RequestCreator request = Picasso.get().load(course.getImageUrl());
            request.noFade();
            request.fit();
            request.placeholder(DrawableResources.no_image_icon);
            request.into(ivIcon, null);
        }
        List<String> specialities = course.getSpecialities();
        LinearLayout llSpeciality = (LinearLayout) cardListBinding.contentLayout;
        // A non-empty list shows the block (0 is VISIBLE) and gets a fresh SubjectAdapter and
        // layout manager on every bind. A null or empty list hides it with 8, which is GONE.
        if (specialities != null && !course.getSpecialities().isEmpty()) {
            llSpeciality.setVisibility(0);
            RecyclerView rvDescription = (RecyclerView) cardListBinding.recyclerView;
            SubjectAdapter subjectAdapter = new SubjectAdapter(activity, course.getSpecialities());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            // 1 is vertical orientation.
            linearLayoutManager.setOrientation(1);
            rvDescription.setLayoutManager(linearLayoutManager);
            rvDescription.setAdapter(subjectAdapter);
            // Returns early so the block is not hidden again below.
            return;
        }
        llSpeciality.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // item views itself.
        View inflate =
                LayoutInflater.from(this.activity)
                        .inflate(R.layout.item_view_included_course, parent, false);
        // i always holds the ID last looked up. When a view is missing, the exception below names
        // that first missing view; for example, a layout without tvDescription fails with that
        // resource name.
        int i = R.id.ivCourseImage;
        RoundedImageView ivIcon = ViewBindings.findChildViewById(inflate, i);
        if (ivIcon != null) {
            i = R.id.llSpeciality;
            LinearLayout llSpeciality = ViewBindings.findChildViewById(inflate, i);
            if (llSpeciality != null) {
                i = R.id.rvDescription;
                RecyclerView rvDescription = ViewBindings.findChildViewById(inflate, i);
                if (rvDescription != null) {
                    i = R.id.tvCourseName;
                    TextView tvCourseName = ViewBindings.findChildViewById(inflate, i);
                    if (tvCourseName != null) {
                        i = R.id.tvDescription;
                        TextView tvDescription = ViewBindings.findChildViewById(inflate, i);
                        if (tvDescription != null) {
                            i = R.id.tvUserLearning;
                            TextView tvUserLearning = ViewBindings.findChildViewById(inflate, i);
                            if (tvUserLearning != null) {
                                i = R.id.tvUserName;
                                TextView tvUserName = ViewBindings.findChildViewById(inflate, i);
                                if (tvUserName != null) {
                                    LinearLayout root = (LinearLayout) inflate;
                                    CardListBinding binding =
                                            new CardListBinding(
                                                    root, ivIcon, llSpeciality, rvDescription, tvCourseName, tvDescription, tvUserLearning, tvUserName);
                                    CourseViewHolder holder = new CourseViewHolder(binding);
                                    // The click listener is attached once per holder, not per
                                    // bind. It is given the adapter and the holder rather than a
                                    // course, so it is not tied to the item bound at creation.
                                    root.setOnClickListener(new CourseClickListener4(5, this, holder));
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * Shows teacher course cards in a RecyclerView, one row per AllCourse, with image, title, rupee
 * price and document, test and lecture counts. How many rows appear is set by the itemCount field,
 * not by the list size, so a caller sets it through setVisibleCount or setLimIT before any row
 * shows. onCreateViewHolder inflates a row and looks up its child views by id, and
 * onBindViewHolder fills them for one position and attaches a click listener. A second constructor
 * wraps a plain ItemClickListener so that it reads the clicked course from the same list.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ItemViewAllCourseTeacherBinding;
import com.valmerix.model.AllCourse;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class AllCourseAdapter extends RecyclerView.Adapter {
    /**
     * Used as the context for image loading and for string lookups while binding.
     */
    public final Activity activity;
    /**
     * Handed to nothing in the shown code directly; the second constructor supplies it as a lambda
     * that takes a position and a view.
     */
    public final ItemClickCallback clickCallback;
    /**
     * The row count comes from this field, not from courses.size(). It starts at 0, so nothing is
     * shown until it is set, and it must never exceed the list size or the get(position) in l
     * throws.
     */
    public int itemCount;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next bind without
     * copying.
     */
    public final List<AllCourse> courses;

    /**
     * Its binding field is null until onCreateViewHolder assigns it, so the holder cannot be bound
     * before that step.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public ItemViewAllCourseTeacherBinding binding;
        public CourseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The list is stored as given, raw typed; each element is read as an AllCourse in
     * onBindViewHolder, so it must hold only AllCourse objects.
     */
    public AllCourseAdapter(FragmentActivity activity, ItemClickCallback clickCallback, List list) {
        this.activity = activity;
        this.courses = list;
        this.clickCallback = clickCallback;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        // Any position below itemCount must be a valid index here.
        AllCourse course = this.courses.get(position);
        // An empty or null image URL falls back to a local placeholder, so a recycled row never
        // keeps the previous course's picture.
        if (!TextUtils.isEmpty(course.getImageUrl())) {
            CommonUtil.Companion companion = CommonUtil.INSTANCE;
            RoundedImageView ivCourseImage = courseViewHolder.binding.ivCourseImage;
            String imageUrl = course.getImageUrl();
            String fallbackUrl = course.getImageUrl();
            companion.getClass();
            // The same URL is passed as both the primary and the fallback argument.
            CommonUtil.Companion.loadImage(this.activity, ivCourseImage, imageUrl, fallbackUrl, "c", true);
        } else {
            courseViewHolder.binding.ivCourseImage.setImageResource(DrawableResources.no_image_icon);
        }
        courseViewHolder.binding.tvTitle.setText(course.getTitle());
        // The price is joined after a rupee sign as it stands, for example 499 gives "₹ 499".
        courseViewHolder.binding.tvCost.setText("₹ " + course.getPrice());
        // Each count block is hidden when the count is zero or below, so rows with no documents or
        // tests collapse that space.
        if (course.getDocumentCount() > 0) {
            courseViewHolder.binding.llDocuments.setVisibility(View.VISIBLE);
            courseViewHolder.binding.tvDocumentCount.setText(String.valueOf(course.getDocumentCount()));
            // setText with a resource id loads the string, so a count of 1 gets the singular label
            // and any other positive count the plural.
            courseViewHolder.binding.tvLabelDocuments.setText(course.getDocumentCount() == 1 ? R.string.doc : R.string.docs);
        } else {
            courseViewHolder.binding.llDocuments.setVisibility(View.GONE);
        }
        if (course.getTestCount() > 0) {
            courseViewHolder.binding.llTests.setVisibility(View.VISIBLE);
            courseViewHolder.binding.tvTestCount.setText(String.valueOf(course.getTestCount()));
            courseViewHolder.binding.tvLabelTests.setText(course.getTestCount() == 1 ? R.string.test : R.string.tests);
        } else {
            courseViewHolder.binding.llTests.setVisibility(View.GONE);
        }
        // The lecture block has four outcomes. Videos only (videos > 0, live = 0): the video count
        // with a video or videos label. Both above zero: the video count with a label of their
        // sum, the video string and " Live", so 3 videos and 2 live give "3" and "5…Live". Live
        // only (videos = 0, live > 0): the live count with "<live> Live". Any other mix, including
        // negative counts, hides the block.
        if (course.getVideoCount() <= 0 || course.getLiveCount() != 0) {
            if (course.getVideoCount() <= 0 || course.getLiveCount() <= 0) {
                // Only reached when videos or live is not positive; the block shows only when
                // videos is exactly 0 and live is above 0.
                if (course.getVideoCount() != 0 || course.getLiveCount() <= 0) {
                    courseViewHolder.binding.llLecture.setVisibility(View.GONE);
                } else {
                    courseViewHolder.binding.llLecture.setVisibility(View.VISIBLE);
                    courseViewHolder.binding.tvLectureCount.setText(String.valueOf(course.getLiveCount()));
                    courseViewHolder.binding.tvLabelLecture.setText(course.getLiveCount() + " Live");
                }
            } else {
                courseViewHolder.binding.llLecture.setVisibility(View.VISIBLE);
                courseViewHolder.binding.tvLectureCount.setText(String.valueOf(course.getVideoCount()));
                // The sum is numeric: live is unboxed with intValue() before it is added to the
                // video count, so 3 and 2 give 5, not "32".
                courseViewHolder.binding.tvLabelLecture.setText((course.getLiveCount().intValue() + course.getVideoCount()) + this.activity.getString(R.string.video) + " Live");
            }
        } else {
            courseViewHolder.binding.llLecture.setVisibility(View.VISIBLE);
            courseViewHolder.binding.tvLectureCount.setText(String.valueOf(course.getVideoCount()));
            courseViewHolder.binding.tvLabelLecture.setText(course.getVideoCount() == 1 ? R.string.video : R.string.videos);
        }
        // A fresh listener is built on every bind so it carries the holder now showing this row.
        courseViewHolder.binding.rlCourseItem.setOnClickListener(new CardClickListener(this, courseViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching here would
        // add it twice.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_all_course_teacher, recyclerView, false);
        // viewId always holds the id of the last lookup, so when any lookup returns null the
        // exception below names exactly that missing view.
        int viewId = R.id.ivCourseImage;
        RoundedImageView ivCourseImage = ViewBindings.findChildViewById(inflate, viewId);
        if (ivCourseImage != null) {
            viewId = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, viewId);
            if (linearLayout != null) {
                viewId = R.id.llCourseStats;
                LinearLayout llCourseStats = ViewBindings.findChildViewById(inflate, viewId);
                if (llCourseStats != null) {
                    viewId = R.id.llDocuments;
                    LinearLayout llDocuments = ViewBindings.findChildViewById(inflate, viewId);
                    if (llDocuments != null) {
                        viewId = R.id.llLecture;
                        LinearLayout llLecture = ViewBindings.findChildViewById(inflate, viewId);
                        if (llLecture != null) {
                            viewId = R.id.llTests;
                            LinearLayout llTests = ViewBindings.findChildViewById(inflate, viewId);
                            if (llTests != null) {
                                // The layout's root is taken to be a CardView; the cast throws if
                                // it is another type.
                                CardView cardView = (CardView) inflate;
                                viewId = R.id.rlCourseItem;
                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, viewId);
                                if (relativeLayout != null) {
                                    viewId = R.id.tvCost;
                                    TextView tvCost = ViewBindings.findChildViewById(inflate, viewId);
                                    if (tvCost != null) {
                                        viewId = R.id.tvDocumentCount;
                                        TextView tvDocumentCount = ViewBindings.findChildViewById(inflate, viewId);
                                        if (tvDocumentCount != null) {
                                            viewId = R.id.tvLabelDocuments;
                                            TextView tvLabelDocuments = ViewBindings.findChildViewById(inflate, viewId);
                                            if (tvLabelDocuments != null) {
                                                viewId = R.id.tvLabelLecture;
                                                TextView tvLabelLecture = ViewBindings.findChildViewById(inflate, viewId);
                                                if (tvLabelLecture != null) {
                                                    viewId = R.id.tvLabelTests;
                                                    TextView tvLabelTests = ViewBindings.findChildViewById(inflate, viewId);
                                                    if (tvLabelTests != null) {
                                                        viewId = R.id.tvLectureCount;
                                                        TextView tvLectureCount = ViewBindings.findChildViewById(inflate, viewId);
                                                        if (tvLectureCount != null) {
                                                            viewId = R.id.tvTestCount;
                                                            TextView tvTestCount = ViewBindings.findChildViewById(inflate, viewId);
                                                            if (tvTestCount != null) {
                                                                viewId = R.id.tvTitle;
                                                                TextView tvTitle = ViewBindings.findChildViewById(inflate, viewId);
                                                                if (tvTitle != null) {
                                                                    // linearLayout, llCourseStats and relativeLayout are
                                                                    // only checked for presence and are not passed to
                                                                    // this constructor.
                                                                    ItemViewAllCourseTeacherBinding binding = new ItemViewAllCourseTeacherBinding(
                                                                            cardView, ivCourseImage, llDocuments, llLecture, llTests, cardView,
                                                                            tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture, tvLabelTests,
                                                                            tvLectureCount, tvTestCount, tvTitle);
                                                                    // The holder wraps the card root, and its binding is
                                                                    // set right after so onBindViewHolder can reach
                                                                    // every child view.
                                                                    CourseViewHolder holder = new CourseViewHolder(cardView);
                                                                    holder.binding = binding;
                                                                    return holder;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message carries the full resource name of
        // viewId.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This and getLimIT both read the single itemCount field.
     */
    public int getVisibleCount() {
        return itemCount;
    }

    /**
     * Setting the count does not notify the RecyclerView; the caller has to request the refresh.
     */
    public void setVisibleCount(int count) {
        itemCount = count;
    }

    public int getLimIT() {
        return itemCount;
    }

    /**
     * Writes the same field as setVisibleCount, so the last call from either one wins.
     */
    public void setLimIT(int count) {
        itemCount = count;
    }

    /** A course click, with the course's link, id and title. */
    public interface ItemClickListener {
        void onMainItemClick(String path, int id, String name);
    }

    /**
     * The list must be the same one the adapter binds from, since the lambda looks up the clicked
     * course in it by position.
     */
    public AllCourseAdapter(FragmentActivity activity, ItemClickListener listener, List<AllCourse> list) {
        this(activity, (position, view) -> {
            AllCourse course = list.get(position);
            int id = 0;
            try {
                // A numeric string such as "42" gives 42; a non-numeric one such as "abc" leaves
                // id at 0 instead of throwing.
                id = Integer.parseInt(course.getCourseId());
            } catch (NumberFormatException e) {
                // A course without a numeric id opens with id 0.
            }
            // A null URL becomes an empty string; the title is passed as it is.
            listener.onMainItemClick(course.getUrl() == null ? "" : course.getUrl(), id, course.getTitle());
        }, list);
    }
}

/*
 * Binds enrolled courses to RecyclerView rows, taking each row's id from courseIds and its Course
 * from coursesById, in either a list or a grid card layout chosen by gridMode. Each bind sets the
 * image and title, shows a hand animation on the first row only while a stored click count is
 * zero, and hides cards whose categories don't match selectedFilter. The row count comes from
 * itemCount, which setVisibleCount and setShowAll change. None of the setters notify the
 * RecyclerView, so callers must refresh it after changing the count, layout or filter.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.wonderslate.appinapp.views.ActionClickListener;
import com.android.wonderslate.appinapp.views.DispatchClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseCategory;
import com.valmerix.databinding.ItemEnrolledcourseBinding;
import com.valmerix.databinding.ItemEnrolledcourseGridBinding;
import com.valmerix.fragment.LearnCourseItemClickListener;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.LinkedHashMap;
import java.util.List;

public final class MyCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType for every row while gridMode is on; 0 selects the list layout.
     */
    public final int gridViewType = 1;

    public final List<String> courseIds;
    public final LinkedHashMap<String, Course> coursesById;
    /**
     * Row count reported to RecyclerView; starts at the full id count and can be lowered with
     * setVisibleCount, e.g. from 10 courses to 3, until setShowAll(true) restores 10.
     */
    public int itemCount;
    public final ItemClickCallback actionCallback;
    public final Activity activity;
    /**
     * Reread from preferences at the start of every bind, so a change to the stored count shows on
     * the next bind.
     */
    public int clickCount;
    public final SharedPreferences preferences;
    /**
     * Compared ignoring case against category names; "all" in any casing turns filtering off.
     */
    public String selectedFilter = "All";
    public boolean gridMode = false;

    public MyCourseAdapter(
            FragmentActivity activity,
            LinkedHashMap<String, Course>coursesById,
            List<String>courseIds,
            LearnCourseItemClickListener callback
    ) {
        this.activity = activity;
        this.coursesById = coursesById;
        this.courseIds = courseIds;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.itemCount = courseIds.size();
        this.actionCallback = callback;

        coursesById.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The same type is returned for every position, so list and grid cards are never mixed in
        // one list.
        if (this.gridMode) return this.gridViewType;
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        clickCount = preferences.getInt("my_course_list_click_count",0);

        if (position == -1 || position >= this.coursesById.size() || this.courseIds.size() <= 0)
            return;
        Course courseDetail = this.coursesById.get(this.courseIds.get(position));
        // A MyCourseViewHolder means the list layout; any other holder is treated as the grid
        // holder in the else branch.
        if (holder instanceof MyCourseViewHolder) {
            ItemEnrolledcourseBinding lottieCardBinding = ((MyCourseViewHolder) holder).binding;
            ((LottieAnimationView) lottieCardBinding.handAnimationView).animate();
            // The hand animation plays only on row 0 and only while the stored click count is 0;
            // every other bind stops and hides it, which also clears it from a recycled view that
            // once showed row 0.
            if (position == 0) {
                if (clickCount == 0) {
                    ((LottieAnimationView) lottieCardBinding.handAnimationView).setVisibility(View.VISIBLE);
                    ((LottieAnimationView) lottieCardBinding.handAnimationView).playAnimation();
                }
                else {
                    if (((LottieAnimationView) lottieCardBinding.handAnimationView).isAnimating())
                        ((LottieAnimationView) lottieCardBinding.handAnimationView).cancelAnimation();
                    ((LottieAnimationView) lottieCardBinding.handAnimationView).setVisibility(View.GONE);
                }
            } else {
                if (((LottieAnimationView) lottieCardBinding.handAnimationView).isAnimating())
                    ((LottieAnimationView) lottieCardBinding.handAnimationView).cancelAnimation();
                ((LottieAnimationView) lottieCardBinding.handAnimationView).setVisibility(View.GONE);
            }
            boolean showBookmark = false;
            ((RoundedImageView) lottieCardBinding.ivCourseImage).setCornerRadius(AppUtils.dpToPx(5));
            ((RoundedImageView) lottieCardBinding.ivCourseImage).setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Image loading is skipped once the activity is finishing or destroyed, leaving
            // whatever image the view already held.
            if (!activity.isFinishing() && !activity.isDestroyed())
                CommonUtil.Companion.loadImage(this.activity,
                        (RoundedImageView) lottieCardBinding.ivCourseImage, courseDetail.x(), courseDetail.x(), "c", true);
            // An empty title leaves the TextView as it was, so a recycled row keeps its previous
            // title.
            if (!TextUtils.isEmpty(courseDetail.N()))
                ((TextView) lottieCardBinding.tvTitle).setText(courseDetail.N());
            ((CardView) lottieCardBinding.cardView).setOnClickListener(new ActionClickListener(
                    7, this, holder
            ));

            // A course matches when any of its h() categories, or any entry one level down in a
            // category's c() list, has a b() equal to selectedFilter ignoring case.
            if(courseDetail.h() == null || courseDetail.h().size() == 0){
                showBookmark = false;
            }
            else {
                for (CourseCategory category : courseDetail.h()) {
                    if (category.b().equalsIgnoreCase(this.selectedFilter)) {
                        showBookmark = true;
                        break;
                    }
                    else if(category.c()!= null && category.c().size()!=0){
                        for(CourseCategory subCourseCat : category.c()){
                            if (subCourseCat.b().equalsIgnoreCase(this.selectedFilter)) {
                                showBookmark = true;
                                // This break leaves only the inner loop; the outer loop continues,
                                // but showBookmark stays true, so the outcome is unchanged.
                                break;
                            }
                        }
                    }
                }
            }
            // Non-matching cards are hidden with GONE rather than removed, so itemCount and
            // positions stay the same. Example: with filter "Physics", a course whose only
            // category b() is "physics" stays visible and one with no categories is hidden; with
            // "ALL" both show.
            if(!showBookmark && !this.selectedFilter.equalsIgnoreCase("all"))
                ((CardView) lottieCardBinding.cardView).setVisibility(View.GONE);
            else
                ((CardView) lottieCardBinding.cardView).setVisibility(View.VISIBLE);

        }
        else {
            // The cast is unchecked, so only a GridCourseViewHolder may reach this branch.
            ItemEnrolledcourseGridBinding lottieCardGridBinding = ((GridCourseViewHolder) holder).binding;
            lottieCardGridBinding.handAnimationView.animate();
            if (position == 0) {
                if (clickCount == 0) {
                    lottieCardGridBinding.handAnimationView.setVisibility(View.VISIBLE);
                    lottieCardGridBinding.handAnimationView.playAnimation();
                } else {
                    if (lottieCardGridBinding.handAnimationView.isAnimating())
                        lottieCardGridBinding.handAnimationView.cancelAnimation();
                    lottieCardGridBinding.handAnimationView.setVisibility(View.GONE);
                }
            } else {
                if (lottieCardGridBinding.handAnimationView.isAnimating())
                    lottieCardGridBinding.handAnimationView.cancelAnimation();
                lottieCardGridBinding.handAnimationView.setVisibility(View.GONE);
            }
            lottieCardGridBinding.ivCourseImage.setCornerRadius(AppUtils.dpToPx(5));
            lottieCardGridBinding.ivCourseImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!activity.isFinishing() && !activity.isDestroyed())
                CommonUtil.Companion.loadImage(this.activity,
                        (RoundedImageView) lottieCardGridBinding.ivCourseImage, courseDetail.x(), courseDetail.x(), "c", true);
            if (!TextUtils.isEmpty(courseDetail.N()))
                lottieCardGridBinding.tvTitle.setText(courseDetail.N());
            lottieCardGridBinding.cardView.setOnClickListener(new DispatchClickListener(5,
                    this, holder));

            // Unlike the list branch, only top-level h() categories are compared here; c()
            // sub-lists are not searched.
            boolean showBookmark = false;
            if(courseDetail.h() != null && courseDetail.h().size() != 0){
                for (CourseCategory category : courseDetail.h()) {
                    if (category.b().equalsIgnoreCase(this.selectedFilter)) {
                        showBookmark = true;
                        break;
                    }
                }
            }
            if(!showBookmark && !this.selectedFilter.equalsIgnoreCase("all"))
                lottieCardGridBinding.cardView.setVisibility(View.GONE);
            else
                lottieCardGridBinding.cardView.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each required child view is looked up by id; the first missing one is reported by name.
        if (viewType == this.gridViewType) {
            View itemView = this.activity.getLayoutInflater().inflate(R.layout.item_enrolledcourse_grid, parent, false);
            int viewId = R.id.handAnimationView;
            LottieAnimationView handAnimationView = ViewBindings.findChildViewById(itemView, viewId);
            if (handAnimationView != null) {
                viewId = R.id.ivCourseImage;
                RoundedImageView ivCourseImage = ViewBindings.findChildViewById(itemView, viewId);
                if (ivCourseImage != null) {
                    // The inflated root is cast to CardView and used both as the binding root and
                    // as its cardView field.
                    CardView cardView = (CardView) itemView;
                    viewId = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(itemView, viewId);
                    if (tvTitle != null) {
                        ItemEnrolledcourseGridBinding binding = new ItemEnrolledcourseGridBinding(cardView,
                                handAnimationView, ivCourseImage, cardView, tvTitle);
                        GridCourseViewHolder gridHolder = new GridCourseViewHolder(cardView);
                        gridHolder.binding = binding;
                        return gridHolder;
                    }
                }
            }
            // viewId moves on only after a lookup succeeds, so it still names the view that was
            // missing; a missing tvTitle, for example, puts its resource name in the message.
            String resourceName = itemView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached for every view type other than gridViewType, i.e. the list layout.
        View itemView = this.activity.getLayoutInflater().inflate(R.layout.item_enrolledcourse, parent, false);
        int viewId = R.id.handAnimationView;
        LottieAnimationView handAnimationView = ViewBindings.findChildViewById(itemView, viewId);
        if (handAnimationView != null) {
            viewId = R.id.ivCourseImage;
            RoundedImageView ivCourseImage = ViewBindings.findChildViewById(itemView, viewId);
            if (ivCourseImage != null) {
                CardView cardView = (CardView) itemView;
                viewId = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(itemView, viewId);
                if (tvTitle != null) {
                    ItemEnrolledcourseBinding binding = new ItemEnrolledcourseBinding(cardView, handAnimationView,
                            ivCourseImage, cardView, tvTitle);
                    return new MyCourseViewHolder(binding);
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class GridCourseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned by onCreateViewHolder after construction, whereas MyCourseViewHolder receives
         * its binding in the constructor.
         */
        public ItemEnrolledcourseGridBinding binding;

        public GridCourseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class MyCourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemEnrolledcourseBinding binding;

        public MyCourseViewHolder(ItemEnrolledcourseBinding binding) {
            // The binding's root is the inflated CardView, which becomes this holder's itemView.
            super((CardView) binding.root);
            this.binding = binding;
        }
    }

    /** The row click callback under the names the shared listeners use. */
    public ItemClickCallback getListener() {
        return actionCallback;
    }

    public ItemClickCallback getOnItemClickListener() {
        return actionCallback;
    }

    // The learn tab's names for the rows shown, the grid mode and the category filter.
    private boolean showAll;

    /**
     * Returns itemCount, the row count currently given to RecyclerView.
     */
    public int getVisibleCount() {
        return itemCount;
    }

    public void setVisibleCount(int count) {
        // Sets the row count directly, with no check against courseIds, and leaves showAll
        // unchanged.
        itemCount = count;
    }

    public boolean getShowAll() {
        return showAll;
    }

    /**
     * Only true resets the count, to every course id; false keeps the current count, so a shorter
     * count has to come from setVisibleCount.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        if (showAll) {
            itemCount = courseIds.size();
        }
    }

    public boolean isGridLayout() {
        return gridMode;
    }

    public void setGridLayout(boolean grid) {
        gridMode = grid;
    }

    /**
     * This pair and getSelectedCategory/setSelectedCategory both read and write selectedFilter, so
     * either pair changes the filter used when binding.
     */
    public String getSelectedCategoryId() {
        return selectedFilter;
    }

    public void setSelectedCategoryId(String categoryId) {
        selectedFilter = categoryId;
    }

    public boolean isExpanded() {
        return showAll;
    }

    public void setExpanded(boolean expanded) {
        // isExpanded and setExpanded are aliases for getShowAll and setShowAll.
        setShowAll(expanded);
    }

    public String getSelectedCategory() {
        return selectedFilter;
    }

    public void setSelectedCategory(String category) {
        selectedFilter = category;
    }
}

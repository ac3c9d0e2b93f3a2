/*
 * Shows popular courses as cards with an image, title, price and up to three count rows for
 * documents, tests and lectures. onCreateViewHolder finds every required child view and bundles
 * them in a CourseItemBinding2. onBindViewHolder fills them from the Popular at the position and
 * attaches a PopularCourseClickListener, which hands the tapped position and card to the
 * ItemClickCallback given to the constructor. A second constructor takes a ClickHandler instead
 * and adapts it to that callback.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CourseItemBinding2;
import com.valmerix.model.Popular;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public final class PopularCourseAdapter extends RecyclerView.Adapter {
    /**
     * Read at tap time by PopularCourseClickListener, which passes it the holder's current
     * position and the card view.
     */
    public final ItemClickCallback clickListener;
    public final List<Popular> popularCourses;

    public static final class PopularCourseViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBinding2 binding;

        public PopularCourseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public PopularCourseAdapter(List<Popular> popularCourses, ItemClickCallback clickListener) {
        this.popularCourses = popularCourses;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached for it.
        return this.popularCourses == null ? 0 : this.popularCourses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopularCourseAdapter popularCourseAdapter = this;
        PopularCourseViewHolder popularViewHolder = (PopularCourseViewHolder) holder;
        Popular popular = popularCourseAdapter.popularCourses.get(position);
        // Rows without an image path get the placeholder directly. Otherwise Picasso loads the
        // image without a fade, sized to fit the view, and shows the placeholder until it arrives.
        // Both branches set the image, so a recycled card does not keep the earlier course's
        // picture while loading.
        if (!TextUtils.isEmpty(popular.getImage())) {
            RequestCreator requestCreator = Picasso.get().load(popular.getImage());
            requestCreator.noFade();
            requestCreator.fit();
            requestCreator.placeholder(DrawableResources.no_image_icon);
            // The null callback means success and failure are not reported back.
            requestCreator.into(popularViewHolder.binding.ivCourseImage, null);
        } else {
            popularViewHolder.binding.ivCourseImage.setImageResource(DrawableResources.no_image_icon);
        }
        popularViewHolder.binding.tvTitle.setText(popular.getTitle());
        CourseItemBinding2 binding = popularViewHolder.binding;
        // The price gets the rupee sign and a space in front, as in "₹ 499".
        binding.tvCost.setText("\u20b9 " + popular.getPrice());
        // A count row hides at zero or below. A count of exactly 1 picks the singular label and
        // any larger count the plural.
        if (popular.getDocCount() > 0) {
            binding.llDocuments.setVisibility(View.VISIBLE);
            binding.tvDocumentCount.setText(String.valueOf(popular.getDocCount()));
            binding.tvLabelDocuments.setText(popular.getDocCount() == 1 ? R.string.doc : R.string.docs);
        } else {
            binding.llDocuments.setVisibility(View.GONE);
        }
        // Same rule as documents: for example, 1 test shows "1" with the singular string, and 0
        // hides the row.
        if (popular.getTestCount() > 0) {
            binding.llTests.setVisibility(View.VISIBLE);
            binding.tvTestCount.setText(String.valueOf(popular.getTestCount()));
            binding.tvLabelTests.setText(popular.getTestCount() == 1 ? R.string.test : R.string.tests);
        } else {
            binding.llTests.setVisibility(View.GONE);
        }
        // The three nested tests cover four cases: videos only, both counts above 0, and live only
        // each show the row. Every other mix hides it, including both 0, or a negative count on
        // either side.
        if (popular.getVideoCount() <= 0 || popular.getLiveCount() != 0) {
            if (popular.getVideoCount() <= 0 || popular.getLiveCount() <= 0) {
                if (popular.getVideoCount() != 0 || popular.getLiveCount() <= 0) {
                    binding.llLecture.setVisibility(View.GONE);
                } else {
                    binding.llLecture.setVisibility(View.VISIBLE);
                    binding.tvLectureCount.setText(String.valueOf(popular.getLiveCount()));
                    // The video count is 0 here, so the count field shows the live count; 2 live
                    // gives "2" and "2 Live".
                    binding.tvLabelLecture.setText(popular.getLiveCount() + " Live");
                }
            } else {
                binding.llLecture.setVisibility(View.VISIBLE);
                binding.tvLectureCount.setText(String.valueOf(popular.getVideoCount()));
                // The label is the sum, then the video text and " Live": 4 videos and 2 live give
                // "6Video Live", as in AllCourseAdapter.
                binding.tvLabelLecture.setText(popular.getVideoCount() + popular.getLiveCount() + binding.tvLabelLecture.getContext().getString(R.string.video) + " Live");
            }
        } else {
            // Videos without live sessions: 1 video shows "1" with the singular string, and 3 show
            // "3" with the plural.
            binding.llLecture.setVisibility(View.VISIBLE);
            binding.tvLectureCount.setText(String.valueOf(popular.getVideoCount()));
            binding.tvLabelLecture.setText(popular.getVideoCount() == 1 ? R.string.video : R.string.videos);
        }
        // A new listener on every bind. It asks the holder for its position only when tapped, so a
        // tap after items move reports the current position.
        PopularCourseClickListener clickListener = new PopularCourseClickListener(popularCourseAdapter, popularViewHolder);
        binding.mCardView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        RecyclerView viewGroup = (RecyclerView) parent;
        // Inflated against the parent so the root gets its layout parameters, but not attached;
        // the RecyclerView attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_horizontal_popular_course, viewGroup, false);
        // viewId is updated before each lookup, so the exception names the first missing id.
        // Sixteen ids are checked; linearLayout, llCourseStats and rlCourseItem only need to exist
        // and are not kept in the binding.
        int viewId = R.id.ivCourseImage;
        RoundedImageView courseImage = ViewBindings.findChildViewById(view, viewId);
        if (courseImage != null) {
            viewId = R.id.linearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = R.id.llCourseStats;
                if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = R.id.llDocuments;
                    LinearLayout documentsLayout = ViewBindings.findChildViewById(view, viewId);
                    if (documentsLayout != null) {
                        viewId = R.id.llLecture;
                        LinearLayout lectureLayout = ViewBindings.findChildViewById(view, viewId);
                        if (lectureLayout != null) {
                            viewId = R.id.llTests;
                            LinearLayout testsLayout = ViewBindings.findChildViewById(view, viewId);
                            if (testsLayout != null) {
                                viewId = R.id.mCardView;
                                CardView cardView = ViewBindings.findChildViewById(view, viewId);
                                if (cardView != null) {
                                    viewId = R.id.rlCourseItem;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                        viewId = R.id.tvCost;
                                        TextView costText = ViewBindings.findChildViewById(view, viewId);
                                        if (costText != null) {
                                            viewId = R.id.tvDocumentCount;
                                            TextView documentCountText = ViewBindings.findChildViewById(view, viewId);
                                            if (documentCountText != null) {
                                                viewId = R.id.tvLabelDocuments;
                                                TextView documentsLabel = ViewBindings.findChildViewById(view, viewId);
                                                if (documentsLabel != null) {
                                                    viewId = R.id.tvLabelLecture;
                                                    TextView lectureLabel = ViewBindings.findChildViewById(view, viewId);
                                                    if (lectureLabel != null) {
                                                        viewId = R.id.tvLabelTests;
                                                        TextView testsLabel = ViewBindings.findChildViewById(view, viewId);
                                                        if (testsLabel != null) {
                                                            viewId = R.id.tvLectureCount;
                                                            TextView lectureCountText = ViewBindings.findChildViewById(view, viewId);
                                                            if (lectureCountText != null) {
                                                                viewId = R.id.tvTestCount;
                                                                TextView testCountText = ViewBindings.findChildViewById(view, viewId);
                                                                if (testCountText != null) {
                                                                    viewId = R.id.tvTitle;
                                                                    TextView titleText = ViewBindings.findChildViewById(view, viewId);
                                                                    if (titleText != null) {
                                                                        // The layout root must be a LinearLayout; it becomes
                                                                        // both the binding root and the holder's item view.
                                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                                        CourseItemBinding2 courseItemBinding = new CourseItemBinding2(
                                                                                rootLayout, courseImage, documentsLayout, lectureLayout, testsLayout, cardView, costText, documentCountText, documentsLabel, lectureLabel, testsLabel, lectureCountText, testCountText, titleText);
                                                                        PopularCourseViewHolder viewHolder = new PopularCourseViewHolder(rootLayout);
                                                                        viewHolder.binding = courseItemBinding;
                                                                        return viewHolder;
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
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /** A click on a popular course, with the course and its position. */
    public interface ClickHandler {
        void onClick(View v, Popular course, int position);
    }

    public PopularCourseAdapter(List<Popular> popularCourses, ClickHandler handler) {
        // The lambda turns each tap into a handler call. It fetches the course from popularCourses
        // at the tapped position at tap time, so the list must still hold that position when the
        // tap arrives.
        this(popularCourses, (position, view) -> handler.onClick(view, popularCourses.get(position), position));
    }
}

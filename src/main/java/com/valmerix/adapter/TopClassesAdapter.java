/*
 * Binds courses into top-class cards and checks, when each card is created, that all its required
 * child views exist. The item count is taken once from the list when the adapter is built and kept
 * in a field, while rows read courses by position from the same list, so a changed list needs
 * itemCount updated to match. Each row shows the title and, when the context is a live Activity,
 * the course image; the author line appears only inside PaymentBaseActivity. Taps go to a
 * TopClassesItemClickListener created with this adapter and the holder.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.DynamicTestDemoBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class TopClassesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Course> courses;
    /**
     * Snapshot of the list size at construction; null courses give 0. Nothing in this class
     * changes it.
     */
    public int itemCount;
    public final ItemClickCallback callback;

    public TopClassesAdapter(FragmentActivity activity, ItemClickCallback callback, List<Course> courses) {
        this.context = activity;
        this.courses = courses;
        this.itemCount = courses == null ? 0 : courses.size();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopClassesViewHolder holder = (TopClassesViewHolder) viewHolder;
        List<Course> courseList = this.courses;
        // Guards against a list that shrank after construction: if the adapter was built with 6
        // courses and the list later holds 4, positions 4 and 5 return without binding.
        if (position >= courseList.size()) return;
        Course course = courseList.get(position);
        DynamicTestDemoBinding binding = holder.binding;
        ((TextView) binding.actionTwo).setText(course.getTitle());
        Context context = this.context;
        // Image loading is skipped for a non-Activity context or for an Activity that is finishing
        // or destroyed, so binding during teardown does not start a load.
        if(context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if(!activity.isFinishing() && !activity.isDestroyed()) {
                CommonUtil.Companion.loadImage(this.context, (RoundedImageView) binding.actionOne, course.getImage(), course.getImage(), "c", true);
            }
        }
        // The "by" line needs both the payment-screen context and a non-empty author. The else
        // branch hides it again on recycled holders.
        if (context instanceof PaymentBaseActivity && !TextUtils.isEmpty(course.getAuthorName())) {
            ((TextView) binding.titleText).setText("by " + course.getAuthorName());
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerViewGroup, int viewType) {
        RecyclerView recyclerView = (RecyclerView) recyclerViewGroup;
        // Inflated without attaching, since RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_top_classes, recyclerView, false);
        // Every child view of the layout is required; the id of the first missing one is reported
        int id = R.id.ivImage;
        RoundedImageView ivImage = ViewBindings.findChildViewById(view, id);
        if (ivImage != null) {
            id = R.id.llCourseStats;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.llDocuments;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.llTests;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.llVideos;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tvDocumentCount;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tvLabelDocuments;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tvLabelTests;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tvLabelVideos;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tvPrice;
                                            TextView tvPrice = ViewBindings.findChildViewById(view, id);
                                            if (tvPrice != null) {
                                                id = R.id.tvTestCount;
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                    if (tvTitle != null) {
                                                        id = R.id.tvVideoCount;
                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                            // Only ivImage, tvPrice and tvTitle are passed on,
                                                            // and the layout's root must be a CardView for this
                                                            // cast to succeed.
                                                            CardView cardView = (CardView) view;
                                                            DynamicTestDemoBinding binding = new DynamicTestDemoBinding(cardView, ivImage, tvPrice, tvTitle);
                                                            TopClassesViewHolder holder = new TopClassesViewHolder(binding);
                                                            cardView.setOnClickListener(new TopClassesItemClickListener(this, holder));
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
        // id still holds the lookup that failed, for example R.id.tvPrice when only that view is
        // missing, and is turned into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the card's views; the root passed to
     * super is the item view that RecyclerView recycles.
     */
    public static final class TopClassesViewHolder extends RecyclerView.ViewHolder {
        public final DynamicTestDemoBinding binding;

        public TopClassesViewHolder(DynamicTestDemoBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
        }
    }

    public TopClassesAdapter(FragmentActivity activity, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onCourse, List<Course> courses) {
        // Translates a tapped position into that course's id by indexing the list given here, so
        // the position must lie within that list when the callback fires.
        this(activity, (position, view) -> onCourse.invoke(courses.get(position).getCourseId()), courses);
    }
}

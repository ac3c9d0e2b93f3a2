/*
 * Shows course sections as RecyclerView rows, each with its title, a completion icon and one of
 * two layout sections. The chapters list is read on every count and bind, so replacing it takes
 * effect only after an adapter notify call. Rows are inflated from item_view_chappter and wrapped
 * in an ImageRowBinding by hand. Each row's content layout gets a MultiActionClickListener built
 * from this adapter and the holder, and getClickListener wraps the listener field as an
 * ItemClickCallback.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.MultiActionClickListener;
import com.valmerix.databinding.ImageRowBinding;
import com.valmerix.datamodels.CourseSection;

import java.util.ArrayList;

public final class ChapterAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder binds
     * nothing.
     */
    public ArrayList<CourseSection> chapters;
    public ChapterClickListener listener;

    public interface ChapterClickListener {
        void onClickListener(int position);
    }

    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final ImageRowBinding binding;

        public ChapterViewHolder(ImageRowBinding imageRowBinding) {
            super(imageRowBinding.rootView);
            this.binding = imageRowBinding;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<CourseSection> list = this.chapters;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
        ArrayList<CourseSection> list = this.chapters;
        // A null or empty list leaves the row untouched.
        if (!(list == null || list.size() == 0)) {
            CourseSection chapter = this.chapters.get(position);
            holder.binding.label.setText(chapter.getTitle());
            // The last row uses imageRight and every other row uses imageLeft. A completed section
            // gets the red checkmark; an open one gets the grey circle on the last row or the grey
            // plus elsewhere. For example, with 3 chapters position 2 is the last row.
            if (chapter.isCompleted()) {
                if (position == this.chapters.size() - 1) {
                    holder.binding.imageRight.setImageResource(R.drawable.ic_checkmark_red);
                } else {
                    holder.binding.imageLeft.setImageResource(R.drawable.ic_checkmark_red);
                }
            } else if (position == this.chapters.size() - 1) {
                holder.binding.imageRight.setImageResource(R.drawable.circle_grey_border);
            } else {
                holder.binding.imageLeft.setImageResource(R.drawable.ic_add_grey);
            }
            // With 3 chapters, position 2 shows sectionOne and hides sectionTwo (8 is View.GONE, 0
            // is View.VISIBLE), while positions 0 and 1 do the opposite.
            if (position == this.chapters.size() - 1) {
                holder.binding.sectionTwo.setVisibility(8);
                holder.binding.sectionOne.setVisibility(0);
            } else {
                holder.binding.sectionTwo.setVisibility(0);
                holder.binding.sectionOne.setVisibility(8);
            }
            // A new listener is set on each bind, so it holds the holder this row is currently
            // bound to.
            holder.binding.contentLayout.setOnClickListener(new MultiActionClickListener(4, this, holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chappter, parent, false);
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // below names that view.
        int id = R.id.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(root, id);
        if (ivArrow != null) {
            id = R.id.ivallCourse;
            ImageView ivallCourse = ViewBindings.findChildViewById(root, id);
            if (ivallCourse != null) {
                // The inflated root is itself the RelativeLayout, and it goes into the binding
                // twice: as its root and as a field.
                RelativeLayout rootLayout = (RelativeLayout) root;
                id = R.id.lrAllcourse;
                LinearLayout lrAllcourse = ViewBindings.findChildViewById(root, id);
                if (lrAllcourse != null) {
                    id = R.id.lrMainItem;
                    LinearLayout lrMainItem = ViewBindings.findChildViewById(root, id);
                    if (lrMainItem != null) {
                        id = R.id.tvCourseName;
                        TextView tvCourseName = ViewBindings.findChildViewById(root, id);
                        if (tvCourseName != null) {
                            ImageRowBinding binding = new ImageRowBinding(rootLayout, ivArrow, ivallCourse, rootLayout,
                                    lrAllcourse, lrMainItem, tvCourseName);
                            return new ChapterViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message ends with that view's
        // resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The listener as an item-click callback, for a listener that takes item clicks. */
    public com.valmerix.callback.ItemClickCallback getClickListener() {
        // The lambda reads listener when it is called, so a listener assigned later is used; if
        // the listener does not also implement ItemClickCallback, the click is dropped.
        return (position, view) -> {
            if (listener instanceof com.valmerix.callback.ItemClickCallback) {
                ((com.valmerix.callback.ItemClickCallback) listener).onItemClick(position, view);
            }
        };
    }
}

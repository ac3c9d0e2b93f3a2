/*
 * Shows timeline items as cards, each with a title, an icon and a click handler, with the layout
 * chosen by the item's numeric type. One group of types picks its icon from a single-letter
 * content type. Another group shows a fixed test icon and the quiz title. Types 7 and 1187 load
 * their own image URL with Picasso, and every other type shows only the title. Every branch
 * attaches a DialogCancelClickListener with code 8, this adapter and the item. onCreateViewHolder
 * finds the three child views, wraps them in a ReportUserBinding and throws if any is absent.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.DialogCancelClickListener;
import com.valmerix.DrawableResources;
import com.valmerix.databinding.ReportUserBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class FeaturedContentAdapter extends RecyclerView.Adapter {
    /**
     * Used as the inflater context and passed to the image loader.
     */
    public final Activity activity;
    /**
     * A null list yields zero rows.
     */
    public final ArrayList<TimelineItem> items;

    public static final class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public final ReportUserBinding binding;

        public FeaturedViewHolder(ReportUserBinding binding) {
            // The binding root is a CardView, which becomes the holder's itemView.
            super((CardView) binding.root);
            this.binding = binding;
        }
    }

    public FeaturedContentAdapter(Activity activity, ArrayList<TimelineItem> list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        ArrayList<TimelineItem> arrayList = this.items;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        // Each branch sets its own title and icon; types in the default branch show the plain
        // title and no icon.
        TimelineItem timelineItem = this.items.get(position);
        ReportUserBinding binding = ((FeaturedViewHolder) b).binding;
        switch (timelineItem.getType()) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 45:
                binding.tvTitle.setText(timelineItem.getTitle());
                // The content type must be non-null, because hashCode is called on it directly
                // below.
                String contentType = timelineItem.getContentType();
                // Map the single-letter content type code to the icon branch below
                int typeIndex = -1;
                // For a one-character string the hash equals the character code, so "c" is 99 and
                // "f" is 102. hashCode narrows the choice and equals confirms it; any other code
                // leaves typeIndex at -1 and no icon call is made.
                switch (contentType.hashCode()) {
                    case 99:
                        if (contentType.equals("c")) {
                            typeIndex = 0;
                            break;
                        }
                        break;
                    case 102:
                        if (contentType.equals("f")) {
                            typeIndex = 1;
                            break;
                        }
                        break;
                    case 112:
                        if (contentType.equals("p")) {
                            typeIndex = 2;
                            break;
                        }
                        break;
                    case 116:
                        if (contentType.equals("t")) {
                            typeIndex = 3;
                            break;
                        }
                        break;
                    case 118:
                        if (contentType.equals("v")) {
                            typeIndex = 4;
                            break;
                        }
                        break;
                }
                // "p" and "t" share one loader call; "v" differs from them only in the last flag,
                // "f" passes "f", and "c" uses a bundled drawable.
                switch (typeIndex) {
                    case 0:
                        ((RoundedImageView) binding.ivIconImage).setImageResource(R.drawable.icon_vimeo_video);
                        break;
                    case 2:
                    case 3:
                        CommonUtil.Companion.loadContentImage(FeaturedContentAdapter.this.activity, (RoundedImageView) binding.ivIconImage, timelineItem.getImageUrl(), timelineItem.getLink(), "v", true);
                        break;
                    case 4:
                        CommonUtil.Companion.loadContentImage(FeaturedContentAdapter.this.activity, (RoundedImageView) binding.ivIconImage, timelineItem.getImageUrl(), timelineItem.getLink(), "v", false);
                        break;
                    case 1:
                        CommonUtil.Companion.loadContentImage(FeaturedContentAdapter.this.activity, (RoundedImageView) binding.ivIconImage, timelineItem.getImageUrl(), timelineItem.getLink(), "f", true);
                        break;
                }
                ((RelativeLayout) binding.rlParent).setOnClickListener(new DialogCancelClickListener(8, this, timelineItem));
                break;
            case 4:
            case 5:
            case 6:
            case 10:
            case 12:
            case 14:
            case 44:
            case 55:
                ((RoundedImageView) binding.ivIconImage).setImageResource(R.drawable.icon_test_new);
                // This group shows the quiz title, not the general title.
                binding.tvTitle.setText(timelineItem.getQuizTitle());
                ((RelativeLayout) binding.rlParent).setOnClickListener(new DialogCancelClickListener(8, this, timelineItem));
                break;
            case 7:
            case 1187:
                binding.tvTitle.setText(timelineItem.getTitle());
                // With no image URL the icon is cleared, so a recycled view does not keep the old image.
                if (!TextUtils.isEmpty(timelineItem.getImageUrl())) {
                    // The placeholder shows while the request loads; the null callback means
                    // nothing is notified when it finishes.
                    RequestCreator request = Picasso.get().load(timelineItem.getImageUrl());
                    request.placeholder(DrawableResources.no_image_icon);
                    request.into((RoundedImageView) binding.ivIconImage, null);
                } else {
                    ((RoundedImageView) binding.ivIconImage).setImageDrawable(null);
                }
                ((RelativeLayout) binding.rlParent).setOnClickListener(new DialogCancelClickListener(8, this, timelineItem));
                break;
            default:
                // The icon is cleared so a recycled card does not keep an image from its previous
                // item.
                binding.tvTitle.setText(timelineItem.getTitle());
                ((RoundedImageView) binding.ivIconImage).setImageDrawable(null);
                ((RelativeLayout) binding.rlParent).setOnClickListener(new DialogCancelClickListener(8, this, timelineItem));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // Attach is false; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_view_featured_content, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first view not
        // found. For example, if the icon is found but rlParent is not, the message names
        // rlParent.
        int missingId = R.id.ivIconImage;
        RoundedImageView imageView = ViewBindings.findChildViewById(itemView, missingId);
        if (imageView != null) {
            missingId = R.id.rlParent;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(itemView, missingId);
            if (relativeLayout != null) {
                missingId = R.id.tvTitle;
                TextView textView = ViewBindings.findChildViewById(itemView, missingId);
                if (textView != null) {
                    return new FeaturedViewHolder(new ReportUserBinding((CardView) itemView, imageView, relativeLayout, textView, 2));
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}

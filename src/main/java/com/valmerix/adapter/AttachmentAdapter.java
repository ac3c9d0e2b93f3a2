/*
 * Shows attachment items in a RecyclerView, one row per Content, each inflated from
 * item_view_attach_document and wrapped in a ListItemBinding. onCreateViewHolder builds that
 * binding by looking up each required child view and fails at once if one is absent.
 * onBindViewHolder then fills the title, uploader, view count and rating, and picks a static icon,
 * a loaded thumbnail or a video preview from the content's type code. Holders are recycled, so
 * each optional field is set to shown or hidden on every bind.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ListItemBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

    /**
     * Backing list, kept as passed in; getItemCount treats a null list as empty.
     */
    public final ArrayList<Content> contents;
    public final Activity activity;
    public final int itemType;

    public AttachmentAdapter(FragmentActivity activity, ArrayList<Content> suggestions, int i) {
        this.activity = activity;
        this.itemType = i;
        contents = suggestions;
        FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public final int getItemCount() {
        ArrayList<Content> arrayList = contents;
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder and its
        // unchecked contents.get is not reached.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ViewHolder holder = viewHolder;
        Content content = contents.get(position);
        holder.binding.actionView.setText(content.getTitle());
        // TextUtils.isEmpty covers both null and "", and either one hides extraView so a recycled
        // holder does not keep an earlier uploader line.
        if (!TextUtils.isEmpty(content.getUploadedBy())) {
            android.support.v4.media.a.s("by ", content.getUploadedBy(), (TextView) holder.binding.extraView);
            ((View) holder.binding.extraView).setVisibility(View.VISIBLE);
        } else {
            ((View) holder.binding.extraView).setVisibility(View.GONE);
        }
        // A zero or negative view count hides the views line; a positive count shows it again.
        if (content.getViews() > 0) {
            androidx.compose.ui.input.pointer.a.b(CommonUtil.Companion.formatNumber(content.getViews()), " views", holder.binding.subtitleView);
            holder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitleView.setVisibility(View.GONE);
        }
        // Rating works the same way: shown as "N stars" only when positive, hidden otherwise.
        if (content.getRating() > 0) {
            holder.binding.titleView.setText(content.getRating() + " stars");
            holder.binding.titleView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.titleView.setVisibility(View.GONE);
        }
        // Type codes pick the preview: "c" puts a fixed video icon in secondView, "p" and "t" put
        // a thumbnail or document icon in secondView, and "v" loads into imageView and shows
        // rootView instead. Each case sets secondView and rootView to opposite visibility. Any
        // other code matches no case, so both views keep whatever visibility the holder's previous
        // bind left.
        switch (content.getType()) {
            case "c":
                ((RoundedImageView) holder.binding.secondView).setImageResource(R.drawable.icon_vimeo_video);
                holder.binding.secondView.setVisibility(View.VISIBLE);
                holder.binding.rootView.setVisibility(View.GONE);
                break;
            case "p":
            case "t":
                // The thumbnail is loaded only with a non-null activity and a non-null, non-empty
                // image URL; otherwise the fixed document icon is set.
                if (activity != null && content.getImageUrl() != null && !content.getImageUrl().equalsIgnoreCase("")) {
                    CommonUtil.Companion.loadImage(activity, (RoundedImageView) holder.binding.secondView, content.getImageUrl(), content.getThumbnailUrl(), "v", true);
                } else {
                    ((RoundedImageView) holder.binding.secondView).setImageResource(R.drawable.icon_doc_new);
                }
                holder.binding.secondView.setVisibility(View.VISIBLE);
                holder.binding.rootView.setVisibility(View.GONE);
                break;
            case "v":
                // Unlike "p" and "t", there is no URL check here; with a null activity nothing is
                // loaded into imageView.
                if (activity != null) {
                    CommonUtil.Companion.loadImage(activity, (RoundedImageView) holder.binding.imageView, content.getImageUrl(), content.getThumbnailUrl(), "v", true);
                }
                holder.binding.rootView.setVisibility(View.VISIBLE);
                holder.binding.secondView.setVisibility(View.GONE);
                break;
        }
        // A new listener is made on every bind so it carries this row's Content rather than one
        // captured for an earlier position of the recycled holder.
        holder.binding.thirdView.setOnClickListener(new AttachmentClickListener(this, content));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_attach_document, parent, false);
        // Lookups run in a fixed order and each null result stops the chain, so a holder is built
        // only when all eight children exist.
        int id = R.id.ivIconImage;
        RoundedImageView ivIconImage = ViewBindings.findChildViewById(view, id);
        if (ivIconImage != null) {
            id = R.id.ivVideoPreview;
            RoundedImageView ivVideoPreview = ViewBindings.findChildViewById(view, id);
            if (ivVideoPreview != null) {
                // The layout root must be a LinearLayout; any other root type makes this cast
                // throw ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.mCardView;
                CardView mCardView = ViewBindings.findChildViewById(view, id);
                if (mCardView != null) {
                    id = R.id.rlVideoPreview;
                    RelativeLayout rlVideoPreview = ViewBindings.findChildViewById(view, id);
                    if (rlVideoPreview != null) {
                        id = R.id.tvContentRating;
                        TextView tvContentRating = ViewBindings.findChildViewById(view, id);
                        if (tvContentRating != null) {
                            id = R.id.tvContentViews;
                            TextView tvContentViews = ViewBindings.findChildViewById(view, id);
                            if (tvContentViews != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    id = R.id.tvUploadedBy;
                                    TextView tvUploadedBy = ViewBindings.findChildViewById(view, id);
                                    if (tvUploadedBy != null) {
                                        ListItemBinding listItemBinding = new ListItemBinding(linearLayout, ivIconImage, ivVideoPreview, mCardView, rlVideoPreview, tvContentRating, tvContentViews, tvTitle, tvUploadedBy);
                                        // The holder gets its binding after construction, so
                                        // binding is null only between this statement and the
                                        // next.
                                        ViewHolder viewHolder = new ViewHolder(linearLayout);
                                        viewHolder.binding = listItemBinding;
                                        return viewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        // A layout that lacks a required id crashes here with that id's name, instead of failing
        // later with a null view during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned by onCreateViewHolder right after construction; onBindViewHolder reads it
         * without a null check.
         */
        public ListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

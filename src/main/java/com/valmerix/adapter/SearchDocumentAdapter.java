/*
 * Shows search results as document cards, each with a title, uploader, optional view count and
 * rating, and a type-dependent icon. The public fields are assigned from outside this class;
 * getItemCount treats a null contents list as empty, while binding reads contents and activity
 * directly. onCreateViewHolder looks up the card's views once and stores them on the holder.
 * onBindViewHolder fills them from the Content at that position and attaches a
 * SearchContentClickListener for it.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class SearchDocumentAdapter extends RecyclerView.Adapter
{
    /**
     * Used to inflate rows and load thumbnails; the "p" and "t" path checks it for null before
     * loading.
     */
    public Activity activity;
    public FirebaseAnalytics analytics;
    public ArrayList<Content> contents;
    public String source;
    
    @Override
    public int getItemCount() {
        final ArrayList<Content> list = this.contents;
        int size;
        // A null list counts as zero items, so the RecyclerView shows nothing until contents is
        // set.
        if (list == null) {
            size = 0;
        }
        else {
            size = list.size();
        }
        return size;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final SearchDocumentViewHolder vh = (SearchDocumentViewHolder)viewHolder;
        final Content content = this.contents.get(position);
        vh.title.setText(content.getTitle());
        // The uploader line is "by " followed by the name; StringBuilder appends a null name as
        // "null".
        final StringBuilder uploaderLabel = new StringBuilder("by ");
        uploaderLabel.append(content.getUploaderName());
        vh.uploadedBy.setText(uploaderLabel.toString());
        // The view count and its icon appear only for a positive count, formatted by
        // CommonUtil.formatCount.
        if (content.getViews() > 0L) {
            vh.contentViews.setText(CommonUtil.Companion.formatCount(content.getViews()));
            vh.contentImage.setVisibility(0);
            vh.contentViews.setVisibility(0);
        }
        else {
            // Views are hidden here and shown again above, so a recycled holder that once had zero
            // views shows them for later items.
            vh.contentImage.setVisibility(8);
            vh.contentViews.setVisibility(8);
        }
        // The rating appears only when above zero, as String.valueOf of the double, so 4.5 gives
        // "4.5"; zero or below hides the text and its icon.
        if (content.getRating() > 0.0) {
            vh.contentRating.setText(String.valueOf(content.getRating()));
            vh.rateIcon.setVisibility(0);
            vh.contentRating.setVisibility(0);
        }
        else {
            vh.rateIcon.setVisibility(8);
            vh.contentRating.setVisibility(8);
        }
        final String type = content.getType();
        int typeIndex = 0;
        typeLookup: {
            // type must not be null, since hashCode is called on it. Single-letter strings hash to
            // their char code, so each case label pairs with one letter that equals then confirms.
            switch (type.hashCode()) {
                case 118: {
                    if (type.equals("v")) {
                        typeIndex = 3;
                        break typeLookup;
                    }
                    break;
                }
                case 116: {
                    if (type.equals("t")) {
                        typeIndex = 2;
                        break typeLookup;
                    }
                    break;
                }
                case 112: {
                    if (type.equals("p")) {
                        typeIndex = 1;
                        break typeLookup;
                    }
                    break;
                }
                case 99: {
                    if (type.equals("c")) {
                        typeIndex = 0;
                        break typeLookup;
                    }
                    break;
                }
            }
            // Any other type, including "f", gets -1 and leaves the icon as it was.
            typeIndex = -1;
        }
        // Index 0 ("c") gets the fixed icon_vimeo_video drawable.
        if (typeIndex != 0) {
            // Indexes 1 and 2 ("p" and "t") load a "t" thumbnail when an activity and a thumbnail
            // URL exist, and otherwise set the icon_doc_new drawable; index 3 ("v") loads a "v"
            // thumbnail.
            if (typeIndex != 1 && typeIndex != 2) {
                if (typeIndex == 3) {
                    CommonUtil.Companion.loadThumbnail(this.activity, vh.iconImage, content.getImageUrl(), content.getThumbnailUrl(), "v", false);
                }
            }
            else if (this.activity != null && !TextUtils.isEmpty(content.getThumbnailUrl())) {
                CommonUtil.Companion.loadThumbnail(this.activity, vh.iconImage, content.getImageUrl(), content.getThumbnailUrl(), "t", false);
            }
            else {
                vh.iconImage.setImageResource(R.drawable.icon_doc_new);
            }
        }
        else {
            vh.iconImage.setImageResource(R.drawable.icon_vimeo_video);
        }
        // Rebuilt on every bind, so a click refers to the content now shown in that card.
        vh.card.setOnClickListener(new SearchContentClickListener(this, content));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        final View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_view_search_document, recyclerView, false);
        final SearchDocumentViewHolder searchDocumentViewHolder = new SearchDocumentViewHolder(inflate);
        // The findViewById results are not checked for null here, so the layout must contain every
        // id looked up below.
        searchDocumentViewHolder.iconImage = (ImageView)inflate.findViewById(R.id.ivIconImage);
        searchDocumentViewHolder.title = (TextView)inflate.findViewById(R.id.tvTitle);
        searchDocumentViewHolder.uploadedBy = (TextView)inflate.findViewById(R.id.tvUploadedBy);
        searchDocumentViewHolder.contentViews = (TextView)inflate.findViewById(R.id.tvContentViews);
        searchDocumentViewHolder.contentRating = (TextView)inflate.findViewById(R.id.tvContentRating);
        searchDocumentViewHolder.contentImage = (ImageView)inflate.findViewById(R.id.imageViewContent);
        searchDocumentViewHolder.rateIcon = (ImageView)inflate.findViewById(R.id.imageViewRate);
        searchDocumentViewHolder.card = (CardView)inflate.findViewById(R.id.mCardView);
        return searchDocumentViewHolder;
    }
    
    public static final class SearchDocumentViewHolder extends RecyclerView.ViewHolder
    {
        public CardView card;
        public TextView contentRating;
        public ImageView contentImage;
        public TextView contentViews;
        public ImageView iconImage;
        public ImageView rateIcon;
        public TextView title;
        public TextView uploadedBy;
        
        public SearchDocumentViewHolder(final View view) {
            super(view);
        }
    }
}

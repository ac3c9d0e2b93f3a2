/*
 * Lists course section contents as cards. The constructor also builds pageList, an entry per
 * content except item type 3; because those are skipped, pageList indices can differ from adapter
 * positions. Binding chooses the image, type label and duration by media type ("c", "t"/"f"/"p",
 * "v"), and uses price, isPurchased and hideOverlay to show the unlock label or hide the card.
 * Taps go to ContentItemClickListener, which receives the adapter, holder and content.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ContentItemBinding2;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SectionContentAdapter extends RecyclerView.Adapter {

    public boolean isPurchased = false;
    public final boolean hideOverlay;
    public final boolean isPaid;
    public final List<Content> contents;
    public final String sourceId;
    public final String parentTitle;
    public final String title;
    public final int contentType;
    public final FirebaseAnalytics analytics;
    public final UserCacheManager userCache;
    public final SharedPreferences prefs;
    public final ArrayList<ContentPageList> pageList;
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public final Activity activity;

    public SectionContentAdapter(FirebaseAnalytics analytics,
                           boolean isPaid, Activity activity,
                           List<Content> combinedList, String sourceId,
                           int contentType, String courseName,
                           String categoryName, boolean isPurchased,
                           boolean hideOverlay) {
        this.contents = combinedList;
        this.activity = activity;
        this.sourceId = sourceId;
        this.userCache = new UserCacheManager(activity);
        this.isPurchased = isPurchased;
        this.contentType = contentType;
        this.parentTitle = courseName;
        this.title = categoryName;
        this.isPaid = isPaid;
        this.analytics = analytics;
        new LinkedHashMap<>();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        AppEventsLogger.newLogger(activity);
        this.pageList = new ArrayList<>();

        for (Content content : contents) {

            // A non-empty thumbnail wins over the image URL: image "a.png" with thumbnail
            // "a_t.png" gives "a_t.png".
            String imageUrl = content.getImageUrl();
            if (!TextUtils.isEmpty(content.getThumbnailUrl())) {
                imageUrl = content.getThumbnailUrl();
            }

            // Quiz entries (type 2) carry title, source URL and duration with kind "q"; other
            // entries carry title, duration and an empty string with the content's media type. The
            // last argument is true when the content is not paid.
            if (content.getItemType() == 2) {
                // Quiz content
                pageList.add(new ContentPageList(content.getId(),
                        content.getItemType(),
                        String.valueOf(content.getId()),
                        content.getTitle(),
                        content.getSourceUrl(),
                        content.getDuration(),
                        sourceId,
                        "q",
                        imageUrl,
                        !content.isPaid()));
            } else if (content.getItemType() == 3) {
                // Type 3 items are left out of the page list
            } else {
                // All other contents
                pageList.add(new ContentPageList(content.getId(),
                        content.getItemType(),
                        String.valueOf(content.getId()),
                        content.getTitle(),
                        content.getDuration(),
                        "",
                        sourceId,
                        content.getMediaType(),
                        imageUrl,
                        !content.isPaid()));
            }
        }
        this.hideOverlay = hideOverlay;
    }

    @Override
    public final int getItemCount() {
        return this.contents.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ContentViewHolder holder = (ContentViewHolder) viewHolder;

        Content content = contents.get(position);

        Context context = activity;
        String darkModeSetting = CommonUtil.Companion.getDarkModeSetting(context);
        Resources resources = context.getResources();
        // 48 is Configuration.UI_MODE_NIGHT_MASK and 16 is UI_MODE_NIGHT_NO. A disabled item gets
        // the gradient and a disabled card only when the app setting is "dark_mode_no" or the
        // system is not in night mode; otherwise the card is enabled.
        int uiNightMode = resources.getConfiguration().uiMode & 48;
        if (!content.isEnabled() && (darkModeSetting.equalsIgnoreCase("dark_mode_no") || uiNightMode == 16)) {
            holder.binding.cardView.setEnabled(false);
            holder.binding.cardView.setForeground(ContextCompat.getDrawable(context, R.drawable.ic_white_gradient));
        } else {
            holder.binding.cardView.setForeground(null);
            holder.binding.cardView.setEnabled(true);
        }

        holder.binding.titleText.setText(content.getTitle());

        holder.binding.cardView.setOnClickListener(new ContentItemClickListener(this, holder, content));

        // 8 is View.GONE. The icon is reset first because holders are recycled, and only the "c"
        // and "v" cases show it again.
        holder.binding.videoIconLayout.setVisibility(8);
        switch (content.getMediaType()) {
            case "c":
                holder.binding.videoIconLayout.setVisibility(View.VISIBLE);

                // Case "c" loads no image; it shows the primary-light colour as a placeholder.
                holder.binding.contentImage.setImageResource(R.color.colorPrimaryLight);
                holder.binding.typeText.setText(R.string.video);

                if (!TextUtils.isEmpty(content.getDuration())) {
                    holder.binding.pageCountText.setVisibility(View.VISIBLE);
                    holder.binding.pageCountText.setText(content.getDuration());
                } else {
                    holder.binding.pageCountText.setVisibility(View.GONE);
                }
                break;

            case "t":
            case "f":
            case "p":
                if (!TextUtils.isEmpty(content.getImageUrl())) {
                    CommonUtil.Companion.loadImage(activity, holder.binding.contentImage, content.getImageUrl(), content.getImageUrl(), "p", true);
                } else {
                    holder.binding.contentImage.setImageResource(R.drawable.ic_doc_get_started);
                }
                holder.binding.typeText.setText(R.string.doc);

                if (!TextUtils.isEmpty(content.getDuration())) {
                    holder.binding.pageCountText.setVisibility(View.VISIBLE);
                    holder.binding.pageCountText.setText(content.getDuration());
                } else {
                    holder.binding.pageCountText.setVisibility(View.GONE);
                }
                break;

            case "v":
                String thumbnail = content.getThumbnailUrl();
                String fallback = content.getImageUrl();
                // The image URL is passed as the fallback for the thumbnail; the play icon is
                // hidden only when both URLs are empty.
                CommonUtil.Companion.loadImage(activity, holder.binding.contentImage, thumbnail, fallback, "v", true);

                if (TextUtils.isEmpty(content.getThumbnailUrl()) && TextUtils.isEmpty(content.getImageUrl()))
                    holder.binding.videoIconLayout.setVisibility(View.GONE);
                else
                    holder.binding.videoIconLayout.setVisibility(View.VISIBLE);

                holder.binding.typeText.setText(R.string.video);
                if (!TextUtils.isEmpty(content.getDuration())) {
                    holder.binding.pageCountText.setVisibility(View.VISIBLE);
                    holder.binding.pageCountText.setText(content.getDuration());
                } else {
                    holder.binding.pageCountText.setVisibility(View.GONE);
                }
                break;

        }

        // The price is parsed as a double, so "", "0" and "0.00" hide the unlock label, while "49"
        // shows it until isPurchased is set; a non-numeric price throws NumberFormatException.
        if ((!TextUtils.isEmpty(content.getPrice()) && Double.parseDouble(content.getPrice()) > 0
                && !isPurchased)) {
            holder.binding.unlockText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.unlockText.setVisibility(View.GONE);
        }

        // With hideOverlay, a locked paid card is set to GONE but still counts in getItemCount, so
        // it keeps its position.
        if (!TextUtils.isEmpty(content.getPrice()) && Double.parseDouble(content.getPrice()) > 0 &&
                !isPurchased && hideOverlay) {
            holder.binding.cardView.setVisibility(View.GONE);
        } else {
            holder.binding.cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        ContentItemBinding2 inflate = ContentItemBinding2.inflate(layoutInflater, recyclerView);
        return new ContentViewHolder(inflate);
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ContentItemBinding2 binding;

        public ContentViewHolder(ContentItemBinding2 contentItemBinding) {
            // The holder's itemView is the binding's rootCard.
            super(contentItemBinding.rootCard);
            this.binding = contentItemBinding;
        }

    }

    // Purchase details the unlock sheet's payment listeners pass on.
    public int pageIndex;
    public int totalCount;
    public String nextCursor;
    public String filterLabel;
    public String statusText;
    public String placeholderText;
    public String emptyMessage;
    public String errorMessage;
    public String loadingText = "";
    public String thumbnailUrl = "";
    public String durationText;
    public String shareUrl;
    public String lastUpdated;
    public String authorName;
    public String searchQuery;
    public String selectedTab;
}

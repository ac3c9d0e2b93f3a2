/*
 * Shows a user's saved documents and videos as a RecyclerView list with date headers, plus banner
 * and progress rows. The item list passed in is shared: binding reads it by position, while
 * RemoveClickListener, RemoveMenuItemListener and RemoveResponseResolver delete from it and call
 * emptyListCallback when it empties. Each item picks its row: item type 1006 becomes a banner
 * built from JSON stored in preferences, a null item or out-of-range position becomes a progress
 * row, and anything else becomes a content card. A card shows a date header only when its label
 * differs from the nearest earlier dated item, and a tap opens a viewer chosen by content type.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.callback.DoneCallback;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.BannerData;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class SavedDocVidListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts every screen opened from a row; its type decides which analytics events are logged
     * and whether an emptied list triggers emptyListCallback.
     */
    public final Activity activity;
    public final FirebaseAnalytics analytics;
    /**
     * Reused on each bind to hold the moment one day before now, for the second header check.
     */
    public final Calendar calendar;
    /**
     * Set from outside and may be null; RemoveResponseResolver calls it when the last item is
     * removed inside MySavedListActivity.
     */
    public DoneCallback emptyListCallback;
    /**
     * Header labels carry only month and day; previousDateLabel and onBindViewHolder compare these
     * labels, not full dates.
     */
    public final SimpleDateFormat headerDateFormat;
    /**
     * Owned by the caller and mutated by RemoveResponseResolver; when null, getItemCount reports
     * 0.
     */
    public final ArrayList<TimelineItem> items;
    /**
     * Label of the last date header shown.
     */
    public String lastDateLabel;
    /**
     * Fixed at true, so date headers and the remove menu button are shown, and in
     * RecommendedDocActivity the saved-click event is logged.
     */
    public final boolean isSavedList = true;
    /**
     * Parses item dates in US 12-hour form with an AM/PM marker; a date in any other shape fails
     * to parse.
     */
    public final SimpleDateFormat inputDateFormat;
    /**
     * Default shared preferences, read for catId, catName and the banner_data JSON.
     */
    public final SharedPreferences preferences;

    /**
     * Holds the banner row: the layout that takes the tap and the image Picasso fills.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bannerImage;
        public final RelativeLayout bannerLayout;

        public BannerViewHolder(View view) {
            super(view);
            this.bannerLayout = (RelativeLayout) view.findViewById(R.id.rlBannerAd);
            this.bannerImage = (ImageView) view.findViewById(R.id.ivBannerAd);
        }
    }

    /**
     * Holds the views one card binds: date header, title, type and count labels, course image,
     * video icon and the menu button that anchors the remove popup.
     */
    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout cardLayout;
        public TextView contentTypeText;
        public RelativeLayout dateHeaderLayout;
        public TextView dateText;
        public ImageView thumbnailImage;
        public TextView titleText;
        public ImageView courseImage;
        public TextView pageCountText;
        public View separatorView;
        public ImageView menuButton;
        public RelativeLayout videoIconLayout;
        public TextView viewStudyText;

        public FeedViewHolder(View view) {
            super(view);
            this.dateHeaderLayout = (RelativeLayout) view.findViewById(R.id.rlDates);
            this.dateText = (TextView) view.findViewById(R.id.tvSavedDate);
            this.viewStudyText = (TextView) view.findViewById(R.id.tvViewStudyActivity);
            this.cardLayout = (ConstraintLayout) view.findViewById(R.id.feed_card);
            LinearLayout titleLayout = (LinearLayout) view.findViewById(R.id.llTitle);
            this.pageCountText = (TextView) view.findViewById(R.id.tvPageCount);
            this.titleText = (TextView) view.findViewById(R.id.tvContentTitle);
            TextView contentCountText = (TextView) view.findViewById(R.id.tvContentCount);
            TextView videoCountText = (TextView) view.findViewById(R.id.tvVideoCount);
            this.courseImage = (ImageView) view.findViewById(R.id.ivCourseImage);
            this.thumbnailImage = (ImageView) view.findViewById(R.id.ivImage);
            this.videoIconLayout = (RelativeLayout) view.findViewById(R.id.rlVidIcon);
            this.separatorView = view.findViewById(R.id.vSeperator);
            CardView rootCard = (CardView) view.findViewById(R.id.cvRoot);
            this.menuButton = (ImageView) view.findViewById(R.id.ivDots);
            TextView nameAndDateText = (TextView) view.findViewById(R.id.tvNameAndDate);
            this.contentTypeText = (TextView) view.findViewById(R.id.tvContentType);
            LinearLayout watermarkLayout = (LinearLayout) ((LinearLayout) view.findViewById(R.id.watermark)).findViewById(R.id.llMAin);
        }
    }

    /**
     * Row used for a null item or a position outside the list; its bar is set to spin indefinitely
     * on bind.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Takes the activity, the shared item list and the RecyclerView the adapter serves; activity
     * must not be null, since its assets are read below.
     */
    public SavedDocVidListAdapter(Activity activity, ArrayList<TimelineItem> arrayList, RecyclerView recyclerView) {
        new DecimalFormat("#.#");
        this.lastDateLabel = "";
        this.items = arrayList;
        this.activity = activity;
        this.analytics = FirebaseAnalytics.getInstance(activity);
        if (activity != null) {
            activity.getSharedPreferences("com.valmerix.ukpscuser_data", 0);
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gsonBuilder.create();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.preferences.getString("catId", "0");
        this.preferences.getString("catName", "0");
        Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        // The scroll listener is given the LinearLayoutManager directly, so with any other layout
        // manager no scroll listener is attached.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new SavedDocVidScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        }
        this.inputDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        Objects.toString(this.inputDateFormat);
        this.headerDateFormat = new SimpleDateFormat("MMM dd", Locale.US);
        // Starts at the current time; each bind resets it before use.
        this.calendar = Calendar.getInstance();
    }

    /**
     * Handles a banner tap: without network it calls c.v with the activity and stops; otherwise it
     * passes the analytics instance, the click event name and a Bundle holding the type to d.h,
     * fills the returned Bundle with category, invite code, source and ad text, and opens
     * PaymentBaseActivity with it.
     */
    private static void onBannerClick(SavedDocVidListAdapter adapter, String type, String inviteCode, String adText, View view) {
        Activity activity = adapter.activity;
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.payu.gpay.utils.c.v(adapter.activity);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Type", type);
        Bundle bundle2 = androidx.appcompat.graphics.drawable.d.h(adapter.analytics, "Discuss_sale_banner_click", bundle);
        bundle2.putString("catId", adapter.preferences.getString("catId", "0"));
        bundle2.putString("catName", adapter.preferences.getString("catName", "0"));
        bundle2.putString("courseId", "0");
        bundle2.putString("inviteCode", inviteCode);
        bundle2.putString("source", "Discuss Tab Banner Ad");
        // The ad text joins type and text with an underscore: type T and text X give T_X.
        bundle2.putString("ad_text", type + "_" + adText);
        Intent intent = new Intent(adapter.activity, (Class<?>) PaymentBaseActivity.class);
        intent.putExtras(bundle2);
        adapter.activity.startActivity(intent);
    }

    /**
     * Finds the header label of the nearest earlier dated row by walking back from position - 1,
     * skipping null items, undated items and type-1006 items, and formatting the first date it
     * reaches. It returns an empty string when no such row exists or when that row's date fails to
     * parse, without looking further back. Example: at position 3, with position 2 a banner and
     * position 1 dated, position 1's label is returned.
     */
    private String previousDateLabel(int position) {
        // When position - 1 is already past the end, or position is 0, the loop ends at once and
        // an empty string is returned.
        for (int p = position - 1; p >= 0 && p < this.items.size(); p--) {
            TimelineItem item = this.items.get(p);
            if (item == null || item.getDate() == null || item.getItemType() == 1006) {
                continue;
            }
            try {
                return this.headerDateFormat.format(this.inputDateFormat.parse(item.getDate()));
            } catch (ParseException e) {
                return "";
            }
        }
        return "";
    }

    @Override
    public final int getItemCount() {
        ArrayList<TimelineItem> arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    /**
     * Maps a position to a view type: 2 for an item of type 1006, 1 for any other item, and 0 for
     * a null item or a position past the end; onCreateViewHolder builds banner, card and progress
     * holders from these.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position < this.items.size() && this.items.get(position) != null) {
            return this.items.get(position).getItemType() != 1006 ? 1 : 2;
        }
        return 0;
    }

    /**
     * Binds by the holder's adapter position rather than the passed index and dispatches on the
     * holder class: cards get a header, labels, image and click handlers, banners are built from
     * stored JSON, and anything else is treated as a progress row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int position = holder.getBindingAdapterPosition();
        // Holders are not reused.
        holder.setIsRecyclable(false);
        if (holder instanceof FeedViewHolder) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            feedViewHolder.viewStudyText.setVisibility(8);
            int itemPosition = holder.getBindingAdapterPosition();
            ArrayList<TimelineItem> arrayList = this.items;
            final TimelineItem timelineItem = arrayList.get(itemPosition);
            if (position == arrayList.size() - 1) {
                feedViewHolder.viewStudyText.setVisibility(8);
            }
            if (this.isSavedList) {
                // A card with no date shows no header, and previousDateLabel also skips it when
                // looking back from later rows.
                if (arrayList.get(position).getDate() != null) {
                    Date date = new Date();
                    // calendar moves to one day before now; add(5, -1) steps Calendar.DATE back by
                    // one, crossing month and year ends.
                    this.calendar.setTime(date);
                    this.calendar.add(5, -1);
                    String dateLabel = "";
                    // If parsing fails, date keeps the current time and dateLabel stays empty.
                    try {
                        date = this.inputDateFormat.parse(arrayList.get(position).getDate());
                        dateLabel = this.headerDateFormat.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // the date header is shown only where the date changes
                    if (previousDateLabel(position).equalsIgnoreCase(dateLabel) && position != 0) {
                        // A label equal to the nearest earlier dated row's hides the header;
                        // position 0 always gets one, and two rows whose dates both failed to
                        // parse share one, since both labels are empty.
                        feedViewHolder.dateHeaderLayout.setVisibility(8);
                    } else {
                        // A shown header records its label in lastDateLabel; date is checked
                        // through g.v against now and then against calendar's time, and when
                        // neither check passes the month-day label is shown.
                        feedViewHolder.dateHeaderLayout.setVisibility(0);
                        this.lastDateLabel = dateLabel;
                        if (androidx.compose.ui.geometry.g.v(date, new Date())) {
                            feedViewHolder.dateText.setText("Today");
                        } else if (androidx.compose.ui.geometry.g.v(date, this.calendar.getTime())) {
                            feedViewHolder.dateText.setText("Yesterday");
                        } else {
                            feedViewHolder.dateText.setText(this.lastDateLabel);
                        }
                    }
                } else {
                    feedViewHolder.dateHeaderLayout.setVisibility(8);
                }
            } else {
                feedViewHolder.dateHeaderLayout.setVisibility(8);
            }
            // A tap on the study link opens StudyActivity.
            feedViewHolder.viewStudyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(activity, (Class<?>) StudyActivity.class);
                    activity.startActivity(intent);
                }
            });
            feedViewHolder.titleText.setText(timelineItem.getTitle());
            // The menu button shown here is the anchor for the remove popup.
            if (this.isSavedList) {
                feedViewHolder.menuButton.setVisibility(0);
            } else {
                feedViewHolder.menuButton.setVisibility(8);
            }
            // With a content type present, the video icon is hidden first and only type v turns it
            // back on; an empty or unmatched type leaves the type label, count and image unset.
            if (!TextUtils.isEmpty(timelineItem.getContentType())) {
                feedViewHolder.videoIconLayout.setVisibility(8);
                String contentType = timelineItem.getContentType();
                TextView typeText = feedViewHolder.contentTypeText;
                TextView countText = feedViewHolder.pageCountText;
                switch (contentType) {
                    // Type c is labelled as video, shows its count as given and always uses the
                    // fixed video drawable instead of loading an image.
                    case "c":
                        feedViewHolder.videoIconLayout.setVisibility(8);
                        if (timelineItem.getCountText() == null) {
                            countText.setVisibility(8);
                        } else {
                            countText.setVisibility(0);
                            countText.setText(timelineItem.getCountText());
                        }
                        typeText.setText(R.string.video);
                        feedViewHolder.courseImage.setImageResource(R.drawable.icon_vimeo_video);
                        break;
                    // Types p and t are handled alike: labelled as documents, count shown with a
                    // Pages suffix (a count of 12 reads "12 Pages"), and the image loaded from the
                    // item's image and thumbnail URLs.
                    case "p": {
                        if (timelineItem.getCountText() == null) {
                            countText.setVisibility(8);
                        } else {
                            countText.setVisibility(0);
                            countText.setText(timelineItem.getCountText() + " Pages");
                        }
                        typeText.setText(R.string.doc);
                        String imageUrl = timelineItem.getImageUrl();
                        String thumbnailUrl = timelineItem.getThumbnailUrl();
                        ImageView imageView = feedViewHolder.courseImage;
                        CommonUtil.Companion.loadContentImage(this.activity, imageView, imageUrl, thumbnailUrl, timelineItem.getContentType(), true);
                        break;
                    }
                    case "t": {
                        if (timelineItem.getCountText() == null) {
                            countText.setVisibility(8);
                        } else {
                            countText.setVisibility(0);
                            countText.setText(timelineItem.getCountText() + " Pages");
                        }
                        typeText.setText(R.string.doc);
                        String imageUrl = timelineItem.getImageUrl();
                        String thumbnailUrl = timelineItem.getThumbnailUrl();
                        ImageView imageView = feedViewHolder.courseImage;
                        CommonUtil.Companion.loadContentImage(this.activity, imageView, imageUrl, thumbnailUrl, timelineItem.getContentType(), true);
                        break;
                    }
                    // Type v shows its count unchanged and shows the video icon only when at least
                    // one of the image and thumbnail URLs is non-empty; the loader is always
                    // passed v here.
                    case "v": {
                        if (timelineItem.getCountText() == null) {
                            countText.setVisibility(8);
                        } else {
                            countText.setVisibility(0);
                            countText.setText(timelineItem.getCountText());
                        }
                        typeText.setText(R.string.video);
                        if (TextUtils.isEmpty(timelineItem.getImageUrl()) && TextUtils.isEmpty(timelineItem.getThumbnailUrl())) {
                            feedViewHolder.videoIconLayout.setVisibility(8);
                        } else {
                            feedViewHolder.videoIconLayout.setVisibility(0);
                        }
                        String imageUrl = timelineItem.getImageUrl();
                        String thumbnailUrl = timelineItem.getThumbnailUrl();
                        ImageView imageView = feedViewHolder.courseImage;
                        CommonUtil.Companion.loadContentImage(this.activity, imageView, imageUrl, thumbnailUrl, "v", true);
                        break;
                    }
                }
            }
            // A card tap does nothing for an empty content type; otherwise it opens
            // DocViewerActivity, or ContentDisplayActivity for v and c in either case, passing the
            // content id, type and fixed click-source extras.
            feedViewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!TextUtils.isEmpty(timelineItem.getContentType())) {
                        SavedDocVidListAdapter adapter = SavedDocVidListAdapter.this;
                        Bundle bundle = new Bundle();
                        bundle.putLong("conId", timelineItem.getContentId());
                        bundle.putString("contentType", timelineItem.getContentType());
                        bundle.putString("click_src", "Timeline Tab");
                        bundle.putString("click_src_name", "Profile");
                        Intent intent = new Intent(adapter.activity, (Class<?>) DocViewerActivity.class);
                        if (timelineItem.getContentType().equalsIgnoreCase("v") || timelineItem.getContentType().equalsIgnoreCase("c")) {
                            intent = new Intent(adapter.activity, (Class<?>) ContentDisplayActivity.class);
                        }
                        intent.putExtras(bundle);
                        adapter.activity.startActivity(intent);
                        // The event depends on the screen: outside RecommendedDocActivity a
                        // profile event is logged, and inside it the saved or viewed event chosen
                        // by isSavedList.
                        if (!(adapter.activity instanceof RecommendedDocActivity)) {
                            adapter.analytics.logEvent("MyProfile_DocsVids_content_click", null);
                        } else if (adapter.isSavedList) {
                            adapter.analytics.logEvent("LearnScr_headerDocVidScr_saved_click", null);
                        } else {
                            adapter.analytics.logEvent("LearnScr_headerDocVidScr_viewed_click", null);
                        }
                    }
                }
            });
            // The remove listener keeps this row's item, which is removed from the list when the
            // request succeeds.
            feedViewHolder.menuButton.setOnClickListener(new RemoveClickListener(this, holder, timelineItem));
            return;
        }
        if (holder instanceof BannerViewHolder) {
            // Banner JSON is stored under banner_data; an empty value hides the banner and ends
            // the bind.
            String string = this.preferences.getString("banner_data", "");
            if (TextUtils.isEmpty(string)) {
                ((BannerViewHolder) holder).bannerLayout.setVisibility(8);
                ((BannerViewHolder) holder).bannerImage.setVisibility(8);
                return;
            }
            // Gson reads the stored JSON into BannerData through BannerDataTypeToken, and
            // malformed JSON throws from here.
            BannerData bannerData = (BannerData) new Gson().fromJson(string, new BannerDataTypeToken().getType());
            final String adText = bannerData.getAdText();
            final String inviteCode = bannerData.getInviteCode();
            final String type = bannerData.getType();
            String imageUrl = bannerData.getImageUrl();
            // With an image URL, the banner is shown, a view event tagged with the banner type is
            // logged on every bind, and Picasso loads the image; without one, the banner is
            // hidden.
            if (!TextUtils.isEmpty(imageUrl)) {
                ((BannerViewHolder) holder).bannerLayout.setVisibility(0);
                ((BannerViewHolder) holder).bannerImage.setVisibility(0);
                Bundle bundle = new Bundle();
                bundle.putString("Type", type);
                this.analytics.logEvent("Discuss_sale_banner_view", bundle);
                Picasso.get().load(imageUrl).into(((BannerViewHolder) holder).bannerImage, null);
            } else {
                ((BannerViewHolder) holder).bannerLayout.setVisibility(8);
                ((BannerViewHolder) holder).bannerImage.setVisibility(8);
            }
            ((BannerViewHolder) holder).bannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Type, invite code and ad text come from this bind's BannerData.
                    SavedDocVidListAdapter.onBannerClick(SavedDocVidListAdapter.this, type, inviteCode, adText, view);
                }
            });
            return;
        }
        // Any other holder is cast to ProgressViewHolder, the only remaining kind
        // onCreateViewHolder makes for the types getItemViewType returns.
        ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
        progressViewHolder.progressBar.setIndeterminate(true);
    }

    /**
     * Builds the holder for a view type: 1 a card, 2 a banner, 0 a progress row, and null for any
     * other type. The parent is cast to RecyclerView, so the adapter must be attached to one.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerViewGroup, int viewType) {
        RecyclerView recyclerView = (RecyclerView) recyclerViewGroup;
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view;
            // If the card layout fails to inflate, saved_parent_nowebv is inflated instead, and
            // FeedViewHolder is built from whichever one succeeded.
            try {
                view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.savedlist_parent, recyclerView, false);
            } catch (InflateException e) {
                view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.saved_parent_nowebv, recyclerView, false);
            }
            viewHolder = new FeedViewHolder(view);
        } else if (viewType != 2) {
            if (viewType == 0) {
                viewHolder = new ProgressViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_progress_bar, recyclerView, false));
            }
        } else {
            viewHolder = new BannerViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_feed_banner, recyclerView, false));
        }
        return viewHolder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}

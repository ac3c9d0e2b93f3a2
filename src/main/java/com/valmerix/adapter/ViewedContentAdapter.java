/*
 * Adapts a list of ContentItem2 entries for a RecyclerView, drawing each one as a card for a
 * video, document or flashcard, with a progress row where no item exists. The row count comes from
 * itemCount, which the caller sets through setDisplayCount, not from the list size. Positions past
 * the end of items therefore bind as progress rows. Binding a card fills its views by content type
 * and wires three listeners: the card opens the matching viewer, the study link opens
 * StudyActivity, and the dots menu asks the server to drop the item from the saved list and then
 * removes it from items. Banner rows read their data as JSON from default preferences.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.PopupMenu;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.MenuResources;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.BannerData;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.utilsk.ConnectivityUtilsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class ViewedContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, kept by reference rather than copied; a successful removal from the dots
     * menu deletes the entry from this same list, so the caller sees it too.
     */
    public final List<ContentItem2> items;
    /**
     * Host activity, used to launch screens, build menus and load assets; it must be non-null,
     * since the constructor calls getAssets on it.
     */
    public final Activity activity;
    /**
     * Set to false in the constructor and not changed in this class; it gates the dots icon on
     * each card and picks which analytics event a card click logs.
     */
    public final boolean saved;
    public final FirebaseAnalytics analytics;
    /**
     * Row count reported to RecyclerView, independent of items.size(). It starts at 0, so no rows
     * show until setDisplayCount runs. Example: items of size 5 with itemCount 6 gives five cards
     * and one progress row at position 5.
     */
    public int itemCount;
    /**
     * Default shared preferences, read for the banner JSON and for the saved category id and name.
     */
    public final SharedPreferences prefs;

    public ViewedContentAdapter(FragmentActivity fragmentActivity, ArrayList<ContentItem2> feedItems) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        itemCount = 0;
        items = feedItems;
        activity = fragmentActivity;
        saved = false;
        analytics = FirebaseAnalytics.getInstance(activity);
        if (activity != null) {
            SharedPreferences pref = activity
                    .getSharedPreferences("com.valmerix.ukpscuser_data", Context.MODE_PRIVATE);
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Both fonts load from app assets; a missing file makes createFromAsset throw, so
        // construction fails.
        Typeface latoRegularTF = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        Typeface latoBoldTF = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-dd-mm hh:mm", Locale.US);
        String date = simpleDateFormat.toString();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-dd-mm hh:mm", Locale.US);
        Calendar calendar = Calendar.getInstance();
    }

    /**
     * Holds one content card's views. The constructor stores only itemView and onCreateViewHolder
     * assigns every field, so a holder built any other way has null fields.
     */
    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContentTitle, tvPageCount, tvContentType, tvViewStudyActivity;
        public ImageView ivCourseImage, ivImage, ivDots;
        public RelativeLayout rlVidIcon, rlDates;
        public LinearLayout llContentStats;
        public View vSeparator;
        public ConstraintLayout feedCard;

        public FeedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * progressBar is left null by the constructor and set in onCreateViewHolder.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up its own views, so the banner layout must contain both ids or these fields stay
     * null.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout rlBannerAd;
        public final ImageView ivBannerAd;

        public BannerViewHolder(View itemView) {
            super(itemView);
            rlBannerAd = (RelativeLayout) itemView.findViewById(R.id.rlBannerAd);
            ivBannerAd = (ImageView) itemView.findViewById(R.id.ivBannerAd);
        }
    }

    @Override
    public final int getItemCount() {
        // Returns the count set by setDisplayCount rather than items.size(), so the caller must
        // keep the two in step.
        return itemCount;
    }

    @Override
    public final long getItemId(int position) {
        // Every position reports id 0, so ids don't distinguish rows.
        return 0L;
    }

    @Override
    public final int getItemViewType(int position) {
        // A non-null item inside the list bounds gives type 1 (content card) whatever its content
        // type; a null entry or a position at or past items.size() gives type 0 (progress row).
        // Example: items of size 3 and itemCount 4 give types 1, 1, 1, 0.
        if (position < items.size() && items.get(position) != null) {
            if (items.get(position).getContentType() == null)
                return 1;
            else
                return 1;
        } else
            return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int pos = viewHolder.getBindingAdapterPosition();
        if (viewHolder instanceof FeedViewHolder) {
            FeedViewHolder feedHolder = (FeedViewHolder) viewHolder;
            FeedViewHolder holder = (FeedViewHolder) viewHolder;
            // Indexes items by the holder's current binding position rather than by the i
            // argument.
            int position = holder.getBindingAdapterPosition();
            ContentItem2 feedItem = items.get(position);

            // The study link is hidden on every bind, so its click listener below only fires if
            // something else makes it visible.
            feedHolder.tvViewStudyActivity.setVisibility(View.GONE);
            if (saved) {
                int size = items.size();
            }

            feedHolder.rlDates.setVisibility(View.GONE);

            feedHolder.tvViewStudyActivity.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new android.content.Intent(activity, StudyActivity.class);
                    activity.startActivity(intent);
                }
            });
            String contentTitle = feedItem.getTitle();
            feedHolder.tvContentTitle.setText(contentTitle);
            // The dots menu icon shows only for a saved list.
            if (saved)
                feedHolder.ivDots.setVisibility(View.VISIBLE);
            else
                feedHolder.ivDots.setVisibility(View.GONE);

            // Clears the type label, count and icon first because holders are recycled; without
            // this, a card with an unknown or empty type would keep the previous row's values.
            feedHolder.tvContentType.setText("");
            feedHolder.tvPageCount.setVisibility(View.GONE);
            feedHolder.ivCourseImage.setImageDrawable(null);
            // A null or empty content type skips the switch, leaving the card with the cleared
            // label, a hidden count and no icon.
            if (!TextUtils.isEmpty(feedItem.getContentType())) {
                // The video overlay is hidden up front, and only the "v" case can show it again.
                feedHolder.rlVidIcon.setVisibility(View.GONE);
                // Content type codes: "c" and "v" show as video, "p" and "t" as documents, "f" as
                // flashcards. Any other code shows no count, type label or icon.
                switch (feedItem.getContentType()) {
                    case "c":
                        feedHolder.rlVidIcon.setVisibility(View.GONE);
                        // Shows pageNo as it is, without a unit; a null pageNo hides the count.
                        if (feedItem.getPageNo() != null) {
                            feedHolder.tvPageCount.setVisibility(View.VISIBLE);
                            feedHolder.tvPageCount.setText(feedItem.getPageNo());
                        } else
                            feedHolder.tvPageCount.setVisibility(View.GONE);

                        feedHolder.tvContentType.setText(R.string.video);
                        feedHolder.ivCourseImage.setImageResource(R.drawable.icon_vimeo_video);
                        break;

                    case "p":
                    case "t":
                        if (feedItem.getPageNo() != null) {
                            feedHolder.tvPageCount.setVisibility(View.VISIBLE);
                            // Adds a unit, so a pageNo of "12" reads "12 Pages".
                            feedHolder.tvPageCount.setText(feedItem.getPageNo() + " Pages");
                        } else
                            feedHolder.tvPageCount.setVisibility(View.GONE);
                        feedHolder.tvContentType.setText(R.string.doc);
                        // Thumbnail loading is handed to loadContentThumbnail with the item's own
                        // type code, "p" or "t".
                        CommonUtil.Companion.loadContentThumbnail(activity, feedHolder.ivCourseImage,
                                feedItem.getVideoUrl(), feedItem.getThumbnailUrl(), feedItem.getContentType(), true);
                        break;

                    case "f":
                        // Needs a non-empty pageNo, unlike the other cases, which only check for
                        // null. A pageNo of "8" shows "8 cards" and adds a gray divider between
                        // the stats; an empty pageNo hides the count and removes the divider.
                        if ((feedItem.getPageNo()) != null && !TextUtils.isEmpty(feedItem.getPageNo())) {
                            Log.d("feed", "onBindViewHolder: ...if..." + feedItem.getPageNo());
                            feedHolder.tvPageCount.setText(feedItem.getPageNo() + " cards");
                            feedHolder.tvPageCount.setVisibility(View.VISIBLE);
                            feedHolder.llContentStats.setDividerDrawable(
                                    ContextCompat.getDrawable(activity, R.drawable.divider_gray_vertical));
                        } else {
                            feedHolder.tvPageCount.setVisibility(View.GONE);
                            feedHolder.llContentStats.setDividerDrawable(null);
                            Log.d("feed", "onBindViewHolder: ..else...." + feedItem.getPageNo());
                        }
                        feedHolder.tvContentType.setText(R.string.flash_Card);
                        feedHolder.ivCourseImage.setImageResource(R.drawable.ic_flashcard_icon);

                        break;

                    case "v":
                        if (feedItem.getPageNo() != null) {
                            feedHolder.tvPageCount.setVisibility(View.VISIBLE);
                            feedHolder.tvPageCount.setText(feedItem.getPageNo());
                        } else
                            feedHolder.tvPageCount.setVisibility(View.GONE);
                        feedHolder.tvContentType.setText(R.string.video);

                        // The play overlay shows if either URL is present. For example, an empty
                        // video URL with a thumbnail URL still shows it, and only both empty hides
                        // it.
                        if ((TextUtils.isEmpty((CharSequence) feedItem.getVideoUrl())
                                && TextUtils.isEmpty((CharSequence) feedItem.getThumbnailUrl()))) {
                            feedHolder.rlVidIcon.setVisibility(View.GONE);
                        } else {
                            feedHolder.rlVidIcon.setVisibility(View.VISIBLE);
                        }

                        // Passes "v" as the type instead of the item's code, which is the same
                        // value here since this case matches only "v".
                        CommonUtil.Companion.loadContentThumbnail(activity, feedHolder.ivCourseImage,
                                feedItem.getVideoUrl(), feedItem.getThumbnailUrl(), "v", true);

                        break;

                    default:
                        break;
                }
            }

            // Card taps open the content; the listener captures feedItem from this bind, so it
            // opens the item the card was last bound to.
            feedHolder.feedCard.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Offline, the click stops here and nothing opens.
                    if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
                        com.payu.gpay.utils.c.v(activity);
                        return;
                    }

                    String contentType = feedItem.getContentType();
                    // An empty content type makes the tap do nothing, not even log an analytics
                    // event.
                    if (!TextUtils.isEmpty(contentType)) {
                        // Flashcards skip the bundle and open through openFlashcard, with the
                        // content and parent ids as strings. The match is case-sensitive, so "F"
                        // falls through to ContentDisplayActivity.
                        if (feedItem.getContentType().equals("f")) {
                            ConnectivityUtilsKt.openFlashcard(activity, String.valueOf(feedItem.getConId()),
                                    String.valueOf(feedItem.getParentId()));
                        } else {
                            // The click source values are fixed, whatever screen hosts this
                            // adapter.
                            Bundle bundle = new Bundle();
                            bundle.putLong("conId", feedItem.getConId());
                            bundle.putString("contentType", feedItem.getContentType());
                            bundle.putString("click_src", "Timeline Tab");
                            bundle.putString("click_src_name", "Profile");
                            bundle.putString("videoUrl", feedItem.getVideoUrl());
                            bundle.putString("cntTitle", feedItem.getTitle());
                            bundle.putString("pageNo", feedItem.getPageNo());
                            Intent openContent = null;
                            // Documents ("t" or "p", in any case) open DocViewerActivity; every
                            // other code, including "c", "v" and unknown ones, opens
                            // ContentDisplayActivity.
                            if (!feedItem.getContentType().equalsIgnoreCase("t")
                                    && !feedItem.getContentType().equalsIgnoreCase("p")) {
                                openContent = new Intent(activity, ContentDisplayActivity.class);
                            } else {
                                openContent = new Intent(activity, DocViewerActivity.class);
                            }
                            openContent.putExtras(bundle);

                            // shared element transition on the thumbnail
                            ImageView viewImage = ((FeedViewHolder) viewHolder).ivCourseImage;
                            // The name "detail_video" pairs the thumbnail with the view carrying
                            // that transition name in the started activity; a mismatch drops the
                            // shared-element animation.
                            Pair<View, String> p = new Pair<>(viewImage, "detail_video");
                            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, p);
                            ContextCompat.startActivity(activity, openContent, optionsCompat.toBundle());

                        }

                        // Analytics runs after the launch and depends on the host. Inside
                        // RecommendedDocActivity the event tells saved from viewed; anywhere else
                        // one profile event is logged.
                        if (activity instanceof RecommendedDocActivity) {
                            if (saved) {
                                analytics.logEvent("LearnScr_headerDocVidScr_saved_click", null);
                            } else {
                                analytics.logEvent("LearnScr_headerDocVidScr_viewed_click", null);
                            }
                        } else
                            analytics.logEvent("MyProfile_DocsVids_content_click", null);


                    }
                }
            });
            // The dots icon opens a popup of removal actions; the icon is hidden unless saved is
            // true.
            feedHolder.ivDots.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
                        com.payu.gpay.utils.c.v(activity);
                        return;
                    }

                    PopupMenu m = new PopupMenu(activity,
                            ((FeedViewHolder) viewHolder).ivDots);
                    m.getMenuInflater().inflate(MenuResources.menu_remove_list, m.getMenu());
                    // The listener ignores which item was picked, so any entry in the menu sends
                    // the removal request.
                    m.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // remove the item from the user's saved list
                            ((FeedViewHolder) viewHolder).feedCard.setVisibility(View.VISIBLE);
                            final String contentId = String.valueOf(feedItem.getConId());
                            CommonParams.Builder builder = new CommonParams.Builder();
                            // A fresh UserCacheManager supplies the token on each removal, rather
                            // than the adapter holding one.
                            builder.add(new UserCacheManager(activity).getToken(), "token");
                            builder.add("YOUR_API_KEY", "apiKey");
                            builder.add(contentId, "ContentId");
                            builder.add("1", "Type");
                            CommonParams commonParams = new CommonParams(builder);
                            RestClient.getApiService().removeFromSavedList(commonParams.getMap())
                                    .enqueue(new ResponseResolver<ApiResponse>(activity, true, true, "RemoveFromUsersSavedList", commonParams.toString()) {
                                        @Override
                                        public void success(ApiResponse apiResponse) {
                                            // The position is read again when the reply arrives,
                                            // since rows may have moved while the request ran; a
                                            // position at or past the list end removes nothing.
                                            if (viewHolder.getBindingAdapterPosition() < items.size()) {
                                                items.remove(viewHolder.getBindingAdapterPosition());
                                                // itemCount is not lowered here, so after a removal
                                                // the last position lies past the list and binds as
                                                // a progress row. Example: 3 items with itemCount 3
                                                // leave 2 items, and position 2 shows a spinner.
                                                ViewedContentAdapter.this.notifyDataSetChanged();
                                            }
                                        }

                                        // A failed removal leaves the list and the card unchanged.
                                        @Override
                                        public void onError(APIError error) {

                                        }
                                    });
                            return true;
                        }
                    });
                    m.show();
                }
            });
            return;
        }
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) viewHolder;
            // Banner data is JSON stored under "banner_data"; a missing or empty value hides the
            // whole banner.
            String jsonData = prefs.getString("banner_data", "");

            if (!TextUtils.isEmpty(jsonData)) {
                Gson gson = new Gson();
                // Malformed JSON makes Gson throw during the bind.
                BannerData dataModel = (BannerData) gson.fromJson(jsonData, new TypeToken<BannerData>() {
                }.getType());

                String lastUpd = dataModel.getLastUpdated();
                String url = dataModel.getInviteCode();
                String bannerType = dataModel.getType();
                String imgUrl = dataModel.getImageUrl();

                // The banner shows only with an image URL. The view event is logged on every bind,
                // so scrolling the banner back into view logs it again.
                if (!TextUtils.isEmpty(imgUrl)) {
                    bannerHolder.rlBannerAd.setVisibility(View.VISIBLE);
                    bannerHolder.ivBannerAd.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", bannerType);
                    analytics.logEvent("Discuss_sale_banner_view", bundle);
                    // Picasso loads the image asynchronously, with no callback for success or
                    // failure.
                    Picasso.get().load(imgUrl).into(bannerHolder.ivBannerAd, null);
                } else {
                    bannerHolder.rlBannerAd.setVisibility(View.GONE);
                    bannerHolder.ivBannerAd.setVisibility(View.GONE);
                }

                // The click reads the saved category from preferences at tap time, not at bind
                // time. It sends the invite code and a tag built from type and last update: type
                // "sale" with lastUpdated "5" gives ad_text "sale_5".
                View.OnClickListener listener = new View.OnClickListener() {
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Type", bannerType);
                        Bundle bundle1 = androidx.appcompat.graphics.drawable.d.h(analytics, "Discuss_sale_banner_click", bundle);
                        bundle1.putString("catId", prefs.getString("catId", "0"));
                        bundle1.putString("catName", prefs.getString("catName", "0"));
                        bundle1.putString("courseId", "0");
                        bundle1.putString("inviteCode", url);
                        bundle1.putString("source", "Discuss Tab Banner Ad");
                        bundle1.putString("ad_text", bannerType + "_" + lastUpd);

                        Intent intent = new Intent(activity, PaymentBaseActivity.class);
                        intent.putExtras(bundle1);
                        activity.startActivity(intent);
                    }
                };

                // The listener is set even when the image URL is empty; the container is hidden
                // then, so it can't be tapped.
                bannerHolder.rlBannerAd.setOnClickListener(listener);
            } else {
                bannerHolder.rlBannerAd.setVisibility(View.GONE);
                bannerHolder.ivBannerAd.setVisibility(View.GONE);
            }
            return;
        }

        // Any holder that is neither a card nor a banner is treated as a progress row, and the
        // cast fails for any other holder type.
        ProgressViewHolder progressViewHolder = (ProgressViewHolder) viewHolder;
        // Indeterminate mode keeps the bar spinning with no progress value.
        progressViewHolder.progressBar.setIndeterminate(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // Stays null for a view type other than 0, 1 or 2.
        RecyclerView.ViewHolder groupViewHolder = null;

        if (viewType == 1) {
            FeedViewHolder feedViewHolder = null;
            View view = null;
            // If savedlist_parent fails to inflate, saved_parent_nowebv is used instead, so both
            // layouts must carry the ids looked up below.
            try {
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.savedlist_parent, viewGroup, false);
            } catch (InflateException e) {
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.saved_parent_nowebv, viewGroup, false);
            }
            groupViewHolder = feedViewHolder = new FeedViewHolder(view);
            feedViewHolder.rlDates = (RelativeLayout) view.findViewById(R.id.rlDates);
            TextView savedDateText = view.findViewById(R.id.tvSavedDate);
            feedViewHolder.tvViewStudyActivity = view.findViewById(R.id.tvViewStudyActivity);
            feedViewHolder.feedCard = (ConstraintLayout) view.findViewById(R.id.feed_card);
            LinearLayout parentLL = view.findViewById(R.id.llTitle);
            feedViewHolder.tvPageCount = view.findViewById(R.id.tvPageCount);
            feedViewHolder.tvContentTitle = view.findViewById(R.id.tvContentTitle);
            TextView tvContentCount = view.findViewById(R.id.tvContentCount);
            TextView tvVideoCount = view.findViewById(R.id.tvVideoCount);
            feedViewHolder.ivCourseImage = view.findViewById(R.id.ivCourseImage);
            feedViewHolder.ivImage = view.findViewById(R.id.ivImage);
            feedViewHolder.rlVidIcon = (RelativeLayout) view.findViewById(R.id.rlVidIcon);
            feedViewHolder.vSeparator = view.findViewById(R.id.vSeperator);
            CardView cvRoot = view.findViewById(R.id.cvRoot);
            feedViewHolder.ivDots = view.findViewById(R.id.ivDots);
            TextView nameAndDateText = view.findViewById(R.id.tvNameAndDate);
            feedViewHolder.tvContentType = view.findViewById(R.id.tvContentType);
            LinearLayout wtLayout = view.findViewById(R.id.watermark);
            // Looked up inside the watermark layout, so a layout without R.id.watermark fails
            // here.
            LinearLayout llMAin = wtLayout.findViewById(R.id.llMAin);
            feedViewHolder.llContentStats = view.findViewById(R.id.llContentStats);
        }

        // Banner rows use item_view_feed_banner, whose holder finds its own views.
        if (viewType == 2) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_view_feed_banner, viewGroup, false);
            groupViewHolder = new BannerViewHolder(view);
        }

        // Progress rows get their bar assigned here, after the holder is built.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_view_progress_bar, viewGroup, false);
            ProgressViewHolder progressViewHolder = new ProgressViewHolder(view);
            groupViewHolder = progressViewHolder;
            progressViewHolder.progressBar = view.findViewById(R.id.progressBar);
        }
        return groupViewHolder;
    }

    /**
     * Nothing is released on recycle; onBindViewHolder resets the label, count and icon instead.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    /** Rows shown, as the My Activity tab names it. */
    public int getDisplayCount() {
        return itemCount;
    }

    /**
     * Changes the row count without notifying RecyclerView; callers need to call a notify method
     * afterwards for the list to redraw.
     */
    public void setDisplayCount(int count) {
        itemCount = count;
    }
}

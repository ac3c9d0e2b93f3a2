/*
 * Binds a list of ContentItem3 records to RecyclerView rows built from the item_content layout.
 * Each row's look depends on the item's numeric type: content (video, flash card or document),
 * test, dynamic test or live class. The adapter keeps two lists. allItems is the full set that
 * ContentFilter scans, and visibleItems is the list rows are drawn from, which setItems and the
 * filter's publishResults replace. onCreateViewHolder resolves every child view once into a
 * ContentItemBinding, and onBindViewHolder then sets text, colour and visibility on it. Holders
 * are recycled, so each type branch resets the views it shares with the others.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ContentEmptyListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.databinding.ContentItemBinding;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ContentItemAdapter extends RecyclerView.Adapter implements Filterable {
    public final Activity activity;
    /**
     * The complete list. ContentFilter always scans this one, so a filter can be changed or
     * cleared without losing items. The constructor stores the caller's list itself, not a copy.
     */
    public final ArrayList<ContentItem3> allItems;
    public final boolean compact;
    public final ItemClickCallback listener;
    /**
     * When true, the lock-based unlock labels stay hidden, and dynamic tests show a no-time-limit
     * label instead of their unlock label.
     */
    public final boolean restricted;
    /**
     * Optional. ContentFilter reports the new row count here after each filter pass and skips the
     * call while this is null.
     */
    public ContentEmptyListener resultsListener;
    /**
     * Running sum of the question counts of type-2 items, added to each time such a row is bound.
     * This class only ever adds to it.
     */
    public int totalQuestions;
    /**
     * Rows are drawn from this list. It starts as the same instance as allItems and is replaced,
     * not modified, by setItems and by the filter.
     */
    public ArrayList<ContentItem3> visibleItems;

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned right after construction in onCreateViewHolder, and null until then.
         */
        public ContentItemBinding binding;

        public ContentViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The list is raw, so its elements are only assumed to be ContentItem3; any other element
     * fails with ClassCastException when its row is bound.
     */
    public ContentItemAdapter(FragmentActivity fragmentActivity, ItemClickCallback itemClickCallback, ArrayList arrayList, boolean restricted) {
        this.activity = fragmentActivity;
        this.allItems = arrayList;
        this.visibleItems = arrayList;
        this.listener = itemClickCallback;
        this.compact = false;
        this.restricted = restricted;
    }

    @Override
    public final int getItemCount() {
        // A null list, as after setItems(null), yields zero rows instead of throwing.
        ArrayList<ContentItem3> arrayList = this.visibleItems;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    /**
     * Replaces only the visible list. allItems is kept, so a later filter runs on the original
     * full set rather than on this list. notifyDataSetChanged redraws every row.
     */
    public final void setItems(ArrayList<ContentItem3> list) {
        this.visibleItems = list;
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // The holder's own position is used rather than the position argument, and the same value
        // is handed to the click listener at the end.
        final int adapterPosition = holder.getBindingAdapterPosition();
        final ContentItem3 item = this.visibleItems.get(adapterPosition);
        final TextView tvContentTitle = holder.binding.tvContentTitle;
        final TextView tvLiveTime = holder.binding.tvLiveTime;
        final TextView tvLive = holder.binding.tvLive;
        // Concatenating with an empty string turns a null title into the text null instead of
        // throwing.
        tvContentTitle.setText("" + item.getTitle());

        boolean equals = this.compact;

        if (equals) {
            holder.binding.tvNumber.setVisibility(View.GONE);
            holder.binding.ivIconImage.setVisibility(View.VISIBLE);
            holder.binding.rlVidIcon.setVisibility(View.GONE);
        }

        // getLockType must hold an integer string, or NumberFormatException is thrown here. For
        // example, lock type 1 on an unrestricted adapter shows both unlock labels; 0, or any
        // value when restricted, hides them.
        if (Integer.parseInt(item.getLockType()) > 0 && !this.restricted) {
            holder.binding.tvUnlock.setVisibility(View.VISIBLE);
            holder.binding.tvUnlockLive.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvUnlock.setVisibility(View.GONE);
            holder.binding.tvUnlockLive.setVisibility(View.GONE);
        }

        // Only the exact value 1 shows the viewed label, and the test branch below may overwrite
        // it with attempted.
        if (!TextUtils.isEmpty(item.getViewedStatus()) && item.getViewedStatus().equals("1")) {
            holder.binding.tvViewed.setVisibility(View.VISIBLE);
            holder.binding.tvViewed.setText(R.string.viewed);
        } else {
            holder.binding.tvViewed.setVisibility(View.GONE);
        }

        // Type 1 falls to the content branch at the end, 2 is a test, 3 a dynamic test and 4 a
        // live class. Any other value sets nothing further, so views not set above keep what the
        // recycled holder last showed.
        int courseType = item.getItemType();
        if (courseType != 1) {
            if (courseType != 2) {
                if (courseType != 3) {
                    if (courseType == 4) {
                        // Live rows hide the stats row and both icons and show the date badge
                        // instead, undoing what a recycled holder may have shown.
                        holder.binding.rlVidIcon.setVisibility(View.GONE);
                        holder.binding.llLiveStats.setVisibility(View.VISIBLE);
                        holder.binding.llContentStats.setVisibility(View.GONE);
                        holder.binding.tvLiveDateSubCourse.setVisibility(View.VISIBLE);
                        holder.binding.tvLiveDate.setVisibility(View.GONE);
                        holder.binding.ivIconImage.setVisibility(View.GONE);
                        holder.binding.ivIconTestImage.setVisibility(View.GONE);
                        // Live times use a 12-hour clock with an English AM/PM marker, in the
                        // default time zone.
                        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                        Date date = null;
                        try {
                            // If parsing fails, date stays null and the date and time are left blank.
                            date = dateFormat.parse(item.getLiveDateTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // These three formatters use the device's default locale, unlike the
                        // English parser above, so month names and the AM/PM marker follow the
                        // device language. A live time of 02:30:00 PM, for example, becomes 02:30
                        // PM in liveTime.
                        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
                        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
                        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
                        String liveDay = date != null ? dayFormat.format(date) : "";
                        String liveMonth = date != null ? monthFormat.format(date) : "";
                        String liveTime = date != null ? timeFormat.format(date) : "";

                        // Puts the month abbreviation on one line and the day on the next, after a
                        // space. Both are blank when parsing failed.
                        holder.binding.tvLiveDateSubCourse.setText(liveMonth + "\n " + liveDay);

                        Calendar calendar = Calendar.getInstance();

                        // Whether the class has ended is decided from the schedule date, not from
                        // the live date-time parsed above.
                        String startDateStr = item.getScheduleDate();

                        SimpleDateFormat currentDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH);
                        // The current time is formatted and parsed back with the same pattern,
                        // which drops milliseconds so both dates compare at whole-second
                        // precision.
                        String currentDateStr = currentDateFormat.format(calendar.getTime());
                        boolean ended = false;
                        try {
                            Date currentDate = currentDateFormat.parse(currentDateStr);
                            Date startDate = currentDateFormat.parse(startDateStr);
                            // Ended means the schedule time is strictly before now. If either
                            // parse fails, ended stays false and the row is drawn as still live.
                            ended = startDate != null && startDate.before(currentDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Both branches set typeface, text, visibility and colour on the same
                        // views, so a recycled row never keeps the other state's styling.
                        if (ended) {
                            tvLive.setTypeface(null, Typeface.NORMAL);
                            // liveTime comes from the live date-time, not the schedule date. It is
                            // blank when that parse failed, so the text then ends right after at.
                            tvLive.setText("Live class ended at " + liveTime);
                            tvLiveTime.setVisibility(View.GONE);
                            holder.binding.tvLiveDateSubCourse.setTextColor(ContextCompat.getColor(this.activity, R.color.tag_text));
                            tvLiveTime.setTextColor(ContextCompat.getColor(this.activity, R.color.tag_text));
                            tvLive.setTextColor(ContextCompat.getColor(this.activity, R.color.tag_text));
                            tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.tag_text));
                        } else {
                            tvLive.setTypeface(Typeface.DEFAULT_BOLD);
                            tvLive.setText(R.string.live);
                            tvLiveTime.setVisibility(View.VISIBLE);
                            StringBuilder sb = new StringBuilder();
                            sb.append("at ");
                            sb.append(liveTime);
                            tvLiveTime.setText(sb.toString());
                            holder.binding.tvLiveDateSubCourse.setTextColor(ContextCompat.getColor(this.activity, R.color.text_Blue));
                            tvLiveTime.setTextColor(ContextCompat.getColor(this.activity, R.color.gray_text2));
                            tvLive.setTextColor(ContextCompat.getColor(this.activity, R.color.red));
                            tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.almost_black));
                        }
                    }
                } else {
                    // Dynamic tests always show tvQuestionCount and hide the video overlay.
                    holder.binding.tvQuestionCount.setVisibility(View.VISIBLE);
                    holder.binding.rlVidIcon.setVisibility(View.GONE);
                    // Unlike the test branch, this count is shown as given and is not added to
                    // totalQuestions.
                    holder.binding.tvQuestionCount.setText(item.getQuestionCount() + " ques");
                    holder.binding.tvContentType.setText(R.string.dynamic_test);
                    // Restricted adapters label dynamic tests as having no time limit. Otherwise
                    // the time is hidden and the dynamic unlock label is shown.
                    if (this.restricted) {
                        holder.binding.tvTotalTime.setText(R.string.no_time_limit);
                        holder.binding.tvTotalTime.setVisibility(View.VISIBLE);
                        holder.binding.tvUnlockDynamic.setVisibility(View.GONE);
                    } else {
                        holder.binding.tvTotalTime.setVisibility(View.GONE);
                        holder.binding.tvUnlockDynamic.setVisibility(View.VISIBLE);
                    }
                    // The test icon replaces the content icon and the standard stats row is shown.
                    // Live-only views are hidden because a recycled holder may have shown them.
                    holder.binding.ivIconTestImage.setVisibility(View.VISIBLE);
                    holder.binding.ivIconImage.setVisibility(View.GONE);
                    tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.almost_black));
                    holder.binding.llLiveStats.setVisibility(View.GONE);
                    holder.binding.llContentStats.setVisibility(View.VISIBLE);
                    holder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);
                    holder.binding.tvLiveDate.setVisibility(View.GONE);

                    holder.binding.ivIconImage.setImageResource(R.drawable.ic_recom_tests);
                }
            } else {
                // Counts that are empty or contain the text null are skipped; any other value must
                // parse as an integer. For example, 25 adds 25 to totalQuestions and shows 25
                // ques.
                if (!TextUtils.isEmpty(item.getQuestionCount()) && !item.getQuestionCount().contains("null")) {
                    this.totalQuestions += Integer.parseInt(item.getQuestionCount());
                    holder.binding.tvQuestionCount.setVisibility(View.VISIBLE);
                    holder.binding.tvQuestionCount.setText(item.getQuestionCount() + " ques");
                }
                // 518400 minutes is shown as no time limit
                if (item.isUnlimitedTime() || item.getTotalTime().equals("518400")) {
                    holder.binding.tvTotalTime.setText(R.string.no_time_limit);
                } else {
                    holder.binding.tvTotalTime.setText(item.getTotalTime() + " min");
                }
                // Attempted tests show the result label, hide time and count, and replace the
                // viewed label set earlier with attempted.
                if (item.isAttempted()) {
                    holder.binding.tvContentType.setText(R.string.result);
                    holder.binding.tvTotalTime.setVisibility(View.GONE);
                    holder.binding.tvQuestionCount.setVisibility(View.GONE);
                    holder.binding.tvViewed.setText(R.string.attempted);
                    holder.binding.tvViewed.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvContentType.setText(R.string.test);
                    holder.binding.tvTotalTime.setVisibility(View.VISIBLE);
                    holder.binding.tvViewed.setVisibility(View.GONE);
                }
                holder.binding.rlVidIcon.setVisibility(View.GONE);
                holder.binding.ivIconTestImage.setVisibility(View.VISIBLE);
                holder.binding.ivIconImage.setVisibility(View.GONE);
                tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.almost_black));
                holder.binding.llLiveStats.setVisibility(View.GONE);
                holder.binding.llContentStats.setVisibility(View.VISIBLE);
                holder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);
                holder.binding.tvLiveDate.setVisibility(View.GONE);
                // This runs after the attempted block, so a count of 0 always ends with the
                // Scheduled Test label and no count, whatever was set above.
                if (item.getQuestionCount() != null && item.getQuestionCount().equals("0")) {
                    holder.binding.tvQuestionCount.setVisibility(View.GONE);
                    holder.binding.tvContentType.setText("Scheduled Test");
                }
                // A total time of 0 hides the time row, even when the no-time-limit label was
                // chosen above.
                if (item.getTotalTime().equals("0")) {
                    holder.binding.tvTotalTime.setVisibility(View.GONE);
                }
            }
        } else {
            // Content rows never show a question count. Codes c and v are labelled video, f flash
            // card and anything else document, compared without case; getType must not be null
            // here.
            holder.binding.tvQuestionCount.setVisibility(View.GONE);
            String type = item.getType();
            if (type.equalsIgnoreCase("c") || type.equalsIgnoreCase("v")) {
                holder.binding.tvContentType.setText(R.string.video);
            } else if (type.equalsIgnoreCase("f")) {
                holder.binding.tvContentType.setText(R.string.flash_Card);
            } else {
                holder.binding.tvContentType.setText(R.string.doc);
            }
            // An empty or null duration hides the time field.
            if (!TextUtils.isEmpty(item.getDurationText())) {
                holder.binding.tvTotalTime.setText(item.getDurationText());
                holder.binding.tvTotalTime.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvTotalTime.setVisibility(View.GONE);
            }
            // The content icon replaces the test icon, and the live-only views are hidden, since a
            // recycled holder may have shown them.
            holder.binding.ivIconTestImage.setVisibility(View.GONE);
            holder.binding.ivIconImage.setVisibility(View.VISIBLE);
            tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.almost_black));
            holder.binding.llLiveStats.setVisibility(View.GONE);
            holder.binding.llContentStats.setVisibility(View.VISIBLE);
            holder.binding.tvLiveDate.setVisibility(View.GONE);
            holder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);
            // For c and v the video overlay is shown and the icon loader is always given v, so
            // both codes load the same way. Other non-empty codes are passed through unchanged.
            if (!TextUtils.isEmpty(item.getType())) {
                if (item.getType().equalsIgnoreCase("v") || item.getType().equalsIgnoreCase("c")) {
                    holder.binding.rlVidIcon.setVisibility(View.VISIBLE);
                    CommonUtil.Companion.loadContentIcon(this.activity, holder.binding.ivIconImage, item.getImageUrl(), item.getContentId(), "v", true);
                } else {
                    holder.binding.rlVidIcon.setVisibility(View.GONE);
                    CommonUtil.Companion.loadContentIcon(this.activity, holder.binding.ivIconImage, item.getImageUrl(), item.getContentId(), item.getType(), true);
                }
            } else if (item.getType().equalsIgnoreCase("f")) {
                holder.binding.rlVidIcon.setVisibility(View.VISIBLE);
                CommonUtil.Companion.loadContentIcon(this.activity, holder.binding.ivIconImage, item.getImageUrl(), item.getContentId(), "f", true);
            } else {
                // Empty type codes end here and get the built-in document icon without the video
                // overlay.
                holder.binding.rlVidIcon.setVisibility(View.GONE);
                holder.binding.ivIconImage.setImageResource(R.drawable.ic_doc_new_content_big);
            }
        }

        // A new listener is set on every bind, so a recycled card always reports the position of
        // the item it now shows.
        holder.binding.mCardView.setOnClickListener(new ContentClickListener(this, holder, adapterPosition));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        // Inflated without a parent and without attaching; RecyclerView adds the returned view to
        // the list itself.
        View rootView = LayoutInflater.from(this.activity).inflate(R.layout.item_content, null, false);
        // Each required child is looked up in turn, and the first missing one stops the chain. Its
        // ID is stored in i so the exception at the end can name it; the viewType argument is
        // otherwise unused.
        int iivIconImage = R.id.ivIconImage;
        RoundedImageView ivIconImage = ViewBindings.findChildViewById(rootView, iivIconImage);
        if (ivIconImage != null) {
            int iivIconTestImage = R.id.ivIconTestImage;
            RoundedImageView ivIconTestImage = ViewBindings.findChildViewById(rootView, iivIconTestImage);
            if (ivIconTestImage != null) {
                int illContentStats = R.id.llContentStats;
                LinearLayout llContentStats = ViewBindings.findChildViewById(rootView, illContentStats);
                if (llContentStats != null) {
                    int illLiveStats = R.id.llLiveStats;
                    LinearLayout llLiveStats = ViewBindings.findChildViewById(rootView, illLiveStats);
                    if (llLiveStats != null) {
                        int imCardView = R.id.mCardView;
                        CardView mCardView = ViewBindings.findChildViewById(rootView, imCardView);
                        if (mCardView != null) {
                            int irlVidIcon = R.id.rlVidIcon;
                            RelativeLayout rlVidIcon = ViewBindings.findChildViewById(rootView, irlVidIcon);
                            if (rlVidIcon != null) {
                                int itvContentTitle = R.id.tvContentTitle;
                                TextView tvContentTitle = ViewBindings.findChildViewById(rootView, itvContentTitle);
                                if (tvContentTitle != null) {
                                    int itvContentType = R.id.tvContentType;
                                    TextView tvContentType = ViewBindings.findChildViewById(rootView, itvContentType);
                                    if (tvContentType != null) {
                                        int itvLive = R.id.tvLive;
                                        TextView tvLive = ViewBindings.findChildViewById(rootView, itvLive);
                                        if (tvLive != null) {
                                            int itvLiveDate = R.id.tvLiveDate;
                                            TextView tvLiveDate = ViewBindings.findChildViewById(rootView, itvLiveDate);
                                            if (tvLiveDate != null) {
                                                int itvLiveDateSubCourse = R.id.tvLiveDateSubCourse;
                                                TextView tvLiveDateSubCourse = ViewBindings.findChildViewById(rootView, itvLiveDateSubCourse);
                                                if (tvLiveDateSubCourse != null) {
                                                    int itvLiveTime = R.id.tvLiveTime;
                                                    TextView tvLiveTime = ViewBindings.findChildViewById(rootView, itvLiveTime);
                                                    if (tvLiveTime != null) {
                                                        int itvNumber = R.id.tvNumber;
                                                        TextView tvNumber = ViewBindings.findChildViewById(rootView, itvNumber);
                                                        if (tvNumber != null) {
                                                            int itvPremium = R.id.tvPremium;
                                                            TextView tvPremium = ViewBindings.findChildViewById(rootView, itvPremium);
                                                            if (tvPremium != null) {
                                                                int itvQuestionCount = R.id.tvQuestionCount;
                                                                TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, itvQuestionCount);
                                                                if (tvQuestionCount != null) {
                                                                    int itvTotalTime = R.id.tvTotalTime;
                                                                    TextView tvTotalTime = ViewBindings.findChildViewById(rootView, itvTotalTime);
                                                                    if (tvTotalTime != null) {
                                                                        int itvUnlock = R.id.tvUnlock;
                                                                        TextView tvUnlock = ViewBindings.findChildViewById(rootView, itvUnlock);
                                                                        if (tvUnlock != null) {
                                                                            int itvUnlockDynamic = R.id.tvUnlockDynamic;
                                                                            TextView tvUnlockDynamic = ViewBindings.findChildViewById(rootView, itvUnlockDynamic);
                                                                            if (tvUnlockDynamic != null) {
                                                                                int itvUnlockLive = R.id.tvUnlockLive;
                                                                                TextView tvUnlockLive = ViewBindings.findChildViewById(rootView, itvUnlockLive);
                                                                                if (tvUnlockLive != null) {
                                                                                    int itvViewed = R.id.tvViewed;
                                                                                    TextView tvViewed = ViewBindings.findChildViewById(rootView, itvViewed);
                                                                                    if (tvViewed != null) {
                                                                                        // The layout's root must be a LinearLayout. It
                                                                                        // serves both as the holder's item view and as the
                                                                                        // binding root.
                                                                                        LinearLayout rootLayout = (LinearLayout) rootView;
                                                                                        ContentItemBinding binding = new ContentItemBinding(
                                                                                            rootLayout,
                                                                                            ivIconImage,
                                                                                            ivIconTestImage,
                                                                                            llContentStats,
                                                                                            llLiveStats,
                                                                                            mCardView,
                                                                                            rlVidIcon,
                                                                                            tvContentTitle,
                                                                                            tvContentType,
                                                                                            tvLive,
                                                                                            tvLiveDate,
                                                                                            tvLiveDateSubCourse,
                                                                                            tvLiveTime,
                                                                                            tvNumber,
                                                                                            tvQuestionCount,
                                                                                            tvTotalTime,
                                                                                            tvUnlock,
                                                                                            tvUnlockDynamic,
                                                                                            tvUnlockLive,
                                                                                            tvViewed
                                                                                        );
                                                                                        ContentViewHolder holder = new ContentViewHolder(rootLayout);
                                                                                        holder.binding = binding;
                                                                                        return holder;
                                                                                    }
                                                                                    // Reached only when tvViewed is missing. Each else
                                                                                    // below records the ID of the view whose lookup
                                                                                    // failed at that depth.
                                                                                    i = itvViewed;
                                                                                } else {
                                                                                    i = itvUnlockLive;
                                                                                }
                                                                            } else {
                                                                                i = itvUnlockDynamic;
                                                                            }
                                                                        } else {
                                                                            i = itvUnlock;
                                                                        }
                                                                    } else {
                                                                        i = itvTotalTime;
                                                                    }
                                                                } else {
                                                                    i = itvQuestionCount;
                                                                }
                                                            } else {
                                                                i = itvPremium;
                                                            }
                                                        } else {
                                                            i = itvNumber;
                                                        }
                                                    } else {
                                                        i = itvLiveTime;
                                                    }
                                                } else {
                                                    i = itvLiveDateSubCourse;
                                                }
                                            } else {
                                                i = itvLiveDate;
                                            }
                                        } else {
                                            i = itvLive;
                                        }
                                    } else {
                                        i = itvContentType;
                                    }
                                } else {
                                    i = itvContentTitle;
                                }
                            } else {
                                i = irlVidIcon;
                            }
                        } else {
                            i = imCardView;
                        }
                    } else {
                        i = illLiveStats;
                    }
                } else {
                    i = illContentStats;
                }
            } else {
                i = iivIconTestImage;
            }
        } else {
            i = iivIconImage;
        }
        // getResourceName turns the stored ID into its resource name, so the message names the
        // missing view rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final Filter getFilter() {
        // A new ContentFilter is made on each call and reads allItems from this adapter. An empty
        // constraint restores the full list. Otherwise, type-2 items match when their completion
        // flag as 0 or 1 equals the constraint parsed as an integer, and other items match when
        // their viewed status equals it. For example, constraint 1 keeps completed tests and items
        // whose viewed status is 1. A non-numeric constraint throws once a type-2 item is reached.
        return new ContentFilter(this);
    }
}

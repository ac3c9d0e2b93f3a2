package com.valmerix.viewPagerLooping;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.R;
import com.valmerix.adapter.RowHolder;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.BannerAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Pages of the learn screen's banner pager. An image banner shows its image; the "custom" page
 * invites to the enrolled category's courses and the "countdown" page counts the days to the exam
 * date the user set. A tap reports the page position to bannerClickCallback.
 */
public final class NewBannersPagerAdapter extends PagerAdapter {
    public final ArrayList<BannerAd> bannerList = new ArrayList<>();
    public final Activity activity;
    public final SharedPreferences preferences;
    public final String catId;
    public ItemClickCallback bannerClickCallback;

    public NewBannersPagerAdapter(Activity activity, SharedPreferences preferences, String catId) {
        this.activity = activity;
        this.preferences = preferences;
        this.catId = catId;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt when the list is refilled.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = RowHolder.inflate(container, R.layout.item_banner_page);
        RowHolder holder = new RowHolder(page);
        BannerAd banner = bannerList.get(position);
        String type = banner.getType();
        if ("countdown".equals(type) || "custom".equals(type)) {
            holder.ivImage.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText("countdown".equals(type) ? countdownText() : customText());
        } else {
            holder.image(banner.getImage());
        }
        page.setOnClickListener(v -> {
            if (bannerClickCallback != null) {
                bannerClickCallback.onItemClick(position, v);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private String customText() {
        String catName = preferences.getString("catName", "");
        return TextUtils.isEmpty(catName) ? activity.getString(R.string.explore) : "Explore all courses for " + catName;
    }

    /** Days left to EXAMDATE ("yyyy-MM-dd HH:mm"); without a date, a prompt to set one. */
    private String countdownText() {
        String examDate = preferences.getString("EXAMDATE", "");
        String examName = preferences.getString("EXAMNAME", "your exam");
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(examDate);
            long days = TimeUnit.MILLISECONDS.toDays(date.getTime() - System.currentTimeMillis());
            if (days >= 0) {
                return days + (days == 1 ? " day" : " days") + " left for " + examName;
            }
        } catch (Exception ignored) {
            // No usable date: the prompt below.
        }
        return "Set your exam date and count down the days";
    }
}

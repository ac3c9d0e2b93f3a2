package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.R;
import com.valmerix.datamodels.SliderItem;

import java.util.List;

/**
 * The onboarding slides: picture, headline and text on each page. A tap on a page goes to the
 * listener.
 */
public final class SliderPagerAdapter extends PagerAdapter {
    public interface SliderPageListener {
        default void onPageClick(int position) {
        }
    }

    public final Activity activity;
    public final List<SliderItem> items;
    public final SliderPageListener listener;

    public SliderPagerAdapter(Activity activity, List<SliderItem> items, SliderPageListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = RowHolder.inflate(container, R.layout.item_slider_page);
        RowHolder holder = new RowHolder(page);
        SliderItem item = items.get(position);
        holder.ivImage.setImageResource(item.getImage());
        holder.bind(item.getTitle(), item.getSubtitle());
        page.setOnClickListener(v -> listener.onPageClick(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

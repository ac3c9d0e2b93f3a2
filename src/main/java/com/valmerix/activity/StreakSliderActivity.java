package com.valmerix.activity;

import com.valmerix.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


/**
 * Shows a fixed set of streak slides in a ViewPager; each page is inflated from one layout
 * resource when the pager asks for it.
 */
public class StreakSliderActivity extends BaseActivity {

    public ViewPager pager;
    public int[] slideLayouts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streak_slider);

        pager = (ViewPager) findViewById(R.id.viewPager);

        // Order here is page order; the adapter count is this array's length, so adding a layout
        // adds a page.
        slideLayouts = new int[]{
                R.layout.streak_slide_1,
                R.layout.streak_slide_2,
                R.layout.streak_slide_3
        };

        SlidePagerAdapter adapter = new SlidePagerAdapter();
        pager.setAdapter(adapter);
    }

    public final class SlidePagerAdapter extends PagerAdapter {
        // number of slides
        @Override
        public final int getCount() {
            return slideLayouts.length;
        }

        // whether the page view is the given key object
        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own root view, since instantiateItem returns the inflated view
            // itself.
            return view == object;
        }

        // inflates the slide at the position and adds it to the container
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(slideLayouts[position], container, false);
            // Inflated with attachToRoot false and then added by hand, so the view is not added
            // twice and can be returned as the page key.
            container.addView(view);
            return view;
        }

        // removes the page view from the container
        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView from instantiateItem; the key object is always the page view.
            container.removeView((View) object);
        }
    }
}

/*
 * Full-screen gallery for a list of image URLs passed as the image_list extra. onCreate binds the
 * views by hand and sets an adapter that inflates one page per URL, loads it with Picasso and adds
 * pinch-to-zoom. A row of dot indicators is kept in step with the pager through updateDots, and
 * each page change rebuilds all dots and highlights the one for the selected page.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Course.CourseClickListener;
import com.valmerix.customViews.pinchtozoom.PinchZoomListener;
import com.valmerix.databinding.ActivityImageViewerBinding;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageViewerActivity extends AppCompatActivity {

    /**
     * Page whose dot is highlighted when the screen first opens.
     */
    public static final int INITIAL_INDEX = 0;
    public ArrayList<String> imageUrls;
    public ActivityImageViewerBinding binding;
    /**
     * Right padding between dots in pixels, converted from 5dp in onCreate.
     */
    public int dotSpacing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_image_viewer, null, false);
        // Bind the views by hand, failing on the first one that is missing
        int missingId = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(root, missingId);
        if (ivClose != null) {
            missingId = R.id.layoutDots;
            LinearLayout layoutDots = ViewBindings.findChildViewById(root, missingId);
            if (layoutDots != null) {
                missingId = R.id.view_pager;
                ViewPager viewPager = ViewBindings.findChildViewById(root, missingId);
                if (viewPager != null) {
                    // The inflated root must be a LinearLayout, or this cast throws.
                    LinearLayout rootLayout = (LinearLayout) root;
                    binding = new ActivityImageViewerBinding(rootLayout, ivClose, layoutDots, viewPager);
                    setContentView(rootLayout);

                    dotSpacing = AppUtils.dpToPx(5);
                    imageUrls = getIntent().getStringArrayListExtra("image_list");

                    binding.ivClose.setOnClickListener(new CourseClickListener(this, 3));

                    // Initialize ViewPager and adapter
                    ((ViewPager) binding.viewPager).setAdapter(new ImageViewPagerAdapter(this, imageUrls));
                    ((ViewPager) binding.viewPager).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public final void onPageSelected(int position) {
                            updateDots(position);
                        }

                    });
                    // Called directly because the page change listener does not fire for the page
                    // that is current when it is added.
                    updateDots(INITIAL_INDEX);
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class ImageViewPagerAdapter extends PagerAdapter {

        public final Context context;
        public final ArrayList<String> imageList;

        public ImageViewPagerAdapter(Context context, ArrayList<String> imageList) {
            this.context = context;
            this.imageList = imageList;
        }

        @Override
        public final int getCount() {
            // A missing image_list extra gives a pager with no pages rather than a crash here.
            return imageList == null ? 0 : imageList.size();
        }

        @Override
        public final void destroyItem(ViewGroup view, int position, Object object) {
            // Removes the page view that instantiateItem added and returned.
            view.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own view, so identity comparison is enough.
            return view == object;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final Object instantiateItem(ViewGroup view, int position) {
            // Inflated without attaching so that it can be added to the container explicitly below
            // and returned as the page's key object.
            View itemView = LayoutInflater.from(ImageViewerActivity.this).inflate(R.layout.item_full_image, view, false);

            ImageView imageView = itemView.findViewById(R.id.ivImage);
            ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);

            // Load image using Picasso with callback
            view.addView(itemView);
            Picasso.get().load(imageList.get(position)).into(imageView, new PicassoImageCallback(progressBar));

            // Enable pinch to zoom
            try {
                // Any exception while setting up pinch zoom is ignored, leaving the image shown
                // without zoom.
                PinchZoomListener pinchZoom = new PinchZoomListener(context);
                pinchZoom.maxZoom = 4f;
                imageView.setOnTouchListener(pinchZoom);
            }
            catch(Exception ignored){}
            return itemView;
        }
    }

    /**
     * Rebuilds the indicator row from scratch: one bullet TextView per URL, all gray, then the
     * selected one white. For example, with three URLs and position 1, three gray dots are added
     * and the second is recolored white.
     */
    public final void updateDots(int position) {
        TextView[] dots = new TextView[imageUrls.size()];

        ((LinearLayout) binding.layoutDots).removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            androidx.appcompat.widget.P.m(CommonUtil.Companion, "&#8226;", dots[i]);
            // Unit 2 is scaled pixels, so the dot size follows the user's font scale.
            dots[i].setTextSize(2, 30);
            dots[i].setTextColor(ContextCompat.getColor(this, R.color.gray_dark));
            dots[i].setPadding(0, 0, dotSpacing, 0);
            ((LinearLayout) binding.layoutDots).addView(dots[i]);
        }

        // An empty list adds no dots, and this guard avoids indexing into an empty array.
        if (dots.length > 0) {
            dots[position].setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }
}

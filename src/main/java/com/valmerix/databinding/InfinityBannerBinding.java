/*
 * Binds a banner layout whose root is a scroll view, checking each required child before it builds
 * the holder. bind looks the children up one id at a time and returns a filled binding only when
 * all of them are present; otherwise it throws, naming the first missing id. getRoot and
 * getTvBannerText then hand out the stored views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class InfinityBannerBinding implements ViewBinding {
    public final ImageView infinityImage;
    public final RelativeLayout infinityBanner;
    public final ScrollView rootView;
    /**
     * Refers to the same ScrollView object as rootView, because bind passes the root for both.
     */
    public final ScrollView scrollView;
    public final TextView laterText;
    public final TextView mainText;
    public final TextView subText;

    public InfinityBannerBinding(ScrollView scrollView, ImageView imageView, RelativeLayout relativeLayout, ScrollView scrollView2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = scrollView;
        this.infinityImage = imageView;
        this.infinityBanner = relativeLayout;
        this.scrollView = scrollView2;
        this.laterText = textView;
        this.mainText = textView2;
        this.subText = textView3;
    }

    public static InfinityBannerBinding bind(View view) {
        // i always holds the id last tried, so when a lookup returns null the throw below names
        // that id's resource. For example, if ivInfinityImage exists but rlInfinityBanner does
        // not, the message ends with the rlInfinityBanner resource name.
        int i = R.id.ivInfinityImage;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.rlInfinityBanner;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                // Reached only after the image and layout were found; it throws ClassCastException
                // if the root is not a ScrollView.
                ScrollView scrollView = (ScrollView) view;
                i = R.id.tvGetInfinityBanner;
                // tvGetInfinityBanner must exist for binding to succeed, but it is not kept in a
                // field.
                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.tvLater;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvMainText;
                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tvSubText;
                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                return new InfinityBannerBinding(scrollView, imageView, relativeLayout, scrollView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /** The full-screen banner's main line. */
    public TextView getTvBannerText() {
        return mainText;
    }
}

/*
 * Holds the views of a list layout: a root LinearLayout, an icon, a ListView, a divider, two text
 * views and two child bindings. The constructor stores each unchanged, with no lookup or null
 * check.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    /**
     * courseItem and couponCode are child bindings, and the views inside them are reached through
     * their own fields.
     */
    public final CourseItemBinding courseItem;
    public final CouponCodeBinding couponCode;
    public final ListView listView;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;

    public ListLayoutBinding(LinearLayout linearLayout, ImageView imageView, CourseItemBinding courseItemBinding, CouponCodeBinding couponCodeBinding, ListView listView2, View view, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;
        this.iconImage = imageView;
        this.courseItem = courseItemBinding;
        this.couponCode = couponCodeBinding;
        this.listView = listView2;
        this.divider = view;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout given as the first constructor argument.
        return this.rootLayout;
    }
}

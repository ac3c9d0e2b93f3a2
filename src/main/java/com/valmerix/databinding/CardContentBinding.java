/*
 * Holds the views of a card row: a LinearLayout root, left and right column layouts, an image, a
 * title and a subtitle. The constructor only stores the references it is given, and getRoot
 * returns the root for the caller to attach.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull public final LinearLayout leftLayout;
    @NonNull public final LinearLayout rightLayout;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;

    public CardContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView imageView;

}

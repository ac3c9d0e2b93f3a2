package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c;
import androidx.recyclerview.widget.RecyclerView;

/** The group chat screen's data-binding base, as GroupChatBinding (which nothing creates) names it. */
public abstract class GroupChatBindingBase extends c {
    public GroupChatBindingBase(View view, ImageView ivBackButton2, ImageView ivSearch2, NoInternetBinding placeHolder, RecyclerView rvGroupChat, View transOverlay, TextView tvSearchPrompt) {
        super(view);
    }
}

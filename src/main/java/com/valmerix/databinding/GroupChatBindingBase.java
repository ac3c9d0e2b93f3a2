package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c;
import androidx.recyclerview.widget.RecyclerView;

/** Data-binding base for the group chat screen; the subclass supplies the dirty-flag logic. */
public abstract class GroupChatBindingBase extends c {
    public final ImageView ivBackButton2;
    public final ImageView ivSearch2;
    public final NoInternetBinding placeHolder;
    public final RecyclerView rvGroupChat;
    public final View transOverlay;
    public final TextView tvSearchPrompt;

    public GroupChatBindingBase(View view, ImageView ivBackButton2, ImageView ivSearch2, NoInternetBinding placeHolder, RecyclerView rvGroupChat, View transOverlay, TextView tvSearchPrompt) {
        super(view);
        this.ivBackButton2 = ivBackButton2;
        this.ivSearch2 = ivSearch2;
        this.placeHolder = placeHolder;
        this.rvGroupChat = rvGroupChat;
        this.transOverlay = transOverlay;
        this.tvSearchPrompt = tvSearchPrompt;
    }
}

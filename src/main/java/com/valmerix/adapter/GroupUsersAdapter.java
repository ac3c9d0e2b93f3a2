/*
 * Binds a RecyclerView of group members, where each row shows the member's image, name and an
 * admin label. On every bind the stored user profile is read from shared preferences and parsed
 * with Gson. Its user id decides whether tapping a name opens a context menu through
 * ContextMenuClickListener or does nothing.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.GroupChatContactBinding;
import com.valmerix.datamodels.GroupUsersData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserProfileTypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public final class GroupUsersAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<GroupUsersData.GroupUser> items;
    public ItemOwner listener;

    public interface ItemOwner {
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Ids are just adapter positions, so they do not follow an item when the list changes.
     */
    @Override
    public final long getItemId(int itemId) {
        return (long) itemId;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {

        ItemHolder holder = (ItemHolder) holder1;
        // With an empty list nothing is bound, leaving the recycled row as it was.
        if (items == null || items.isEmpty()) {
            return;
        }

        // The image is loaded only when there is an activity and the member has an image value;
        // otherwise the row keeps whatever image it last held.
        if (activity != null && !TextUtils.isEmpty(items.get(position).getImage())) {
            CommonUtil.Companion companion = CommonUtil.Companion;
            companion.getClass();
            CommonUtil.Companion.loadImage(activity, (ImageView) holder.binding.userImage, items.get(position).getImage(), items.get(position).getImage(), "u", true);
        }
        ((TextView) holder.binding.userNameText).setText(items.get(position).getName());
        if (items.get(position).isAdmin()) {
            ((TextView) holder.binding.adminText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.binding.adminText).setVisibility(View.GONE);
        }
        SharedPreferences sPref = null;
        if (activity != null) {
            sPref = activity.getSharedPreferences("com.valmerix.ukpscuser_data", 0);
        }
        UserProfile userData = null;
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        Gson gson = builder.create();
        String json = null;
        if (sPref != null) {
            json = sPref.getString("prefs_user_data", "");
        }
        // An absent preferences file or an empty stored string leaves userData null.
        if (!TextUtils.isEmpty(json)) {
            userData = gson.fromJson(json, new UserProfileTypeToken().getType());
        }

        // A missing profile counts as user id 0, so every member with a non-zero id gets the
        // context-menu listener. Tapping one's own name clears the listener and closes any open
        // context menu.
        if ((userData != null ? userData.getUserId() : 0) != items.get(position).getUserId()) {
            ((TextView) holder.binding.userNameText).setOnClickListener(new ContextMenuClickListener(this, holder));
        } else {
            ((TextView) holder.binding.userNameText).setOnClickListener(null);
            activity.closeContextMenu();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        GroupChatContactBinding binding = GroupChatContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        ItemHolder itemHolder = new ItemHolder((LinearLayout) binding.rootLayout);
        // The binding is kept on the holder so onBindViewHolder can reach the row's views without
        // looking them up.
        itemHolder.binding = binding;
        return itemHolder;
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public GroupChatContactBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}

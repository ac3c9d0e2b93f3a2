/*
 * Lists members of a group chat with an avatar, a name and an admin badge. Each bind reads the
 * signed-in user's profile from SharedPreferences as JSON, and each row whose user id differs from
 * it gets a BlockedUserMenuClickListener on the name. activity and users are public fields to
 * assign before binding, and users must be non-null for getItemCount.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.databinding.GroupChatContactBinding;
import com.valmerix.datamodels.GroupUsersData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserProfileTypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class UserAdapter extends RecyclerView.Adapter
{
    public ArrayList<GroupUsersData.GroupUser> users;

    public interface UserSelectionListener {
    }

    public Activity activity;
    public UserSelectionListener listener;

    public static final class UserViewHolder extends RecyclerView.ViewHolder
    {
        public GroupChatContactBinding binding;
        public UserViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        GroupChatContactBinding viewBinding = GroupChatContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        UserViewHolder holder = new UserViewHolder((LinearLayout) viewBinding.root);
        holder.binding = viewBinding;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserViewHolder holder = (UserViewHolder) viewHolder;
        if (users != null && !users.isEmpty()) {
            if (this.activity != null && !TextUtils.isEmpty(users.get(position).getImageUrl())) {
                // Spaces in the URL become "+", e.g. "a b.png" loads as "a+b.png"; the placeholder
                // shows until the image arrives.
                RequestCreator requestCreator = Picasso.get().load(users.get(position).getImageUrl().replace(" ", "+"));
                requestCreator.noFade();
                requestCreator.placeholder(DrawableResources.user_icon_placeholder);
                requestCreator.into((ImageView) holder.binding.userImage, null);
            }
            ((TextView) holder.binding.userNameText).setText(users.get(position).getName());
            // Badge visibility is set both ways because holders are recycled between admins and
            // members.
            if (users.get(position).isAdmin()) {
                ((TextView) holder.binding.adminText).setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder.binding.adminText).setVisibility(View.GONE);
            }
            SharedPreferences prefs = null;
            if (this.activity != null) {
                // Mode 0 is Context.MODE_PRIVATE; the profile JSON is stored under prefs_user_data
                // and is read fresh on every bind.
                prefs = this.activity.getSharedPreferences("com.valmerix.ukpscuser_data", 0);
            }
            // A lenient Gson accepts slightly malformed JSON, and the type token supplies the
            // UserProfile type to parse into.
            Gson gson = new GsonBuilder().setLenient().create();
            UserProfile mUserProfileDataMain = null;
            String json = null;
            if (prefs != null) {
                json = prefs.getString("prefs_user_data", "");
            }
            if (!TextUtils.isEmpty(json)) {
                mUserProfileDataMain = (UserProfile) gson.fromJson(json, new UserProfileTypeToken().getType());
            }
            // With no stored profile userId stays 0, so each row whose user id is not 0 gets the
            // menu listener.
            long userId = 0L;
            if (mUserProfileDataMain != null) {
                userId = mUserProfileDataMain.getUserId();
            }
            if (userId != users.get(position).getUserId()) {
                ((TextView) holder.binding.userNameText).setOnClickListener(new BlockedUserMenuClickListener(this, holder));
            } else {
                // The signed-in user's own row gets no new listener; instead any open context menu
                // of the activity is closed.
                this.activity.closeContextMenu();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}

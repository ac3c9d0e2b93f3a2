package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.HashMap;
import java.util.List;

/**
 * Earlier messages of a group chat, one row each, with a last row inviting friends: a tap on it
 * fetches the user's coupon code and shares the app with it.
 */
public final class GroupChatHistoryAdapter extends RowAdapter {
    public final Activity activity;
    public final List<String> messages;
    public final SharedPreferences prefs;

    /** Asks the server for the user's coupon code; the answer is shared by CouponShareResolver. */
    public static final class ShareInviteClickListener implements View.OnClickListener {
        public final GroupChatHistoryAdapter adapter;

        public ShareInviteClickListener(GroupChatHistoryAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View view) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", new UserCacheManager(adapter.activity).getToken());
            params.put("apiKey", "YOUR_API_KEY");
            RestClient.getApiService().getUserSpecificCouponCode(params).enqueue(new CouponShareResolver(this, adapter.activity));
        }
    }

    public GroupChatHistoryAdapter(Activity activity, List<String> messages) {
        this.activity = activity;
        this.messages = messages;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    protected List<?> rows() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.image(null);
        if (position == messages.size()) {
            holder.bind("Learning is more fun together", null);
            holder.action("Invite friends");
            holder.itemView.setOnClickListener(new ShareInviteClickListener(this));
            return;
        }
        holder.bind(messages.get(position), null);
        holder.action(null);
        holder.itemView.setOnClickListener(null);
    }
}

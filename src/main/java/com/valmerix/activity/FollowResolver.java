package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Follow / unfollow on another user's profile: once the server accepts it, "Following" becomes
 * "Follow", and "Follow" or "Follow back" becomes "Following".
 */
public final class FollowResolver extends ResponseResolver<String> {
    public final NewProfileActivity activity;

    public FollowResolver(NewProfileActivity activity, NewProfileActivity context, String params) {
        super(context, "FollowUnFollow", params);
        this.activity = activity;
    }

    @Override
    public void success(String response) {
        if (activity.binding.tvFollow.getText().toString().equalsIgnoreCase(activity.getString(R.string.following))) {
            activity.binding.tvFollow.setText(R.string.follow);
        } else {
            activity.binding.tvFollow.setText(R.string.following);
        }
    }
}

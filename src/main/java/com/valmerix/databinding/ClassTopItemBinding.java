/*
 * Binds one row of the class top list, which shows a user's image, rank, score and name. inflate
 * inflates the row against a RecyclerView parent without attaching it and throws if any of the
 * four child views is missing. The constructor also copies each view into a second field name, and
 * copies rootView into root, so both names reach the same view objects.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class ClassTopItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvUserName;
    /**
     * Alias fields, set from the same references as the fields above them: userImage is
     * ivUserImage, userNameText is tvUserName, rankText is tvRank, scoreText is tvScore.
     */
    public final ImageView userImage;
    public final TextView userNameText;
    public final TextView rankText;
    public final TextView scoreText;
    public final android.view.View root;

    public ClassTopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserImage, @NonNull TextView tvRank, @NonNull TextView tvScore, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserImage = ivUserImage;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
        // The aliases copy references, so no second lookup is done and each pair stays identical.
        this.userImage = ivUserImage;
        this.userNameText = tvUserName;
        this.rankText = tvRank;
        this.scoreText = tvScore;
        this.root = this.rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassTopItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull RecyclerView parent) {
        // attachToRoot is false, so the parent only supplies layout params; the RecyclerView adds
        // the row itself when the adapter returns it.
        View rootView = inflater.inflate(R.layout.item_class_top_list, parent, false);
        // id holds the id of the lookup in progress, so the exception below names the first absent
        // view. For example, if tvScore is missing the message names tvScore.
        int id = R.id.ivUserImage;
        ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
        if (ivUserImage != null) {
            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank != null) {
                id = R.id.tvScore;
                TextView tvScore = ViewBindings.findChildViewById(rootView, id);
                if (tvScore != null) {
                    id = R.id.tvUserName;
                    TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                    if (tvUserName != null) {
                        return new ClassTopItemBinding((LinearLayout) rootView, ivUserImage, tvRank, tvScore, tvUserName);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the readable name of the
        // stored id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload for callers that hold a plain ViewGroup. It casts to RecyclerView, so any other
     * parent class throws ClassCastException.
     */
    public static ClassTopItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        return inflate(inflater, (androidx.recyclerview.widget.RecyclerView) parent);
    }
}

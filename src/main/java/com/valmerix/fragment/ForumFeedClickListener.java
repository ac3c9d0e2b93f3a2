/*
 * Opens the forum screen on its feed view when the bound view is clicked, starting it from the
 * host fragment with the screenName extra set to "feed".
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.ForumActivity1;

public final class ForumFeedClickListener implements View.OnClickListener {
    public final MyQuestionsFragment forumHostFragment;

    public ForumFeedClickListener(MyQuestionsFragment forumHostFragment) {
        this.forumHostFragment = forumHostFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = forumHostFragment;
        fragment.startActivity(new Intent(fragment.getActivity(), ForumActivity1.class).putExtra("screenName", "feed"));
    }
}

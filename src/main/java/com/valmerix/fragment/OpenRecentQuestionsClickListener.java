/*
 * Opens DiscusQuestionsActivity with the extras showrecent and IsOpenQuestion both set to true.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.ui.activities.DiscusQuestionsActivity;

public final class OpenRecentQuestionsClickListener implements View.OnClickListener {
    public final MyUpvotesFragment fragment;

    public OpenRecentQuestionsClickListener(MyUpvotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // getActivity() is dereferenced, so the fragment must be attached when the click happens.
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), DiscusQuestionsActivity.class).putExtra("showrecent", true).putExtra("IsOpenQuestion", true));
    }
}

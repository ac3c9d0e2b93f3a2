package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.ui.activities.DiscusQuestionsActivity;

/**
 * "View recent questions" on the empty My Answers tab: opens the recent questions to answer.
 */
public final class RecentQuestionsClickListener implements View.OnClickListener {
    public final MyAnswersFragment fragment;

    public RecentQuestionsClickListener(MyAnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), DiscusQuestionsActivity.class)
                .putExtra("showrecent", true).putExtra("IsOpenQuestion", true));
    }
}

/*
 * Handles the Get_Recent_UnAnsweredQuestionsListWith_CatId reply for an AnswerFragment, appending
 * questions to its list and updating the NoInternetBinding placeholder views. Both callbacks call
 * progressWheel.c() and then hide the wheel. Received items with view type 0 get a layout type
 * that depends on whether they carry an image URL before they are added.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecentUnansweredResolver extends ResponseResolver<ArrayList<TimelineItem>> {
    public final AnswerFragment fragment;

    public RecentUnansweredResolver(AnswerFragment answerFragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "Get_Recent_UnAnsweredQuestionsListWith_CatId", params);
        this.fragment = answerFragment;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError error) {
        AnswerFragment answerFragment = this.fragment;
        ArrayList<TimelineItem> arrayList = answerFragment.questions;
        // With nothing listed yet the placeholder reports the failure; if questions already has
        // items, rootAlias is hidden and the list stays on screen.
        if (arrayList == null || arrayList.size() == 0) {
            // error.c() true shows llNoInternet; otherwise error.a() goes to tvPlaceholder and
            // llNoInternet is hidden.
            if (error.c()) {
                ((NoInternetBinding) answerFragment.binding.content).llNoInternet.setVisibility(0);
            } else {
                ((NoInternetBinding) answerFragment.binding.content).tvPlaceholder.setText(error.a());
                ((NoInternetBinding) answerFragment.binding.content).llNoInternet.setVisibility(8);
            }
        } else {
            ((NoInternetBinding) answerFragment.binding.content).rootAlias.setVisibility(8);
        }
        ((NoInternetBinding) answerFragment.binding.content).progressWheel.c();
        ((NoInternetBinding) answerFragment.binding.content).progressWheel.setVisibility(8);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ArrayList<TimelineItem> arrayList) {
        AnswerFragment answerFragment = this.fragment;
        ((NoInternetBinding) answerFragment.binding.content).progressWheel.c();
        ((NoInternetBinding) answerFragment.binding.content).progressWheel.setVisibility(8);
        // An empty reply only sets the nothing_here_yet placeholder text, leaving questions and
        // rootAlias untouched.
        if (arrayList.size() != 0) {
            Iterator<TimelineItem> it = arrayList.iterator();
            while (it.hasNext()) {
                TimelineItem next = it.next();
                // Only type 0 is rewritten: no image URL gives 18 and any URL gives 20, so an item
                // with an empty URL becomes 18; other types pass through.
                if (next.getViewType() == 0) {
                    if (TextUtils.isEmpty(next.getImageUrl())) {
                        next.setViewType(18);
                    } else {
                        next.setViewType(20);
                    }
                }
            }
            // Appends rather than replaces, so earlier questions stay ahead of the new batch.
            answerFragment.questions.addAll(arrayList);
            String str = answerFragment.questions.size() + "";
            answerFragment.adapter.notifyDataSetChanged();
            ((NoInternetBinding) answerFragment.binding.content).rootAlias.setVisibility(8);
            return;
        }
        ((NoInternetBinding) answerFragment.binding.content).tvPlaceholder.setText(R.string.nothing_here_yet);
    }
}

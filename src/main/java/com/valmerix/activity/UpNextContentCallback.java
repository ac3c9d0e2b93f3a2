package com.valmerix.activity;

import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The course's content around a finished test, fetched when the result screen came without it: the
 * test's place in it decides the "next" bar.
 */
public final class UpNextContentCallback extends ResponseResolver<ArrayList<ContentPageList>> {
    public final TestResultActivity activity;

    public UpNextContentCallback(TestResultActivity activity, TestResultActivity context, String request) {
        super(context, false, false, "GetUpNextContent", request);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<ContentPageList> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        activity.contentList = data;
        activity.position = -1;
        for (int i = 0; i < data.size(); i++) {
            String id = data.get(i).getQuizId();
            if (id != null && (id.equals(activity.quizId) || id.equals(activity.contentId))) {
                activity.position = i;
                break;
            }
        }
        activity.updateNextQuizButton();
    }

    @Override
    public void onError(APIError error) {
    }
}

/*
 * Receives the test list returned by the request tagged Class_GetTestList and stores it in the
 * questions LiveData of the LeaderBoardViewModel passed in, so observers of that LiveData get it.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.QuestionModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class TestListCallback extends ResponseResolver<ArrayList<QuestionModel>> {
    public final LeaderBoardViewModel viewModel;

    public TestListCallback(LeaderBoardViewModel leaderBoardViewModel, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, false, true, "Class_GetTestList", apiParam);
        this.viewModel = leaderBoardViewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ArrayList<QuestionModel> arrayList) {
        // A null or empty list is passed on unchanged, and observers decide what to show for it.
        this.viewModel.questions.setValue(arrayList);
    }
}

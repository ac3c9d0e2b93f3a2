/*
 * Receives the class list returned by the request tagged Class_CommonTest and publishes it on the
 * classes LiveData of the LeaderBoardViewModel passed in, so every observer of that LiveData gets
 * the list.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ClassInfo;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class CommonTestCallback extends ResponseResolver<ArrayList<ClassInfo>> {
    public final LeaderBoardViewModel viewModel;

    public CommonTestCallback(LeaderBoardViewModel leaderBoardViewModel, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, false, true, "Class_CommonTest", apiParam);
        this.viewModel = leaderBoardViewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ArrayList<ClassInfo> arrayList) {
        // setValue replaces any earlier list, notifies active observers and must run on the main
        // thread.
        this.viewModel.classes.setValue(arrayList);
    }
}

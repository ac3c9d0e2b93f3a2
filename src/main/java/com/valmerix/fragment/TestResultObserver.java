/*
 * Observes test results for AnalysisFragment. A non-null response with tests draws the graph and
 * caches the list as JSON under "Test_AllResult". A null response loads that cache and draws it
 * through a type 0 TestGraphOrUpNextObserver.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class TestResultObserver implements Observer {
    public final AnalysisFragment parentFragment;
    private TestGraphOrUpNextObserver cachedResultObserver;

    public TestResultObserver(AnalysisFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public final void onChanged(Object result) {
        CommonResponse response = (CommonResponse) result;
        AnalysisFragment analysisFragment = parentFragment;
        if (response != null) {
            // A detached fragment, or a missing or empty test list, leaves both the graph and the
            // cache untouched.
            if (analysisFragment.getActivity() != null && analysisFragment.isAdded()) {
                ArrayList<Test> testList = response.test;
                if (testList == null || testList.isEmpty()) {
                    return;
                }
                AnalysisFragment.showTestGraph(analysisFragment, response.test);

                FragmentActivity activity = analysisFragment.requireActivity();
                String json = new Gson().toJson(response.test);
                // This key must match the one passed to loadCachedResponse below, or the
                // null-response fallback finds nothing.
                CommonUtil.Companion.saveCachedResponse(activity, "Test_AllResult", json);
            }
        } else {
            // On a null response, the cached list is loaded and drawn through
            // TestGraphOrUpNextObserver type 0, which reaches this fragment through this observer.
            analysisFragment.discussViewModel.loadCachedResponse("Test_AllResult");
            // One observer instance is reused so that repeated null responses register the same
            // observer. LiveData ignores a repeat observe with the same observer and owner, which
            // avoids duplicate drawing.
            if (cachedResultObserver == null) {
                cachedResultObserver = new TestGraphOrUpNextObserver(this, 0);
            }
            analysisFragment.discussViewModel.allTestResults.observe(
                    analysisFragment,
                    cachedResultObserver);
        }
    }
}

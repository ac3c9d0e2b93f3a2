/*
 * One handler class serves three fragments through three interfaces, and each method casts the
 * stored fragment to the type it needs. As a chart fill formatter it places the fill line at a
 * value read from AnalysisFragment's left axis. As an item click listener it starts the tapped
 * test from SearchAllFragment's results by calling startQuiz and handing the reply to
 * StartQuizCallback. As an RxJava consumer it logs an error event on UnAttemptedTestFragment.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class SearchTestsItemHandler implements io.reactivex.rxjava3.functions.Consumer, com.github.mikephil.charting.formatter.IFillFormatter, com.valmerix.callback.ItemClickListener {
    public final Fragment fragment;

    public SearchTestsItemHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.github.mikephil.charting.formatter.IFillFormatter
    public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
        return ((AnalysisFragment) this.fragment).binding.lineChart.getAxisLeft().F;
    }

    @Override // com.valmerix.callback.ItemClickListener
    public void onItemClick(int i, View view) {
        SearchAllFragment searchAllFragment = (SearchAllFragment) this.fragment;
        // Clicks on a detached fragment are ignored.
        if (searchAllFragment.isAdded()) {
            searchAllFragment.analytics.logEvent("SearchScr_tests", null);
            Test test = searchAllFragment.testList.get(i);
            String guid = test.getQuizId();
            String courseGuid = test.getCourseId();
            // The loading dialog opens before the request is sent.
            ProgressDialogHelper.showDefaultLoading(searchAllFragment.getActivity());
            // Without an activity the token is an empty string.
            String token = searchAllFragment.getActivity() != null ? new UserCacheManager(searchAllFragment.getActivity()).getToken() : "";
            CommonParams.Builder builder = androidx.compose.material3.a.e("apiKey", "YOUR_API_KEY", "token", token);
            builder.add(guid, "quizId");
            builder.add("", "quizguid");
            // An empty or null course id is sent as "-1".
            builder.add(!TextUtils.isEmpty(courseGuid) ? courseGuid : "-1", "CourseID");
            CommonParams params = androidx.compose.animation.core.m0.m(builder, "sourceUrl", searchAllFragment.sourceUrl, builder);
            // The callback receives the params string and both ids from this click.
            RestClient.getApiService().startQuiz(params.getMap()).enqueue(new StartQuizCallback(searchAllFragment, searchAllFragment.getActivity(), params.toString(), guid, courseGuid));
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) throws Throwable {
        Throwable th = (Throwable) obj;
        ((UnAttemptedTestFragment) this.fragment).analytics.logEvent("Er_atmptTest", null);
    }
}

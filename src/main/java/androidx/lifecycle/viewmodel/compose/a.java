package androidx.lifecycle.viewmodel.compose;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.util.CourseNavigator;

/** Opens the popular test that was tapped. */
public final class a implements ItemClickCallback {
    public final RecommendedDocFragment fragment;
    public final RecommendationsResponse listData;

    public a(RecommendedDocFragment fragment, RecommendationsResponse listData) {
        this.fragment = fragment;
        this.listData = listData;
    }

    @Override
    public void onItemClick(int position, View view) {
        fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_popular_click", null);
        if (position == -1 || listData.getTests() == null || listData.getTests().isEmpty()) {
            return;
        }
        Test test = (Test) listData.getTests().get(position);
        CourseNavigator.openTest(test.getTestId(), fragment.getActivity(), test.getTestName(), test.getCourseId());
    }
}

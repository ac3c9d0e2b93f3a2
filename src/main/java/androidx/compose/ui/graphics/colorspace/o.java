package androidx.compose.ui.graphics.colorspace;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.util.CourseNavigator;

/** Opens the earlier recommended test that was tapped. */
public class o implements ItemClickCallback {
    public final Object a;

    public o(Object fragment, int kind) {
        a = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        RecommendedTestFragment fragment = (RecommendedTestFragment) a;
        if (position < 0 || position >= fragment.oldRecommendedTests.size()) {
            return;
        }
        Test test = fragment.oldRecommendedTests.get(position);
        CourseNavigator.openTest(test.getTestId(), fragment.getActivity(), test.getTestName(), test.getCourseId());
    }
}

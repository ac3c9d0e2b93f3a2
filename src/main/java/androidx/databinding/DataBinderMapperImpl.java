package androidx.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.databinding.TopDoubtsBinding;

/**
 * The mapper the data-binding compiler writes into a build, which DataBindingUtil loads by this
 * name: the binding of each layout that is bound through DataBindingUtil (the top-doubts tab's
 * fragment_top_doubt); other layouts have none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.fragment_top_doubt) {
            return null;
        }
        Object[] views = new Object[6];
        c.i0(view, views, TopDoubtsBinding.viewIdMap, true);
        return new TopDoubtsBinding(view, (NestedScrollView) views[0], EmptyStateBinding.bind((View) views[2]),
                (ProgressBar) views[5], (RecyclerView) views[4], (CardView) views[3]);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

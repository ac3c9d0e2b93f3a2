package androidx.compose.ui.node;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.activity.GroupChatActivity;
import com.valmerix.callback.VoidCallback;

/**
 * The group chat screen and its pager adapter, handed to the top-doubts tab: when the category has
 * no top doubts, the screen turns to its next tab, the group's recent discussions.
 */
public final class y implements VoidCallback {
    public final Object a;
    public final Object b;

    public y(Object activity, Object adapter) {
        a = activity;
        b = adapter;
    }

    @Override
    public void onComplete() {
        ((ViewPager) ((GroupChatActivity) a).binding.child).setCurrentItem(1);
    }
}

package androidx.fragment.app;

import androidx.core.widget.NestedScrollView;

import com.valmerix.leaderboardgroupchat.GroupChatFragment;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Shared listener on a_4: for the group chat it loads the next older page, for a payment's log
 * bundle it maps request errors, for the learn screen it follows its scrolling.
 */
@SuppressWarnings("rawtypes")
public final class Y implements Runnable, Function, NestedScrollView.OnScrollChangeListener {
    public final Object a_4;

    public Y(Object target) {
        a_4 = target;
    }

    /** Loads the next older page of the chat. */
    @Override
    public void run() {
        ((GroupChatFragment) a_4).fetchGroupChatHistory();
    }

    /** A timeout becomes an error with a readable message; other errors pass on unchanged. */
    @Override
    public Object apply(Object throwable) {
        if (throwable instanceof TimeoutException) {
            return Observable.error(new Exception("API request timed out"));
        }
        return Observable.error((Throwable) throwable);
    }

    /** The learn screen reacts to nothing while it scrolls. */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}

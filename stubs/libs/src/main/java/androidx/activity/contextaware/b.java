// Stand-in: OnContextAvailableListener (minified name b in the served library androidx.activity, over its real API)
package androidx.activity.contextaware;

import android.content.Context;

/** OnContextAvailableListener whose callback is {@link #a}. */
public interface b extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}

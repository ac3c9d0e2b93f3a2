// Stand-in: OnApplyWindowInsetsListener (minified name x in the served library androidx.core, over its real API)
package androidx.core.view;

import android.view.View;

/** OnApplyWindowInsetsListener over {@link l0}. */
public interface x {
    l0 a(View view, l0 insets);
}

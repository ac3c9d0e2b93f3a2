// Stand-in: AccessibilityViewCommand (minified name k in the served library androidx.core, over its real API)
package androidx.core.view.accessibility;

import android.view.View;

/** AccessibilityViewCommand whose action is {@link #a}. */
public interface k extends AccessibilityViewCommand {
    boolean a(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return a(view);
    }
}

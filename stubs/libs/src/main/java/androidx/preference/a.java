// Stand-in: PreferenceManager's default preferences (minified name a in the served library androidx.preference, over its real API)
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

/** PreferenceManager's default preferences. */
public final class a {
    private a() {}

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}

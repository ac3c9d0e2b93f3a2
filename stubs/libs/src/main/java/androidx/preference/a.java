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

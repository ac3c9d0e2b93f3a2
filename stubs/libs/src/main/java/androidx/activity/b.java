// Stand-in: helpers of the app: list from the end, preference counts, text, intent extras (app code the build compiled under the minified name b in the served library androidx.activity)
package androidx.activity;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

/** Small helpers of the app. */
public final class b {
    private b() {}

    /** The item that many places from the end of the list. */
    public static <T> T d(int fromEnd, List<T> list) {
        return list.get(list.size() - fromEnd);
    }

    /** Stores the count increased by the step. */
    public static void i(int count, int step, SharedPreferences.Editor editor, String key) {
        editor.putInt(key, count + step).apply();
    }

    public static String j(StringBuilder sb, String text, String suffix) {
        sb.append(text);
        sb.append(suffix);
        return sb.toString();
    }

    /** Whether the intent's text extra (or the default when it has none) equals the default. */
    public static boolean k(Intent intent, String key, String defaultValue) {
        return intent.getExtras().getString(key, defaultValue).equals(defaultValue);
    }
}

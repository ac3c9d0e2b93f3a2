// Stand-in: the app's mapping of request errors and bundle and text helpers (app code the build compiled under the minified name i0 in the served library Compose animation)
package androidx.compose.animation.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** The mapping of request errors, and small helpers. */
public final class i0<T> implements Function<Throwable, Observable<T>> {

    public i0(int kind) {
    }

    /** A timeout becomes an error with a readable message; other errors pass on unchanged. */
    @Override
    public Observable<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return Observable.error(new Exception("API request timed out"));
        }
        return Observable.error(throwable);
    }

    /** A bundle holding the text under the key. */
    public static Bundle h(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The text so far followed by the stored text (or the default). */
    public static String i(SharedPreferences preferences, String key, String defaultValue, StringBuilder sb) {
        sb.append(preferences.getString(key, defaultValue));
        return sb.toString();
    }

    /** Puts the flag in the bundle and starts a text with the prefix. */
    public static StringBuilder k(Bundle bundle, String key, boolean value, String prefix) {
        bundle.putBoolean(key, value);
        return new StringBuilder(prefix);
    }
}

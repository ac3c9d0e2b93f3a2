// Stand-in: the app's mapping of request errors and a text helper (app code the build compiled under the minified name a in the served library Compose UI)
package androidx.compose.ui.input.pointer;

import android.widget.TextView;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** The mapping of request errors, and a helper showing a value with its suffix. */
public final class a<T> implements Function<Throwable, Observable<T>> {

    public a(int kind) {
    }

    /** A timeout becomes an error with a readable message; other errors pass on unchanged. */
    @Override
    public Observable<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return Observable.error(new Exception("API request timed out"));
        }
        return Observable.error(throwable);
    }

    public static void b(Object value, String suffix, TextView textView) {
        textView.setText(value + suffix);
    }
}

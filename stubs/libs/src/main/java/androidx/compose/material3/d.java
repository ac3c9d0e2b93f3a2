// Stand-in: the app's mapping of request errors and its text, window and analytics helpers (app code the build compiled under the minified name d in the served library Compose material3)
package androidx.compose.material3;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.fragment.app.Fragment;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Small helpers of the app, its mapping of request errors, and a step of compiled composable layouts. */
public final class d<T> implements Function<Throwable, Observable<T>> {

    public d(int kind) {
    }

    /** A timeout becomes an error with a readable message; other errors pass on unchanged. */
    @Override
    public Observable<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return Observable.error(new Exception("API request timed out"));
        }
        return Observable.error(throwable);
    }

    /** The trimmed text of a field. */
    public static String f(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Shows the text in the view and starts a new text. */
    public static StringBuilder g(TextView textView, CharSequence text) {
        textView.setText(text);
        return new StringBuilder();
    }

    public static StringBuilder h(String text, String separator) {
        StringBuilder sb = new StringBuilder(text);
        sb.append(separator);
        return sb;
    }

    /** Gives the window a background of the colour (0 is transparent). */
    public static void i(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void k(Object value, String suffix, TextView textView) {
        textView.setText(value + suffix);
    }

    /** Logs an event to Facebook's and one to Firebase's analytics. */
    public static void l(Fragment fragment, String facebookEvent, String firebaseEvent, Bundle params) {
        AppEventsLogger.newLogger(fragment.requireActivity()).logEvent(facebookEvent);
        FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent(firebaseEvent, params);
    }

    /**
     * Applies the modifier to the layout node just emitted (through its materializer and the node's
     * updater) and opens the group of the layout's content.
     */
    @SuppressWarnings("unchecked")
    public static void j(int changed, Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer,
            Object updater, androidx.compose.runtime.i composer, int key) {
        materializer.invoke((SkippableUpdater<ComposeUiNode>) updater, composer.a, changed);
        composer.a.startReplaceableGroup(key);
    }
}

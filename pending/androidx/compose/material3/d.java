package androidx.compose.material3;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** Small helpers of the app, and its mapping of request errors. */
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
        new com.facebook.appevents.l(fragment.requireActivity()).a(facebookEvent);
        FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent(firebaseEvent, params);
    }
}

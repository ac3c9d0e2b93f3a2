package androidx.compose.animation;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.valmerix.retrofit2.CommonParams;

import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** The mapping of request errors, a completion listener that does nothing more, and helpers. */
public final class f<T> implements Function<Throwable, Observable<T>>, OnCompleteListener<T> {

    /** A timeout becomes an error with a readable message; other errors pass on unchanged. */
    @Override
    public Observable<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return Observable.error(new Exception("API request timed out"));
        }
        return Observable.error(throwable);
    }

    @Override
    public void onComplete(Task<T> task) {
    }

    /** Folds a float into a running hash. */
    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** An intent of the action and type carrying one text extra. */
    public static Intent f(String action, String type, String extraKey, String text) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraKey, text);
        return intent;
    }

    public static Bundle h(String firstKey, String secondKey, boolean first, boolean second) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(firstKey, first);
        bundle.putBoolean(secondKey, second);
        return bundle;
    }

    /** Adds the value under the key and builds the parameters. */
    public static CommonParams i(Object value, CommonParams.Builder builder, String key, CommonParams.Builder params) {
        builder.add(String.valueOf(value), key);
        return new CommonParams(params);
    }
}

package androidx.compose.ui.layout;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.retrofit2.ApiInterface;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import java.util.Calendar;
import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** The mapping of request errors, and small helpers. */
public final class x<T> implements Function<Throwable, Observable<T>> {

    public x(int kind) {
    }

    /** A timeout becomes an error with a readable message; other errors pass on unchanged. */
    @Override
    public Observable<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return Observable.error(new Exception("API request timed out"));
        }
        return Observable.error(throwable);
    }

    public static Bundle f(int value, String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** The app's API, for a request with these parameters. */
    public static ApiInterface g(CommonParams params) {
        return RestClient.getApiService(15);
    }

    /** Styles an option: the label takes the colour and the option's selected state is set. */
    public static void l(Context context, int colorRes, TextView label, View layout, boolean selected) {
        label.setTextColor(ContextCompat.getColor(context, colorRes));
        layout.setSelected(selected);
    }

    /** Replaces an alarm with an exact one at the calendar's time that also fires in idle mode. */
    public static void m(AlarmManager alarmManager, PendingIntent toCancel, Calendar calendar, int type,
            PendingIntent operation) {
        alarmManager.cancel(toCancel);
        alarmManager.setExactAndAllowWhileIdle(type, calendar.getTimeInMillis(), operation);
    }
}

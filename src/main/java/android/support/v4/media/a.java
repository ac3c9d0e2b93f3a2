package android.support.v4.media;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import io.reactivex.rxjava3.core.Observable;

/** Shared small helpers of the app, and its zoom page transformer. */
public final class a implements ViewPager.PageTransformer {

    /** Pages are full size when centred and shrink to half size one page away. */
    @Override
    public void transformPage(View page, float position) {
        float scale = Math.abs(Math.abs(position) - 1f) / 2f + 0.5f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    /** An error stream carrying the given message. */
    public static Observable<Object> k(String message) {
        return Observable.error(new Exception(message));
    }

    /** The prefix followed by the value. */
    public static String l(Object value, String prefix) {
        return prefix + value;
    }

    /** The first text followed by the second. */
    public static String m(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Replaces an alarm: cancels the pending one, then sets an inexact one at the calendar's time. */
    public static void q(AlarmManager alarmManager, PendingIntent toCancel, Calendar calendar, int type,
            PendingIntent operation) {
        alarmManager.cancel(toCancel);
        alarmManager.set(type, calendar.getTimeInMillis(), operation);
    }

    public static void r(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void s(String prefix, Object value, TextView textView) {
        textView.setText(prefix + value);
    }

    /** Whether the network is available to the fragment's activity. */
    public static boolean t(Fragment fragment, String message, com.valmerix.util.CommonUtil.Companion util) {
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, message);
        return util.isNetworkAvailable(activity);
    }
}

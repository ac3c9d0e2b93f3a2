package android.support.v4.media.session;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's zoom page transformer, a dialog confirmation that does nothing more, the mapping of
 * request errors, and small helpers (one of compiled composable layouts).
 */
public final class h<T> implements ViewPager.PageTransformer,
        com.valmerix.commondialog.SimpleDialogHelper.OnConfirmListener,
        Function<Throwable, Observable<T>> {

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.abs(Math.abs(position) - 1f) / 2f + 0.5f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    @Override
    public void onConfirm() {
    }

    /** A timeout becomes an error with a readable message; other errors pass on unchanged. */
    @Override
    public Observable<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return Observable.error(new Exception("API request timed out"));
        }
        return Observable.error(throwable);
    }

    public static void k(Context context, String event, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    /** The seconds left over once the whole units of the given size are taken from a duration. */
    public static long g(TimeUnit unit, long duration, TimeUnit wholeUnit, long totalSeconds) {
        return totalSeconds - wholeUnit.toSeconds(wholeUnit.convert(duration, unit));
    }

    /**
     * Keeps the composite key hash of the layout node being composed and gives it to the node
     * through the setter.
     */
    public static void j(int hash, androidx.compose.runtime.i composer, int value,
            Function2<ComposeUiNode, Integer, Unit> setter) {
        composer.a.updateRememberedValue(hash);
        composer.a.apply(value, setter);
    }
}

// Stand-in: StringResources_androidKt and the app's one-tap sign-in failure log (app code the build compiled under the minified name L in the served library Compose foundation)
package androidx.compose.foundation.layout;

import android.util.Log;

import androidx.compose.runtime.i;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs that the one-tap sign-in could not start; and string resources of compiled composable code. */
public final class L implements OnFailureListener {
    /** The string of the resource id. */
    public static String F(i composer, int id) {
        return StringResources_androidKt.stringResource(id, composer.a, 0);
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("OneTap", "Sign-in could not start: " + e.getLocalizedMessage());
    }
}

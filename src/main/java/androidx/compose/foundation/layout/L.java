package androidx.compose.foundation.layout;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs that the one-tap sign-in could not start. */
public final class L implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.d("OneTap", "Sign-in could not start: " + e.getLocalizedMessage());
    }
}

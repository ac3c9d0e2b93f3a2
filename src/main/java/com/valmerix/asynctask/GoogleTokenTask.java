/*
 * Verifies a Google ID token off the main thread and logs the user in with the token's claims.
 * onPreExecute shows a loading dialog. doInBackground checks the token with GoogleIdTokenVerifier
 * against the app's web client id. onPostExecute dismisses the dialog and then either passes
 * subject, email, name, picture and the raw token to CommonUtil.loginWithGoogle or shows an error
 * toast. The activity is held weakly, and each stage returns early if it is gone.
 */
package com.valmerix.asynctask;

import com.valmerix.R;
import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.GoogleAccountData;
import com.valmerix.util.CommonUtil;
import com.google.api.client.googleapis.auth.oauth2.GoogleIdToken;
import com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.Collections;

/**
 * AsyncTask for Google Login
 */
public final class GoogleTokenTask extends AsyncTask<Void, Void, GoogleAccountData> {
    /**
     * The JSON factory and HTTP transport are static, so every task instance shares them for
     * verification.
     */
    public static final GsonFactory jsonFactory = GsonFactory.getDefaultInstance();
    public static final NetHttpTransport httpTransport = new NetHttpTransport();
    public final WeakReference<Activity> activityRef;
    /**
     * Despite its name, this string is handed to verify as the encoded ID token and returned as
     * getIdToken.
     */
    public final String accountName;

    public GoogleTokenTask(Activity activity, String accountName) {
        this.activityRef = new WeakReference<>(activity);
        this.accountName = accountName;
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        WeakReference<Activity> weakReference = this.activityRef;
        // No dialog is shown if the activity has already been released.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        ProgressDialogHelper.showDefaultLoading(weakReference.get());
    }

    public final GoogleAccountData doInBackground(Void[] voidArr) {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null || weakReference.get() == null) {
            return null;
        }
        GoogleIdTokenVerifier.Builder builder = new GoogleIdTokenVerifier.Builder(httpTransport, jsonFactory);
        Activity activity = weakReference.get();
        // Only tokens issued for this web client id pass; a token for any other audience makes
        // verify return null.
        builder.setAudience(Collections.singletonList(activity.getString(R.string.default_web_client_id)));
        GoogleIdTokenVerifier tokenClient = builder.build();
        try {
            // A token that passes the check gives the account from its payload; a failed check
            // (null token or an exception) leaves the result null.
            final GoogleIdToken idToken = tokenClient.verify(this.accountName);
            if (idToken != null) {
                final GoogleIdToken.Payload payload = idToken.getPayload();
                return new GoogleAccountData() {
                    @Override public String getUserId() { return payload.getSubject(); }
                    @Override public String getEmail() { return payload.getEmail(); }
                    // name and picture are read from the raw payload map and are null when the
                    // token does not carry those claims.
                    @Override public String getName() { return (String) payload.get("name"); }
                    @Override public String getPhotoUrl() { return (String) payload.get("picture"); }
                    // Returns the original token string so the login call can forward it
                    // unchanged.
                    @Override public String getIdToken() { return accountName; }
                };
            }
        } catch (GeneralSecurityException | IOException exception) {
            exception.getLocalizedMessage();
            exception.printStackTrace();
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(GoogleAccountData googleAccountData) {
        GoogleAccountData response = googleAccountData;
        super.onPostExecute(response);
        // The dialog is dismissed before the activity check, so it is closed even when the
        // activity is gone.
        ProgressDialogHelper.dismissLoading();
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        // A null result covers a missing activity, a failed verification and a caught exception;
        // all of them except a missing activity end in the toast.
        if (response != null) {
            Activity activity = weakReference.get();
            String userId = response.getUserId();
            String email = response.getEmail();
            String name = response.getName();
            String photoUrl = response.getPhotoUrl();
            String idToken = response.getIdToken();
            CommonUtil.Companion.loginWithGoogle(activity, userId, email, name, photoUrl, idToken, true);
        } else {
            Toast.makeText(weakReference.get(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}

// Stand-in: GoogleIdTokenCredential (minified name d in the served library googleid, over its real API)
package com.google.android.libraries.identity.googleid;

import android.net.Uri;

/**
 * A Google ID token credential: c_3 is the account's email, f and e the given and family names,
 * g the profile picture and d the ID token.
 */
public final class d {
    public final String c_3;
    public final String d;
    public final String e;
    public final String f;
    public final Uri g;

    public d(GoogleIdTokenCredential credential) {
        c_3 = credential.getId();
        d = credential.getIdToken();
        e = credential.getFamilyName();
        f = credential.getGivenName();
        g = credential.getProfilePictureUri();
    }
}

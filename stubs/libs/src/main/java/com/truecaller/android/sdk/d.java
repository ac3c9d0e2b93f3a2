// Stand-in for Truecaller's sign-in SDK (not served): where the SDK keeps the content view its
// disclaimer was added to. The disclaimer is never shown here, so it stays null.
package com.truecaller.android.sdk;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class d {
    public static WeakReference<ViewGroup> a_4;
}

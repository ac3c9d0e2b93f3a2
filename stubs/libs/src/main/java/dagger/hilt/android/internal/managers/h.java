// Stand-in: FragmentContextWrapper (minified name h in the served library Hilt, over its real API)
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentContextWrapper: the context a Hilt fragment hands to its views. */
public final class h extends ContextWrapper {
    public h(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}

// Stand-in: CallbackManagerImpl (minified name d in the served library Facebook SDK, over its real API)
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

/** Facebook's CallbackManager. */
public final class d implements CallbackManager {
    public final CallbackManager manager = CallbackManager.Factory.create();

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return manager.onActivityResult(requestCode, resultCode, data);
    }
}

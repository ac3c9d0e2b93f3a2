package com.valmerix.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    // the result code is read but not acted upon
    @Override
    public final void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
    }
}

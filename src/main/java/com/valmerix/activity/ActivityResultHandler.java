package com.valmerix.activity;

import androidx.activity.result.ActivityResult;

public final class ActivityResultHandler implements androidx.activity.result.a {

    // the result code is read but not acted upon
    @Override
    public final void c(Object resultObj) {
        ActivityResult result = (ActivityResult) resultObj;
        int resultCode = result.getResultCode();
    }
}

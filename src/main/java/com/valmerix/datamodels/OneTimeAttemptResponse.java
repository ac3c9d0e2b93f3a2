package com.valmerix.datamodels;

public class OneTimeAttemptResponse {

    private boolean hasAttempted;
    private boolean isFirstAttempt;
    private boolean isAllowed;

    public boolean hasAttempted() {
        return hasAttempted;
    }

    public boolean isFirstAttempt() {
        return isFirstAttempt;
    }

    public boolean isAllowed() {
        return isAllowed;
    }
}

package com.valmerix.datamodels;

public class ExpiryStatus {

    private boolean isIn21Days;
    private boolean isIn60Days;
    private long timeDiff;

    public boolean isIn21Days() {
        return isIn21Days;
    }

    public void setIn21Days(boolean isIn21Days) {
        this.isIn21Days = isIn21Days;
    }

    public boolean isIn60Days() {
        return isIn60Days;
    }

    public void setIn60Days(boolean isIn60Days) {
        this.isIn60Days = isIn60Days;
    }

    public long getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(long timeDiff) {
        this.timeDiff = timeDiff;
    }
}

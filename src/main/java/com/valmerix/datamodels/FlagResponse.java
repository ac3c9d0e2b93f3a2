package com.valmerix.datamodels;

public class FlagResponse {

    private boolean isVisible;

    public boolean isVisible() {
        return isVisible;
    }
}

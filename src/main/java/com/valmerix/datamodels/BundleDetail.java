package com.valmerix.datamodels;

public class BundleDetail {

    private int bundleId;

    public int getBundleId() {
        return bundleId;
    }
}

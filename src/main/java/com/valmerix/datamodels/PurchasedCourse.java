package com.valmerix.datamodels;

public class PurchasedCourse {

    private String bundleIds; //?{'Str/List.contains': 1}

    public String getBundleIds() {
        return bundleIds;
    }
}

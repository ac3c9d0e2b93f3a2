package com.valmerix.datamodels;

import java.util.ArrayList;

public class BundleListResponse {

    public ArrayList<BundleItem> data;
}

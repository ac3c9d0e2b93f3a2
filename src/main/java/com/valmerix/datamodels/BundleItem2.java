package com.valmerix.datamodels;

public class BundleItem2 {

    public ArrayList<BundleItem> data;
}

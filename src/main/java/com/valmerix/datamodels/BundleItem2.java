package com.valmerix.datamodels;

import java.util.ArrayList;

public class BundleItem2 {

    public ArrayList<BundleItem> data;
}

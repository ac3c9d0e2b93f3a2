package com.valmerix.datamodels;

import java.util.ArrayList;

public class BundleData {

    private ArrayList<Object> bundles; //?{'List.isEmpty': 1, 'Collection': 1}

    public ArrayList<Object> getBundles() {
        return bundles;
    }

    public static class TeacherBundle {


    }
}

package com.valmerix.datamodels;

import java.util.ArrayList;

public class BundleData {

    private ArrayList<TeacherBundle> bundles;

    public ArrayList<TeacherBundle> getBundles() {
        return bundles;
    }

    public static class TeacherBundle {
    }
}

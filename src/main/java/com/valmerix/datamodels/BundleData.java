package com.valmerix.datamodels;

import java.util.ArrayList;

public class BundleData {

    private ArrayList<TeacherBundle> bundles;

    public ArrayList<TeacherBundle> getBundles() {
        return bundles;
    }

    public static class TeacherBundle {

        private String name;

        public String getName() {
            return name;
        }

        private int courseCount;

        public int getCourseCount() {
            return courseCount;
        }

        private String image;

        public String getImage() {
            return image;
        }

        private int bundleId;

        public int getBundleId() {
            return bundleId;
        }
    }
}

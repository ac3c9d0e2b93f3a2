package com.valmerix.datamodels;

import java.util.ArrayList;

public class PackageDetails {

    private ArrayList<BundleCourse> courses;
    private ArrayList<Creators.CreatedBy> creators;
    private String description;
    private String imageUrl;
    private String priceText;
    private int studentCount;

    public ArrayList<BundleCourse> getCourses() {
        return courses;
    }

    public ArrayList<Creators.CreatedBy> getCreators() {
        return creators;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPriceText() {
        return priceText;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public static class BundleCourse {

        private String author;
        private ArrayList<String> descriptions;
        private String id;
        private String imageUrl;
        private String learnerCount;
        private String name;
        private ArrayList<String> specialities;

        public String getAuthor() {
            return author;
        }

        public ArrayList<String> getDescriptions() {
            return descriptions;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLearnerCount() {
            return learnerCount;
        }

        public String getName() {
            return name;
        }

        public ArrayList<String> getSpecialities() {
            return specialities;
        }
    }
}

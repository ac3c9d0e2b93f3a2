package com.valmerix.datamodels;

import java.util.ArrayList;

public class CourseDictionary {

    private String bundleId;
    private String catId;
    private String catName;
    private String catSegData;
    private String categoryList;
    private ArrayList<CatSegrationData> catsegrationddataList;
    private ArrayList<Course> courses;
    private ArrayList<UserCategoriesOfInterest> userCategoriesOfInterest;
    private ArrayList<InterestCategory> interestCategories;
    private ArrayList<SegAllDataModel> segmentData;

    public String getBundleId() {
        return bundleId;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatSegData() {
        return catSegData;
    }

    public ArrayList<UserCategoriesOfInterest> getCategoriesOfInterest() {
        return userCategoriesOfInterest;
    }

    public String getCategoryList() {
        return categoryList;
    }

    public ArrayList<CatSegrationData> getCatsegrationddataList() {
        return catsegrationddataList;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    /** The enrolled courses, as the cache of them keeps a course list. */
    public ArrayList<Course> getEnrolledCourses() {
        return courses;
    }

    public ArrayList<UserCategoriesOfInterest> getUserCategoriesOfInterest() {
        return userCategoriesOfInterest;
    }

    public ArrayList<InterestCategory> getInterestCategories() {
        return interestCategories;
    }

    public ArrayList<SegAllDataModel> getSegmentData() {
        return segmentData;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public void setInterestCategories(ArrayList<InterestCategory> interestCategories) {
        this.interestCategories = interestCategories;
    }

    public void setSegmentData(ArrayList<SegAllDataModel> segmentData) {
        this.segmentData = segmentData;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public static class CatSegrationData {

        public String catid;
        public String name;
    }

    /** A category as the user's exams list it; the id and the name answer under both of their names. */
    public static class UserCategoriesOfInterest {

        private boolean isSelected;
        private int catId;
        private String catName;
        private String categoryId;
        private String categoryImage;
        private String id;
        private String image;
        private String imageUrl;
        private String name;
        private String title;

        public int getCatId() {
            return catId == 0 && id != null ? Integer.parseInt(id) : catId;
        }

        /** A fresh filter entry: nothing selected. */
        public void initDefaults() {
            isSelected = false;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        /** The id as text, as some responses carry it; it must be a number. */
        public void setCatId(String catId) {
            this.catId = Integer.parseInt(catId);
        }

        public String getCatName() {
            return catName != null ? catName : name;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getCategoryName() {
            return catName != null ? catName : name;
        }

        public String getId() {
            return id != null ? id : String.valueOf(catId);
        }

        public String getImage() {
            return image;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name != null ? name : catName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setUnselected() {
            isSelected = false;
        }

        public String categoryId() {
            return categoryId;
        }

        public String categoryName() {
            return catName != null ? catName : name;
        }

        public void clearSelection() {
            isSelected = false;
        }
    }
}

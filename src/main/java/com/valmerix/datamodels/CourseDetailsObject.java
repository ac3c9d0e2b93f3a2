package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;

public class CourseDetailsObject implements Parcelable {

    private String author; //?{'CHAIN:method getName()': 1}
    private float avgRating;
    private ArrayList<Object> contentList; //?{'List.size': 2}
    private Course course;
    private ArrayList<Object> courseContents; //?{'List.size': 2, 'List.get': 4}
    private String courseDate; //?{}
    private String courseInfo; //?{'CHAIN:method getId()': 2}
    private ArrayList<Course> courses;
    private String date;
    private long enrolledCount;
    private ArrayList<Object> hiddenCourses; //?{'List.add': 1}
    private int ratingCount;
    private Course scoreData;
    private int status;
    private int statusCode;
    private String testCount;
    private ArrayList<Object> tests; //?{'List.size': 1}
    private String visitCount; //?{}
    private boolean isVisited;
    private int bundleId;
    private ArrayList<ContentItem3> contentItems;
    private boolean courseVisited;
    private boolean infinity;
    private String lastUpdated; //?{}
    private ArrayList<ContentItem3> nextItems;
    private ArrayList<ContentItem3> upNextContent;
    private ArrayList<ContentItem3> upcomingContents;
    private String viewedBranchId;
    private String visitDate; //?{}
    private String data; //?{}
    private String message; //?{}

    public String getAuthor() {
        return author;
    }

    public float getAvgRating() {
        return avgRating;
    }

    public ArrayList<Object> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<Object> contentList) {
        this.contentList = contentList;
    }

    public Course getCourse() {
        return course;
    }

    public ArrayList<Object> getCourseContents() {
        return courseContents;
    }

    public void setCourseContents(ArrayList<Object> courseContents) {
        this.courseContents = courseContents;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public String getCourseInfo() {
        return courseInfo;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getEnrolledCount() {
        return enrolledCount;
    }

    public ArrayList<Object> getHiddenCourses() {
        return hiddenCourses;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public Course getScoreData() {
        return scoreData;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTestCount() {
        return testCount;
    }

    public ArrayList<Object> getTests() {
        return tests;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setVisited(boolean isVisited) {
        this.isVisited = isVisited;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public void setContentItems(ArrayList<ContentItem3> contentItems) {
        this.contentItems = contentItems;
    }

    public void setCourseVisited(boolean courseVisited) {
        this.courseVisited = courseVisited;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setNextItems(ArrayList<ContentItem3> nextItems) {
        this.nextItems = nextItems;
    }

    public void setUpNextContent(ArrayList<ContentItem3> upNextContent) {
        this.upNextContent = upNextContent;
    }

    public void setUpcomingContents(ArrayList<ContentItem3> upcomingContents) {
        this.upcomingContents = upcomingContents;
    }

    public void setViewedBranchId(String viewedBranchId) {
        this.viewedBranchId = viewedBranchId;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as its JSON text, which the CREATOR reads back. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<CourseDetailsObject> CREATOR = new Creator<CourseDetailsObject>() {
        @Override
        public CourseDetailsObject createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), CourseDetailsObject.class);
        }

        @Override
        public CourseDetailsObject[] newArray(int size) {
            return new CourseDetailsObject[size];
        }
    };

}

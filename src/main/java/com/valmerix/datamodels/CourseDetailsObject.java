package com.valmerix.datamodels;

import java.util.List;

import java.util.ArrayList;

public class CourseDetailsObject extends JsonParcelable {

    private Author author;
    private float avgRating;
    private ArrayList<CourseContent> contentList;
    private Course course;
    private ArrayList<ContentItem3> courseContents;
    private String courseDate;
    private Course courseInfo;
    private ArrayList<Course> courses;
    private String date;
    private long enrolledCount;
    private ArrayList<Course> hiddenCourses;
    private int ratingCount;
    private Course scoreData;
    private int status;
    private String testCount;
    private ArrayList<Test> tests;
    private String visitCount;
    private boolean isVisited;
    private int bundleId;
    private ArrayList<ContentItem3> contentItems;
    private boolean courseVisited;
    private boolean infinity;
    private String lastUpdated;
    private ArrayList<ContentItem3> nextItems;
    private ArrayList<ContentItem3> upNextContent;
    private ArrayList<ContentItem3> upcomingContents;
    private String viewedBranchId;
    private String visitDate;
    private String data;
    private String message;

    public Author getAuthor() {
        return author;
    }

    public float getAvgRating() {
        return avgRating;
    }

    public ArrayList<CourseContent> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<CourseContent> contentList) {
        this.contentList = contentList;
    }

    public Course getCourse() {
        return course;
    }

    public ArrayList<ContentItem3> getCourseContents() {
        return courseContents;
    }

    public void setCourseContents(ArrayList<ContentItem3> courseContents) {
        this.courseContents = courseContents;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public Course getCourseInfo() {
        return courseInfo;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses == null ? null : new ArrayList<>(courses);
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

    public ArrayList<Course> getHiddenCourses() {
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

    public String getTestCount() {
        return testCount;
    }

    public ArrayList<Test> getTests() {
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
    public static final Creator<CourseDetailsObject> CREATOR = creator(CourseDetailsObject.class);

    public static class Author {

        private String name;
        private String rating;

        public String getName() {
            return name;
        }

        public String getRating() {
            return rating;
        }

        /** Tidies the name as received, before it is shown. */
        public void update() {
            if (name != null) name = name.trim();
        }
    }

    private ArrayList<Course> linkedCourses;
    private ArrayList<Course> plannerCourses;
    private ArrayList<Course> additionalCourses;
    private ArrayList<Course> appendedSubCourses;
    private ArrayList<ContentItem> contents;
    private boolean activeSubscription;
    private ArrayList<CourseContent> upNextList;

    public ArrayList<Course> getSubCourses() {
        return courses;
    }

    public void setSubCourses(ArrayList<Course> subCourses) {
        courses = subCourses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public ArrayList<Course> getExtraCourses() {
        return hiddenCourses;
    }

    public void setHiddenCourses(ArrayList<Course> hiddenCourses) {
        this.hiddenCourses = hiddenCourses;
    }

    public ArrayList<Course> getLinkedCourses() {
        return linkedCourses;
    }

    public ArrayList<Course> getPlannerCourses() {
        return plannerCourses;
    }

    public ArrayList<Course> getAdditionalCourses() {
        return additionalCourses;
    }

    public void setAdditionalCourses(ArrayList<Course> additionalCourses) {
        this.additionalCourses = additionalCourses;
    }

    public ArrayList<Course> getAppendedSubCourses() {
        return appendedSubCourses;
    }

    public ArrayList<ContentItem> getContents() {
        return contents;
    }

    public String getLastUpdateDateTime() {
        return lastUpdated;
    }

    public void setActiveSubscription(boolean activeSubscription) {
        this.activeSubscription = activeSubscription;
    }

    public void setUpNextList(ArrayList<CourseContent> upNextList) {
        this.upNextList = upNextList;
    }

    private String about;

    /** The course's about text. */
    public String getAbout() {
        return about;
    }

    /** The title of the course that the up-next items belong to. */
    private String mainCourseTitle;

    public void setMainCourseTitle(String mainCourseTitle) {
        this.mainCourseTitle = mainCourseTitle;
    }

    public void setUpNextMainTitle(String title) {
        setMainCourseTitle(title);
    }

    public void setUpNextMainCourseTitle(String title) {
        setMainCourseTitle(title);
    }
}

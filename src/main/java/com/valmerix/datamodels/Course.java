package com.valmerix.datamodels;

import java.util.ArrayList;

public class Course {

    private String status;
    private int attemptedTests;
    private int viewedDOCVid;
    private String courseIdDirectParent;
    private int enrolledCount;
    public int type;
    private String aboutLink;
    private String authorName;
    private String batches;
    private int bundleId;
    private String buy;
    private ArrayList<CourseCategory> categories;
    private String categoryId;
    public String categoryIds;
    private String categoryName;
    private float completedPercentage;
    private int count;
    private String courseDescription;
    private String courseExpiry;
    private String courseId;
    private String courseImage;
    private String courseName;
    private int coursePrice;
    private String courseType;
    private String displayStartDate;
    private int docCount;
    private String faculties;
    private String id;
    private String image;
    private String imageUrl;
    private String label;
    private String name;
    private int price;
    private int progress;
    private int sortOrder;
    private int subCourseCount;
    private ArrayList<Course> subCourses;
    private int subTopicCount;
    private int subtopicCount;
    private String tag;
    private int testCount;
    private String title;
    private int videoCount;
    private boolean isPaid;
    private boolean isPartner;
    private boolean isPurchased;
    private String displayEndDate;
    private String endDate;
    private boolean highlighted;
    private String marked;
    private String position;
    private boolean selected;
    private boolean showDivider;
    private boolean showViewMore;
    private String startDate;
    private int accessType;
    private Float attemptedScore;
    private String catId;
    private String catName;
    private int completedCount;
    private String detailsFlag;
    private boolean isMarkedCompleted;
    private float percentage;
    private String sectionDate;
    private String sectionId;
    private String sectionSubtitle;
    private String sectionTitle;
    private String totalCount;
    private String uniqueKey;

    public String getStatus() {
        return status;
    }

    public int getAttemptedTests() {
        return attemptedTests;
    }

    public void setAttemptedTests(int attemptedTests) {
        this.attemptedTests = attemptedTests;
    }

    public int getViewedDOCVid() {
        return viewedDOCVid;
    }

    public void setViewedDOCVid(int viewedDOCVid) {
        this.viewedDOCVid = viewedDOCVid;
    }

    public String getCourseIdDirectParent() {
        return courseIdDirectParent;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setMarkedCompleted(boolean markedCompleted) {
        isMarkedCompleted = markedCompleted;
    }

    public void setAttemptedScore(Float attemptedScore) {
        this.attemptedScore = attemptedScore;
    }

    public Course() {
    }

    public Course(int bundleId) {
        this.bundleId = bundleId;
    }
    public Course(String title, String image, String courseId, String name, int docCount, int videoCount,
            int testCount, int enrolledCount) {
        this.title = title;
        this.image = image;
        this.courseId = courseId;
        // The search screen's picks go by getId() (CourseRemoveClickListener), the join screen's by getCourseId().
        this.id = courseId;
        this.name = name;
        this.docCount = docCount;
        this.videoCount = videoCount;
        this.testCount = testCount;
        this.enrolledCount = enrolledCount;
    }

    public String getAboutLink() {
        return aboutLink;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBatches() {
        return batches;
    }

    public int getBundleId() {
        return bundleId;
    }

    public String getBuy() {
        return buy;
    }

    public ArrayList<CourseCategory> getCategories() {
        return categories;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Key of the form "name+id"; callers split it on "+".
     */
    public String getCategoryNameAndId() {
        return categoryName + "+" + categoryId;
    }

    public float getCompletedPercentage() {
        return completedPercentage;
    }

    public int getCount() {
        return count;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseExpiry() {
        return courseExpiry;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCoursePrice() {
        return coursePrice;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getDisplayStartDate() {
        return displayStartDate;
    }

    public void setDisplayStartDate(String displayStartDate) {
        this.displayStartDate = displayStartDate;
    }

    public int getDocCount() {
        return docCount;
    }

    public String getFaculties() {
        return faculties;
    }

    public String getId() {
        return id;
    }

    public String get_id() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getProgress() {
        return progress;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getSubCourseCount() {
        return subCourseCount;
    }

    public ArrayList<Course> getSubCourses() {
        return subCourses;
    }

    public void setSubCourses(ArrayList<Course> subCourses) {
        this.subCourses = subCourses;
    }

    public int getSubTopicCount() {
        return subTopicCount;
    }

    public int getSubtopicCount() {
        return subtopicCount;
    }

    public String getTag() {
        return tag;
    }

    public int getTestCount() {
        return testCount;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isPartner() {
        return isPartner;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setDisplayEndDate(String displayEndDate) {
        this.displayEndDate = displayEndDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setShowViewMore(boolean showViewMore) {
        this.showViewMore = showViewMore;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getAccessType() {
        return accessType;
    }

    public Float getAttemptedScore() {
        return attemptedScore;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public String getDetailsFlag() {
        return detailsFlag;
    }

    public boolean isMarkedCompleted() {
        return isMarkedCompleted;
    }

    public float getPercentage() {
        return percentage;
    }

    public String getSectionDate() {
        return sectionDate;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionSubtitle() {
        return sectionSubtitle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String N() {
        return title;
    }

    public boolean a0() {
        return isPurchased;
    }

    public ArrayList<CourseCategory> h() {
        return categories;
    }

    public String x() {
        return image;
    }

    private boolean expanded;

    /** Whether the learn tab's course list shows this course opened up. */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    private boolean isPublished;
    private int childCount;
    private boolean isHasCertificate;
    private int infinityBundleId;
    private boolean isCertificateAvailable;
    private boolean isStudyPlannerAvailable;
    private int itemCount;
    private String startDateText;
    private String endDateText;
    private String subjectName;

    public void setCourseIdDirectParent(String courseIdDirectParent) {
        this.courseIdDirectParent = courseIdDirectParent;
    }

    public int getPosition() {
        return position == null || position.isEmpty() ? 0 : Integer.parseInt(position);
    }

    public void setPosition(int position) {
        this.position = String.valueOf(position);
    }

    public float getCompletion() {
        return completedPercentage;
    }

    public void setCompletion(float completion) {
        completedPercentage = completion;
    }

    public void setPublished(boolean published) {
        isPublished = published;
    }

    public int getChildCount() {
        return childCount;
    }

    public boolean isHasCertificate() {
        return isHasCertificate;
    }

    public int getInfinityBundleId() {
        return infinityBundleId;
    }

    public boolean isCertificateAvailable() {
        return isCertificateAvailable;
    }

    public boolean isStudyPlannerAvailable() {
        return isStudyPlannerAvailable;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setStartDateText(String startDateText) {
        this.startDateText = startDateText;
    }

    public void setEndDateText(String endDateText) {
        this.endDateText = endDateText;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = String.valueOf(totalCount);
    }

    private boolean isAdded;
    private boolean isEnrolled;

    public boolean isAdded() {
        return isAdded;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    public Course(String courseId, String title, String image) {
        this.courseId = courseId;
        this.title = title;
        this.image = image;
    }

    public void setEnrolled(boolean isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public void setPurchased(boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setMarked(boolean marked) {
        this.marked = String.valueOf(marked);
    }

    /** Whether the course needs a plan (the same flag as {@link #isPaid()}). */
    public boolean isPremium() {
        return isPaid;
    }

    /** The bundle a purchase of this course goes through (its access type). */
    public int getPurchaseInfo() {
        return getAccessType();
    }

    public boolean isSelected() {
        return selected;
    }
}

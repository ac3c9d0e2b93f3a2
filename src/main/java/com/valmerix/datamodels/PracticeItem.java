package com.valmerix.datamodels;

public class PracticeItem {

    private String chapterId;
    private String chapterName;
    private String courseId;
    private String id;
    private String name;
    private String title;
    private String questions;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestions() {
        return questions;
    }
}

package com.valmerix.model;

public class SaveDoubtList {

    private String content;
    private String date;
    private String subjects;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getSubjects() {
        return subjects;
    }

    private String forumId;

    public String getForumId() {
        return forumId;
    }
}

package com.valmerix.model;

import java.util.ArrayList;

/** The contents a teacher uploaded. */
public class TeacherUploadedContent {
    private ArrayList<UploadedTeachcontent> contentList = new ArrayList<>();

    public ArrayList<UploadedTeachcontent> getContentList() {
        return contentList;
    }
}

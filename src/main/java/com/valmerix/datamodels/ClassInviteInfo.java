package com.valmerix.datamodels;

public class ClassInviteInfo {

    private String classCode;
    private String className;
    private String message;
    private int statusCode;
    private String name;
    private String classGroupName;
    private int classId;
    private String classInviteLink;

    public String getName() {
        return name;
    }

    public String getClassGroupName() {
        return classGroupName;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassInviteLink() {
        return classInviteLink;
    }

    public String classCode() {
        return classCode;
    }

    public String className() {
        return className;
    }

    public String message() {
        return message;
    }

    public int statusCode() {
        return statusCode;
    }
}

package com.valmerix.datamodels;

public class ClassInfo2 {

    private String name;
    private String classGroupName; //?{}
    private String classId; //?{}
    private String classInviteLink; //?{}

    public String getName() {
        return name;
    }

    public String getClassGroupName() {
        return classGroupName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassInviteLink() {
        return classInviteLink;
    }

    //? method classCode() -> String {'String': 1}
    public String classCode() {
        return null;
    }

    //? method className() -> None {}
    public String className() {
        return null;
    }

    //? method message() -> None {}
    public String message() {
        return null;
    }

    //? method statusCode() -> int {'int': 1}
    public int statusCode() {
        return null;
    }
}

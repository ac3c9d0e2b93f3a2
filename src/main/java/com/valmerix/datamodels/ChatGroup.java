package com.valmerix.datamodels;

public class ChatGroup {

    private int classId;
    private int groupId;
    private String groupName;
    private String inviteLink;
    private String name;

    public int getClassId() {
        return classId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    public String getName() {
        return name;
    }
}

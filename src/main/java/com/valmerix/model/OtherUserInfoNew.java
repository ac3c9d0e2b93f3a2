package com.valmerix.model;

public class OtherUserInfoNew {

    private boolean isFollowing;
    private String isUnblocked;

    public boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsUnblocked(String isUnblocked) {
        this.isUnblocked = isUnblocked;
    }
}

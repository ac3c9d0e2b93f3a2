package com.valmerix.model;

/** Another user's profile as the profile screen shows it. */
public class OtherUserInfoNew {

    private boolean isFollowing;
    private Boolean isUnblocked;
    private String name;
    private String about;
    private Boolean isInfinity;
    private String profileImage;
    private int followerCount;
    private int followingCount;
    private Integer courseCount;

    public boolean getIsFollowing() {
        return isFollowing;
    }

    public Boolean getIsUnblocked() {
        return isUnblocked;
    }

    public void setIsUnblocked(Boolean isUnblocked) {
        this.isUnblocked = isUnblocked;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public Boolean getIsInfinity() {
        return isInfinity;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public Integer getCourseCount() {
        return courseCount;
    }
}

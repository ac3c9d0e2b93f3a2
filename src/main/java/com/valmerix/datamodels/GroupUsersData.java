package com.valmerix.datamodels;

import java.util.ArrayList;

public class GroupUsersData {

    private ArrayList<GroupUser> blockedUsers;
    /** The class's members: the screen lists them and picks the member at a row's position. */
    private ArrayList<GroupUser> users;

    public ArrayList<GroupUser> getBlockedUsers() {
        return blockedUsers;
    }

    public ArrayList<GroupUser> getClassUsers() {
        return users;
    }

    public ArrayList<GroupUser> getUsers() {
        return users;
    }

    public static class GroupUser {

        private boolean isActive;
        private String image;
        private String imageUrl;
        private String name;
        private int userId;
        private boolean isAdmin;

        public GroupUser() {
        }

        public GroupUser(int userId, String name, String userImage, boolean isAdmin) {
            this.userId = userId;
            this.name = name;
            this.image = userImage;
            this.isAdmin = isAdmin;
        }

        public String getUserImage() {
            return image;
        }

        public void setActive(boolean active) {
            isActive = active;
        }

        public String getImage() {
            return image;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        public void setAdmin(boolean admin) {
            isAdmin = admin;
        }
    }
}

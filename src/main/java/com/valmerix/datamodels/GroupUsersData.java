package com.valmerix.datamodels;

import java.util.ArrayList;

public class GroupUsersData {

    private ArrayList<GroupUser> blockedUsers;
    private ArrayList<GroupUser> classUsers;
    private ArrayList<GroupUser> users;

    public ArrayList<GroupUser> getBlockedUsers() {
        return blockedUsers;
    }

    public ArrayList<GroupUser> getClassUsers() {
        return classUsers;
    }

    public ArrayList<GroupUser> getUsers() {
        return users;
    }

    public static class GroupUser {

        private String image;
        private String imageUrl;
        private String name;
        private long userId;
        private boolean isAdmin;

        public String getImage() {
            return image;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public long getUserId() {
            return userId;
        }

        public boolean isAdmin() {
            return isAdmin;
        }
    }
}

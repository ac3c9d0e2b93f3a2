package com.valmerix.datamodels;

public class GroupUsersData {

    private ArrayList<GroupUser> blockedUsers;
    private ArrayList<Object> classUsers; //?{'List.remove': 1, 'List.size': 3, 'List.get': 16}
    private ArrayList<GroupUser> users;

    public ArrayList<GroupUser> getBlockedUsers() {
        return blockedUsers;
    }

    public ArrayList<Object> getClassUsers() {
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

package com.valmerix.datamodels;

public class GoogleAccountData {

    private String email;
    private String firstName;
    private String idToken;
    private String lastName;
    private String name;
    private String photoUrl;
    private String picUrl;
    private String socialId;
    private String userId;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getUserId() {
        return userId;
    }
}

package com.valmerix.datamodels;

public class ChatList {

    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}

package com.valmerix.datamodels;

public class ChatList {

    private String userId;

    public String getUserId() {
        return userId;
    }
}

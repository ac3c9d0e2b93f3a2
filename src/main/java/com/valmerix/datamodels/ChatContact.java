package com.valmerix.datamodels;

public class ChatContact {

    private String userId;
    private String imageUrl;
    private String lastMessageDate;
    private String name;
    private String status;
    private String lastMessage;
    private String lastMessageTime;

    public String getUserId() {
        return userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    /** The chat request was accepted: no longer a pending request ("1"). */
    public void markAccepted() {
        status = "0";
    }
}

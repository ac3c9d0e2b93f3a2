package com.valmerix.datamodels;

/** A chat's standing between the two users: whether it is blocked, and the notice shown for it. */
public class ChatBlockResponse {

    private String blockStatus;
    private String notice;

    public boolean isBlocked() {
        return "1".equals(blockStatus);
    }

    public void markBlocked() {
        blockStatus = "1";
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    private int status;

    public int getStatus() {
        return status;
    }
}

package com.valmerix.datamodels;

public class InvitationLinkResponse {

    private String link;
    private String message;
    private int statusCode;

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

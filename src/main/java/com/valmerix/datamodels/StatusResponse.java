package com.valmerix.datamodels;

public class StatusResponse {

    private String message;
    private int statusCode;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    private String securityCode;

    public String getSecurityCode() {
        return securityCode;
    }
}

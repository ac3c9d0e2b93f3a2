package com.valmerix.datamodels;

public class ChatBlockResponse {

    private int status;

    public int getStatus() {
        return status;
    }
}

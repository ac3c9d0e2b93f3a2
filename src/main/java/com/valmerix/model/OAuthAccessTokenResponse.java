package com.valmerix.model;

public class OAuthAccessTokenResponse {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}

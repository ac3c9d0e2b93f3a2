package com.valmerix.model;

public class GetLinkDataModel {

    private String link;

    public String getLink() {
        return link;
    }
}

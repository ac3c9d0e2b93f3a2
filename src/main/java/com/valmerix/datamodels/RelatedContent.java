package com.valmerix.datamodels;

public class RelatedContent extends SearchContentItem {

    private String type;

    public String getType() {
        return type;
    }

    private long conId;

    public long getConId() {
        return conId;
    }
}

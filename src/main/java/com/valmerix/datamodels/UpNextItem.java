package com.valmerix.datamodels;

import java.io.Serializable;

public class UpNextItem implements Serializable {

    private long conId;
    private String contentType;
    private String courseId;
    private String duration;
    private boolean isPurchaseable;
    private String thumbnail;
    private String title;
    private int type;
    private String views;

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDuration() {
        return duration;
    }

    public boolean getIsPurchaseable() {
        return isPurchaseable;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getViews() {
        return views;
    }
}

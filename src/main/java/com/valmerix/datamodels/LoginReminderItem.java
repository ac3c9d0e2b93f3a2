package com.valmerix.datamodels;

public class LoginReminderItem {

    private String description;
    private long time;
    private String title;

    public String getDescription() {
        return description;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}

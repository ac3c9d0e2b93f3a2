package com.valmerix.datamodels;

public class LoginReminderItem {

    private String description;
    private long time;
    private String title;

    public LoginReminderItem() {
    }

    public LoginReminderItem(String title, String description, long time) {
        this.title = title;
        this.description = description;
        this.time = time;
    }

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

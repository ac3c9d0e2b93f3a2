package com.valmerix.datamodels;

public class StreakDay {

    public boolean isToday;
    private String date;
    private String minutes;
    private String readTime;
    private String timeSpent;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    /** Time studied that day, as the learn tab's streak check reads it. */
    public String getStudyTime() {
        return timeSpent;
    }
}

package com.valmerix.datamodels;

public class StreakData {

    private String duration;
    private String durationWeb;
    private String lastUpdated;
    private String practiceTime;
    private String readTime;
    private String streakCount;
    private String streakDate;
    private String streakcount;
    private String totalLearningDays;
    private String date;
    private String streakLongest;
    private String totalDuration;
    private String videoTime;
    private String webDuration;

    public String getDuration() {
        return duration;
    }

    public String getDurationWeb() {
        return durationWeb;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getPracticeTime() {
        return practiceTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public void setStreakCount(String streakCount) {
        this.streakCount = streakCount;
    }

    public String getStreakDate() {
        return streakDate;
    }

    public String getStreakcount() {
        return streakcount;
    }

    public void setStreakcount(String streakcount) {
        this.streakcount = streakcount;
    }

    public String getTotalLearningDays() {
        return totalLearningDays;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStreakLongest() {
        return streakLongest;
    }

    public void setStreakLongest(String streakLongest) {
        this.streakLongest = streakLongest;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getWebDuration() {
        return webDuration;
    }

    public void setWebDuration(String webDuration) {
        this.webDuration = webDuration;
    }
}

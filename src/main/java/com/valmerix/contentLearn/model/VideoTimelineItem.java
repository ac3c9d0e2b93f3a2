package com.valmerix.contentLearn.model;

public class VideoTimelineItem {

    private int seconds;
    private String title;
    private boolean isSelected;
    private int order;

    public VideoTimelineItem() {
    }

    public VideoTimelineItem(int seconds, String title) {
        this.seconds = seconds;
        this.title = title;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getOrder() {
        return order;
    }
}

package com.valmerix.datamodels;

public class TimeSlot {

    private String time;

    public String getTime() {
        return time;
    }

    private String timeLabel;

    public String getTimeLabel() {
        return timeLabel;
    }
}

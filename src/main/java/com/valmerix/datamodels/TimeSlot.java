package com.valmerix.datamodels;

public class TimeSlot {

    private String time;

    public String getTime() {
        return time;
    }
}

package com.valmerix.datamodels;

import java.util.ArrayList;

public class ScheduleCallDataResponse {

    private ArrayList<Purpose> purposes;

    public ArrayList<Purpose> getPurposes() {
        return purposes;
    }

    public static class Purpose {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}

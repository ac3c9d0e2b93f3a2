package com.valmerix.datamodels;

public class ScheduleCallResponse2 {

    private ArrayList<Object> purposes; //?{'List.isEmpty': 1, 'List.size': 2, 'List.get': 2}

    public ArrayList<Object> getPurposes() {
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

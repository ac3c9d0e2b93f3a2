package com.valmerix.datamodels;

import java.util.ArrayList;

public class DemoStatusResponse {

    private ArrayList<CourseCompletionItem> courseCompletionItems;
    private ArrayList<DemoStatusItem> demoStatusItems;

    public ArrayList<CourseCompletionItem> getCourseCompletionItems() {
        return courseCompletionItems;
    }

    public ArrayList<DemoStatusItem> getDemoStatusItems() {
        return demoStatusItems;
    }

    public static class CourseCompletionItem {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class DemoStatusItem {

        private String key;
        private boolean value;

        public String getKey() {
            return key;
        }

        public boolean getValue() {
            return value;
        }
    }
}

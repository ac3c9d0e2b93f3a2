package com.valmerix.datamodels;

public class Creators {

    public static class CreatedBy {

        private String name;

        public String getName() {
            return name;
        }

        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}

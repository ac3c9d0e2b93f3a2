package com.valmerix.datamodels;

public class Creators {

    public static class CreatedBy {

        private String name;

        public String getName() {
            return name;
        }
    }
}

package com.valmerix.datamodels;

/** One entry of a user's timeline: its type and, for a rating, the stars given. */
public class Feed {
    private int type;
    private String rating;

    public int getType() {
        return type;
    }

    public String getRating() {
        return rating;
    }
}

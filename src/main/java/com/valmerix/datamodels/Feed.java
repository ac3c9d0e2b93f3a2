package com.valmerix.datamodels;

/** One entry of a user's timeline: its type and, for a rating, the stars given. */
public class Feed {

    private String title;
    private String courseName;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImage() {
        return image;
    }
    private int type;
    private String rating;

    public int getType() {
        return type;
    }

    public String getRating() {
        return rating;
    }

    private String date;

    public String getDate() {
        return date;
    }
}

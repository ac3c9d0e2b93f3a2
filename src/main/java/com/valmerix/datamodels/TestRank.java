package com.valmerix.datamodels;

public class TestRank {

    private String label;
    private String marks;
    private String rank;
    private String studentCount;

    public String getLabel() {
        return label;
    }

    public String getMarks() {
        return marks;
    }

    public String getRank() {
        return rank;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }
}

package com.valmerix.model;

import com.valmerix.datamodels.BundleData;

import java.util.ArrayList;

/** What a teacher created: bundles, courses and how many students they have. */
public class CourseCreatedTeacher {
    private ArrayList<BundleData.TeacherBundle> bundles = new ArrayList<>();
    private ArrayList<AllCourse> courses;
    private int studentCount;

    public ArrayList<BundleData.TeacherBundle> getBundles() {
        return bundles;
    }

    public ArrayList<AllCourse> getCourses() {
        return courses;
    }

    public int getStudentCount() {
        return studentCount;
    }
}

package com.valmerix.model;

public class CourseCreatedTeacher {
}

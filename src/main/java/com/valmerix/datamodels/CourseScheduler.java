package com.valmerix.datamodels;

public class CourseScheduler {
}

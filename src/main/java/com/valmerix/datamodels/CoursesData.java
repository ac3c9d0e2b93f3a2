package com.valmerix.datamodels;

public class CoursesData {
}

package com.valmerix.model;

/** A popular course on a teacher's profile. */
public class Popular extends AllCourse {
}

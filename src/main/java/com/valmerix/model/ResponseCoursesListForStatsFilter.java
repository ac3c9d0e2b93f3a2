package com.valmerix.model;

public class ResponseCoursesListForStatsFilter {
}

package com.valmerix.datamodels;

public class GridViewCourse {


}

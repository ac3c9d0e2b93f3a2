package com.valmerix.datamodels;

public class CategoryComparator {


}

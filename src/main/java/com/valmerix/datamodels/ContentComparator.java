package com.valmerix.datamodels;

public class ContentComparator {


}

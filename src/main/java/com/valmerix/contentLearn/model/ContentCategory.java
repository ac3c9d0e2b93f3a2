package com.valmerix.contentLearn.model;

public class ContentCategory {


}

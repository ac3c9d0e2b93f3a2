package com.valmerix.model;

public class FilterCat {

    //? ctor(int,String,int)
}

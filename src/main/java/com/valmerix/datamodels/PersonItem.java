package com.valmerix.datamodels;

public class PersonItem {
}

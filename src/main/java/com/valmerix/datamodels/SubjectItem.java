package com.valmerix.datamodels;

public class SubjectItem {
}

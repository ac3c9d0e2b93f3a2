package com.valmerix.datamodels;

public class SegAllDataModel {
}

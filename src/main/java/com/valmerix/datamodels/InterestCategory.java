package com.valmerix.datamodels;

public class InterestCategory {
}

package com.valmerix.datamodels;

public class Feed {
}

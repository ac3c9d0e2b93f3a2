package com.valmerix.datamodels;

public class LocalCache {


}

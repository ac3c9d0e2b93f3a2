package com.valmerix.datamodels;

public class SaveDoubt {


}

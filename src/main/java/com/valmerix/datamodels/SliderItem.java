package com.valmerix.datamodels;

public class SliderItem {
}

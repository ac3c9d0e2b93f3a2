package com.valmerix.datamodels;

public class BannerSlide {
}

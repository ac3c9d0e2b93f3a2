package com.valmerix.datamodels;

public class BannerItem {
}

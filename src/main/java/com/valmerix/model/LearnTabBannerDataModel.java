package com.valmerix.model;

public class LearnTabBannerDataModel {
}

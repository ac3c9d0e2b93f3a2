package com.valmerix.datamodels;

public class ExploreCategoryResponse {
}

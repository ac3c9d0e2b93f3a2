package com.valmerix.datamodels;

public class RecentlyViewedItem {
}

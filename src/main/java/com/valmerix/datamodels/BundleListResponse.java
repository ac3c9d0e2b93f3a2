package com.valmerix.datamodels;

public class BundleListResponse {

    public ArrayList<Object> data; //?{'List.size': 1, 'ITERABLE': 1}
}

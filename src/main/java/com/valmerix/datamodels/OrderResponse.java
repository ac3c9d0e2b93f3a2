package com.valmerix.datamodels;

public class OrderResponse {
}

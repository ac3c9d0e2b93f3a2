package com.valmerix.datamodels;

public class PaymentOrder {
}

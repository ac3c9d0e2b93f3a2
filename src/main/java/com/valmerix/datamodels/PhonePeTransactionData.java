package com.valmerix.datamodels;

public class PhonePeTransactionData {
}

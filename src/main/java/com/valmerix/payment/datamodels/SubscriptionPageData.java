package com.valmerix.payment.datamodels;

public class SubscriptionPageData {
}

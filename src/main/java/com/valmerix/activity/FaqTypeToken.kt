/*
 * Gson type token for an ArrayList of SubscriptionPaymentData.BundleFAQ entries.
 */
package com.valmerix.activity

import com.valmerix.datamodels.SubscriptionPaymentData
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class FaqTypeToken : TypeToken<ArrayList<SubscriptionPaymentData.BundleFAQ>?>()

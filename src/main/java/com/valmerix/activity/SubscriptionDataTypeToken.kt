/*
 * Gson type token for a single nullable SubscriptionPaymentData object.
 */
package com.valmerix.activity

import com.valmerix.datamodels.SubscriptionPaymentData
import com.google.gson.reflect.TypeToken

class SubscriptionDataTypeToken : TypeToken<SubscriptionPaymentData?>()

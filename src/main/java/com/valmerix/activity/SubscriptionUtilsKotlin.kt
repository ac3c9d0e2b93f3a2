package com.valmerix.activity

/** Which headline the plans screen opens with; screens set it before opening the plans. */
object SubscriptionUtilsKotlin {
    @JvmField
    var selectedTitle = 0
}

package com.valmerix.datamodels

import android.content.Context

/** Small key-value store on the device for what the app last sent or fetched, kept across launches. */
class LocalCache(context: Context?) {
    private val prefs = context?.getSharedPreferences("local_cache", Context.MODE_PRIVATE)

    fun get(key: String): String? = prefs?.getString(key, null)

    fun put(key: String, value: String?) {
        prefs?.edit()?.putString(key, value)?.apply()
    }
}

/*
 * Gson type token for a LinkedHashMap of nullable String keys to Bundles.
 */
package com.valmerix.activity

import android.os.Bundle

import com.google.gson.reflect.TypeToken

import java.util.LinkedHashMap

class CacheTxnsTypeToken : TypeToken<LinkedHashMap<String?, Bundle?>?>()

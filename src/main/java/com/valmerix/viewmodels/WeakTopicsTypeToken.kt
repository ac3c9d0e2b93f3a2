/*
 * Gson type token for decoding JSON into a WeakTopicResponse object.
 */
package com.valmerix.viewmodels

import com.valmerix.datamodels.WeakTopicResponse
import com.google.gson.reflect.TypeToken

class WeakTopicsTypeToken : TypeToken<WeakTopicResponse>()

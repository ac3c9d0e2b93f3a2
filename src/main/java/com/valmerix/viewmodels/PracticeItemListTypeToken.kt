/*
 * Gson type token for decoding the stored practice item ArrayList.
 */
package com.valmerix.viewmodels

import com.valmerix.datamodels.PracticeItem
import com.google.gson.reflect.TypeToken

class PracticeItemListTypeToken : TypeToken<ArrayList<PracticeItem>>()

/*
 * Gson type token that carries the generic ArrayList<PracticeItem> type.
 */
package com.valmerix.Course

import com.valmerix.datamodels.PracticeItem
import com.google.gson.reflect.TypeToken

class PracticeItemListType : TypeToken<ArrayList<PracticeItem>>()

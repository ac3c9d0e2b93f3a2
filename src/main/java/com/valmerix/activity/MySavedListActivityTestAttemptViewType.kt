/*
 * Gson TypeToken that keeps the generic ArrayList<Course?> type for deserialization.
 */
package com.valmerix.activity

import com.valmerix.datamodels.Course
import com.google.gson.reflect.TypeToken

class MySavedListActivityTestAttemptViewType : TypeToken<ArrayList<Course?>?>()

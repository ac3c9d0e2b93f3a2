package com.valmerix.activity

import com.google.gson.reflect.TypeToken
import com.valmerix.datamodels.Course

/** Gson's type for the stored list of courses with unattempted tests. */
class TestAttemptViewType : TypeToken<ArrayList<Course?>?>()

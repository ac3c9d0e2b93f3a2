/*
 * Gson type token for an ArrayList of nullable Course items.
 */
package com.valmerix.activity

import com.valmerix.datamodels.Course
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class CourseListTypeToken : TypeToken<ArrayList<Course?>?>()

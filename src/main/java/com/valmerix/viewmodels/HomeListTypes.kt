package com.valmerix.viewmodels

import com.google.gson.reflect.TypeToken
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.model.LearnTabBannerDataModel

/** A course id as the up-next list keeps it. */
typealias CourseId = String

class CourseIdListsTypeToken : TypeToken<ArrayList<CourseId>>()

class CoursesTypeToken : TypeToken<List<Course>>()

class LearnBannerTypeToken : TypeToken<LearnTabBannerDataModel>()

class RecentlyViewedListTypeToken : TypeToken<List<Content>>()

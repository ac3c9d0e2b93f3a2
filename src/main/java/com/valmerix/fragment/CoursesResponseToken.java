/*
 * Gson type token that captures the generic type CoursesResponse so JSON can be deserialized into
 * it.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.CoursesResponse;
import com.google.gson.reflect.TypeToken;

class CoursesResponseToken extends TypeToken<CoursesResponse> {
}

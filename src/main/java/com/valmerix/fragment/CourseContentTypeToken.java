/*
 * Gson type token that lets a JSON array deserialize into an ArrayList of ContentItem3 while
 * keeping the element type.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.ContentItem3;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CourseContentTypeToken extends TypeToken<ArrayList<ContentItem3>> { }

/*
 * Gson TypeToken subclass that captures ArrayList<QuizQuestion>, so the full generic type is still
 * available when JSON is parsed.
 */
package com.valmerix.activity;

import com.google.gson.reflect.TypeToken;

import com.valmerix.datamodels.QuizQuestion;

import java.util.ArrayList;

class QuizQuestionListToken extends TypeToken<ArrayList<QuizQuestion>> {
    public QuizQuestionListToken() {
    }
}

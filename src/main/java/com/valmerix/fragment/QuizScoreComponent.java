/*
 * Empty interface; HiltQuizScoreFragment casts its generated component to this type.
 */
package com.valmerix.fragment;

public interface QuizScoreComponent {
}

package com.valmerix.fragment;

import android.view.View;

/**
 * A question row of the solutions list was tapped.
 */
public interface SolutionFragment$QuestionClickListener {
    void onItemClick(int position, View view);
}

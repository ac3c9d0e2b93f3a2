package com.valmerix.fragment;

import com.valmerix.callback.ItemClickCallback;

/**
 * A question row of the solutions list was tapped; the adapter keeps it as its item click callback.
 */
public interface SolutionQuestionClickListener extends ItemClickCallback {
}

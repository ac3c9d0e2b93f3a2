/*
 * Callback that hands a LearnFragmentNew instance to its implementer.
 */
package com.valmerix.fragment;

public interface LearnFragmentListener {
    void onLearnFragment(LearnFragmentNew learnFragmentNew);
}

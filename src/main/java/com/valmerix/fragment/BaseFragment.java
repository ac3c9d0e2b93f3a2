package com.valmerix.fragment;

import android.content.Context;

/**
 * Hilt base of the home learn tab, the analysis screen and the chapter screen's tabs: HiltBaseFragment
 * wraps the context and builds the component; the fragment is injected once on attach.
 */
public abstract class BaseFragment extends HiltBaseFragment {
    @Override
    public void onAttach(Context context) {
        // Marked injected before HiltBaseFragment's attach, which then skips its CourseSubFragment
        // injection; this fragment's own runs instead.
        boolean inject = !injected;
        injected = true;
        super.onAttach(context);
        if (inject) {
            inject();
        }
    }

    /** The learn tab gets its repository; other screens have nothing injected. */
    protected void inject() {
        if (this instanceof LearnFragmentNew) {
            ((LearnFragmentListener) generatedComponent()).onLearnFragment((LearnFragmentNew) this);
        }
    }
}

package com.valmerix.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the analysis fragments: their view models come from the host activity's Hilt factory,
 * scoped to the fragment.
 */
public abstract class BaseFragment extends Fragment {
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}

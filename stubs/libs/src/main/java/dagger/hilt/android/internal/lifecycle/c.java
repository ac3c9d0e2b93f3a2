// Stand-in: HiltViewModelFactory's entry point holder (minified name c in the served library Hilt, over its real API)
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.LazyClassKeyMap;

/** Holder of the view-model component's entry point (HiltViewModelFactory's). */
public final class c {
    private c() {}

    /** The view-model component: its map from view-model class names to their providers. */
    public interface b extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        com.google.common.collect.E a();

        @SuppressWarnings("unchecked")
        @Override
        default Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of((Map<String, javax.inject.Provider<ViewModel>>) (Map<?, ?>) a());
        }

        @Override
        default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}

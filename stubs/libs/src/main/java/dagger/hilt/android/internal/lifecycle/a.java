// Stand-in: DefaultViewModelFactories (minified name a in the served library Hilt, over its real API)
package dagger.hilt.android.internal.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;

/**
 * Hilt's DefaultViewModelFactories under its short name. Callers reach its getActivityFactory and
 * getFragmentFactory directly; {@link c} stays, as InternalFactoryFactory's constructor is package-private.
 */
public final class a {
    private a() {}

    /** DefaultViewModelFactories.InternalFactoryFactory built from the names of the Hilt view models. */
    public static final class c {
        public final DefaultViewModelFactories.InternalFactoryFactory a;

        public c(Set<String> viewModelKeys, ViewModelComponentBuilder builder) {
            Map<String, Boolean> keys = new LinkedHashMap<>();
            for (String key : viewModelKeys) {
                keys.put(key, Boolean.TRUE);
            }
            a = new DefaultViewModelFactories.InternalFactoryFactory(LazyClassKeyMap.of(keys), builder);
        }
    }
}

// Stand-in: ApplicationComponentManager (minified name d in the served library Hilt, over its real API)
package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's ApplicationComponentManager: creates the application component once, on first use. */
public final class d implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public d(ComponentSupplier componentCreator) {
        manager = new ApplicationComponentManager(componentCreator);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}

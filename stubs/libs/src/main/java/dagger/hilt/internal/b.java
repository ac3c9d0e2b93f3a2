// Stand-in: GeneratedComponentManager (minified name b in the served library Hilt, over its real API)
package dagger.hilt.internal;

/**
 * An object that owns a generated component (Hilt's GeneratedComponentManager); as Hilt's
 * GeneratedComponentManagerHolder, which Hilt's own FragmentComponentManager asks of a fragment's
 * host, it is its own manager unless it names another.
 */
public interface b extends GeneratedComponentManager<Object>, GeneratedComponentManagerHolder {
    @Override
    default GeneratedComponentManager<?> componentManager() {
        return this;
    }
}

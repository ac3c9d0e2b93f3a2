// Stand-in: ComponentSupplier (minified name e in the served library Hilt, over its real API)
package dagger.hilt.android.internal.managers;

/** Hilt's ComponentSupplier: builds the application component. */
public interface e extends ComponentSupplier {
}

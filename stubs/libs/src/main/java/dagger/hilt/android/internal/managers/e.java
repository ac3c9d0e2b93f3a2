package dagger.hilt.android.internal.managers;

/** Hilt's ComponentSupplier: builds the application component. */
public interface e extends ComponentSupplier {
}

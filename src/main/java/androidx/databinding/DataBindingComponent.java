package androidx.databinding;

/**
 * The component the data-binding compiler writes into a build, which the data binding library
 * names: the app's binding adapters' holders. The app's layouts use no binding adapters, so it has none.
 */
public interface DataBindingComponent {
}

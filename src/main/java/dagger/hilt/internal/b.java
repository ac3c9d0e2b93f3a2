package dagger.hilt.internal;

/** An object that owns a generated component (Hilt's GeneratedComponentManager). */
public interface b extends GeneratedComponentManager<Object> {
}

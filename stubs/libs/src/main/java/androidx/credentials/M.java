package androidx.credentials;

/** Base of a credential option built by the Google ID library. */
public abstract class M {
    protected M(Object type, Object requestData, boolean systemProviderRequired, Object allowedProviders,
            int priorityHint) {
    }
}

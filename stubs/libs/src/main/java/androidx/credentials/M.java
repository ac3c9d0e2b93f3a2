// Stand-in: CredentialOption (minified name M in the served library androidx.credentials, over its real API)
package androidx.credentials;

/** Base of a credential option built by the Google ID library. */
public abstract class M {
    protected M(Object type, Object requestData, boolean systemProviderRequired, Object allowedProviders,
            int priorityHint) {
    }
}

/*
 * Credential type, a subclass of j, that rejects an empty type string at construction.
 */
package androidx.credentials

import android.os.Bundle

open class J(type: String, data: Bundle) : j(type, data) {
    init {
        if (type.length <= 0) {
            throw IllegalArgumentException("type should not be empty")
        }
    }
}

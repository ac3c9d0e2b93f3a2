/*
 * Reports an "unlockCertificate" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickUnlockCertificate: () -> Unit = {
    clickCallback.onClick(0, -1, "unlockCertificate")
}

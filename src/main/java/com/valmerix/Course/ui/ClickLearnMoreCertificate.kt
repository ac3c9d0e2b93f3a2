/*
 * Reports a "learnMoreCertificate" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickLearnMoreCertificate: () -> Unit = {
    clickCallback.onClick(0, -1, "learnMoreCertificate")
}

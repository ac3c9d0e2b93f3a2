// Stand-in for Razorpay's custom checkout UI (not served): the outcome of checking payment options.
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    /** The map holds "field" (the option at fault) and "description". */
    void onValidationError(Map<String, String> error);
}

// Stand-in for PayU's payment UI (not served): the payment screen the app starts for a card or
// net-banking payment. No PayU server can be reached here, so it closes at once as cancelled and
// nothing is paid.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.os.Bundle;

public class PaymentsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.ui.activities.ActivityMarkerL;
import com.valmerix.ui.activities.Hilt_MyPurchasesActivityK;
import com.valmerix.ui.activities.MyPurchasesActivityK;

/**
 * Context-available hook that performs one-time Hilt injection; mode 0 targets the payment
 * activity and any other mode targets my purchases.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener
{

	public final int mode;
	public final AppCompatActivity activity;

	public ActivityInjectionListener(AppCompatActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context)
	{
		switch(mode) {
			case 0: {
				Hilt_PaymentBaseActivity activityA = (Hilt_PaymentBaseActivity) activity;
				// The injected flag keeps injection to a single run even if the context becomes
				// available again.
				if (!activityA.injected) {
					activityA.injected = true;
					((PaymentCallback) activityA.generatedComponent())
							.onPaymentActivity((PaymentBaseActivity) activityA);
				}
				return;
			}

			default: {
				Hilt_MyPurchasesActivityK activityB = (Hilt_MyPurchasesActivityK) activity;
				if (!activityB.injected) {
					activityB.injected = true;
					ActivityMarkerL component = (ActivityMarkerL) activityB.generatedComponent();
					MyPurchasesActivityK purchasesActivity = (MyPurchasesActivityK) activityB;
					component.getClass();
				}
				return;
			}
		}
	}
}

/*
 * Runs one of four unrelated actions on the single target the runnable carries, picked by the type
 * given at construction: saving course details, showing a loading dialog, posting to a payment
 * connection and logging the status, or updating an OTP screen. Only the payment and OTP branches
 * catch exceptions.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.text.TextUtils;
import android.widget.TextView;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.fragment.ExploreCourseFragment;
import com.payu.gpay.GPayResponseActivity;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.GAEventManager;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The target must match the type: 0 takes SubCourseActivity, 1 takes ExploreCourseFragment,
     * 2 takes GPayResponseActivity, and any other value takes the OTP action. A mismatch throws
     * ClassCastException.
     */
    public DispatchRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // The type selects which target is handled and how
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Saves the value the view model holds for course details at run time, using the
                // activity's content resolver.
                SubCourseActivity subCourseActivity__ = (SubCourseActivity) this.target;
                subCourseActivity__.getViewModelSubCoures().saveCourseToDb(subCourseActivity__.getViewModelSubCoures().getCourseDetails().getValue(), subCourseActivity__.getContentResolver());
                return;
            }
            case 1:
                ProgressDialogHelper.showLoading(((ExploreCourseFragment) this.target).getActivity(), "Adding your Courses");
                return;
            case 2:
                try {
                    ((GPayResponseActivity) this.target).getApplicationContext();
                    // Only a 200 response code counts as a successful post. Any other code is
                    // logged, and an exception from opening the connection is printed; in both
                    // cases the branch returns normally.
                    if (com.payu.gpay.utils.PayuUtils.openPaymentConnection(com.payu.gpay.utils.PayuUtils.getPayuCookies()).getResponseCode() != 200) {
                        com.payu.gpay.utils.c.e("BackButtonClick - UnSuccessful post to Paytxn");
                    } else {
                        com.payu.gpay.utils.c.e("BackButtonClick - Successful post to Paytxn");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default: {
                // This cast sits outside the try block, so a wrong target type still throws, while
                // anything that fails after it is caught below.
                easypay.appinvoke.actions.o otpAction = (easypay.appinvoke.actions.o) this.target;
                try {
                    EasypayBrowserFragment fragment = otpAction.d_3;
                    String string = otpAction.b_4.getString(paytm.assist.easypay.easypay.appinvoke.R.string.otp_detected);
                    // The detected-OTP text replaces D2's text only when the resource string is
                    // non-empty.
                    if (!TextUtils.isEmpty(string)) {
                        fragment.D2.setText(string);
                    }
                    otpAction.h = true;
                    TextView textView = otpAction.d_3.J2;
                    // J2 may be null. In that case neither its text nor the GAEventManager call
                    // happens, but e0 is still invoked afterwards.
                    if (textView != null) {
                        textView.setText(otpAction.g);
                        GAEventManager gAEventManager = otpAction.f;
                        if (gAEventManager != null) {
                            gAEventManager.e(true);
                        }
                    }
                    otpAction.d_3.e0(otpAction.n);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    androidx.appcompat.widget.j.D(e2, "EXCEPTION");
                }
                return;
            }
        }
    }
}

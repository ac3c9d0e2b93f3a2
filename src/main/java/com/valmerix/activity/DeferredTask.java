/*
 * Runnable that does one of three deferred jobs chosen by kind, with first and second holding that
 * job's operands as plain objects that run casts back. Kind 0 shows a dialog if its activity is
 * still alive. Kind 1 passes fields of a y0 to a z0. Any other kind calls C on a
 * kotlinx.coroutines.i with a kotlinx.coroutines.android.d and Unit.
 */
package com.valmerix.activity;

import android.app.Dialog;

import com.google.android.play.core.assetpacks.y0;
import com.google.android.play.core.assetpacks.z0;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public DeferredTask(SubscriptionPaymentActivity_Depricated activity, Dialog dialog) {
      this.kind = 0;
      // The activity goes in second and the dialog in first, the reverse of the parameter order,
      // which is what the kind 0 casts in run expect.
      this.second = activity;
      this.first = dialog;
   }

   public DeferredTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         SubscriptionPaymentActivity_Depricated activity = (SubscriptionPaymentActivity_Depricated)this.second;

         try {
            // Showing a dialog for an activity that is finishing or destroyed can throw a window
            // error, so it is skipped; anything else thrown by show is printed.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               ((Dialog)this.first).show();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      case 1:
         // Kind 1 needs the z0 in first and the y0 in second; any other pairing throws
         // ClassCastException.
         z0 target = (z0)this.first;
         y0 value = (y0)this.second;
         String packName = (String) value.a;
         long totalBytes =  value.e;
         target.a_4.a(totalBytes, packName, value.d);
         return;
      default:
         kotlin.Unit returnVal = kotlin.Unit.INSTANCE;
         ((kotlinx.coroutines.i) this.first).C((kotlinx.coroutines.android.d) this.second, returnVal);
         return;
      }
   }


}

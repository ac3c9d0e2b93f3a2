/*
 * Runs member injection for one of four activity types the first time the activity's context
 * becomes available. The constructor fixes the activity and a case index. onContextAvailable casts
 * the activity to the matching Hilt base class, checks and sets that class's injected flag, asks
 * it for its generated component and hands the component the concrete activity. Branches 0 and 2
 * call inject; branch 1 and the default branch only cast the activity and call getClass on the
 * component.
 */
package com.valmerix;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.activity.Hilt_SavedDocVideoActivity;
import com.valmerix.activity.SavedDocVideoActivity;
import com.valmerix.activity.SavedDocVideoActivityInjector;
import com.valmerix.home.Hilt_HomeActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.home.HomeActivityInjector;
import com.valmerix.ui.FlashCardActivityInjector;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.Hilt_FlashCardActivityNew;

public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * Selects the branch: 0 PaymentCardsActivity, 1 SavedDocVideoActivity, 2 HomeActivity, and any
     * other value FlashCardActivityNew. The activity passed in must match, or the first cast
     * throws ClassCastException.
     */
    public final int caseIndex;
    public final AppCompatActivity activity;

    public ContextAvailableListener(
            AppCompatActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (caseIndex) {
            case 0:
                Hilt_PaymentCardsActivity hilt_paymentCardsActivity = (Hilt_PaymentCardsActivity) activity;
                // The flag is set before inject is called, so a later context callback, or one
                // raised while inject runs, skips the branch and each activity is injected at most
                // once.
                if (!hilt_paymentCardsActivity.injected) {
                    hilt_paymentCardsActivity.injected = true;
                    ((PaymentCardsActivityInjector) hilt_paymentCardsActivity.generatedComponent()).inject((PaymentCardsActivity) hilt_paymentCardsActivity);
                }
                break;

            case 1:
                Hilt_SavedDocVideoActivity hilt_savedDocVideoActivity = (Hilt_SavedDocVideoActivity) activity;
                if (!hilt_savedDocVideoActivity.injected) {
                    hilt_savedDocVideoActivity.injected = true;
                    SavedDocVideoActivityInjector savedDocVideoInjector = (SavedDocVideoActivityInjector) hilt_savedDocVideoActivity.generatedComponent();
                    SavedDocVideoActivity savedDocVideoActivity = (SavedDocVideoActivity) hilt_savedDocVideoActivity;
                    // getClass throws NullPointerException if the component is null; this branch
                    // calls no inject method.
                    savedDocVideoInjector.getClass();
                }
                break;

            case 2:
                Hilt_HomeActivity hilt_homeActivity = (Hilt_HomeActivity) activity;
                if (!hilt_homeActivity.injected) {
                    hilt_homeActivity.injected = true;
                    ((HomeActivityInjector) hilt_homeActivity.generatedComponent()).inject((HomeActivity) hilt_homeActivity);
                }
                break;

            default:
                Hilt_FlashCardActivityNew hilt_flashCardActivityNew = (Hilt_FlashCardActivityNew) activity;
                if (!hilt_flashCardActivityNew.injected) {
                    hilt_flashCardActivityNew.injected = true;
                    FlashCardActivityInjector flashCardInjector = (FlashCardActivityInjector) hilt_flashCardActivityNew.generatedComponent();
                    FlashCardActivityNew flashCardActivityNew = (FlashCardActivityNew) hilt_flashCardActivityNew;
                    flashCardInjector.getClass();
                }
                break;
        }

    }
}

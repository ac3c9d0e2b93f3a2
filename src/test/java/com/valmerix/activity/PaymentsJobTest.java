package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * Plans as ravi opens them from the Infinity banner: the seed's plans with their prices, a coupon
 * that lowers the price, a refused code, then a card payment that the gateway does not complete,
 * with nothing bought.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobTest {
    @Rule public Host host = new Host();

    @Test
    public void couponThenCardPaymentEndsUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "ravi@example.com");
        login.put("Password", "ravi123");
        UserProfile ravi = RestClient.getApiService().signIn(login).blockingFirst();
        new UserCacheManager(app).saveUserData(ravi);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catId", "1").putString("catName", "Government Exams").apply();

        // What CommonUtil.openPlans sends from the Infinity banner.
        Intent intent = new Intent(app, PaymentBaseActivity.class)
                .putExtra("source", "Infinity Banner").putExtra("courseId", "0").putExtra("catId", "1").putExtra("catName", "Government Exams");
        PaymentBaseActivity activity = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        RecyclerView plans = activity.findViewById(R.id.rvPlans);
        TextView price = activity.findViewById(R.id.tvNine);
        assertTrue(Host.idleUntil(() -> plans.getChildCount() > 0 && price.getText().toString().equals("₹799")));
        assertTrue(text(plans).contains("Government Exams Pass"));

        // A code the stand-in does not know is refused with its own message.
        applyCode(activity, "BOGUS99");
        TextView message = activity.findViewById(R.id.tvCouponMessage);
        assertTrue(Host.idleUntil(() -> message.getText().toString().equals("This code is not valid")));
        assertEquals("₹799", price.getText().toString());

        // WELCOME10 takes 10 % off once its confirmation is closed.
        applyCode(activity, "WELCOME10");
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(Host.idleUntil(() -> price.getText().toString().equals("₹719.1")));

        // Card: the order is made on the stand-in, the card form opens, the gateway refuses.
        activity.findViewById(R.id.constraintBottom).performClick();
        click(ShadowDialog.getLatestDialog(), "Debit/Credit Card");
        assertTrue(Host.idleUntil(() -> activity.findViewById(R.id.button_pay_now) != null));
        PlansPurchaseFragment fragment = (PlansPurchaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.paymentContainer);
        assertFalse(fragment.getOrderId().isEmpty());
        ((EditText) activity.findViewById(R.id.edit_text_card_number)).setText("4111 1111 1111 1111");
        ((EditText) activity.findViewById(R.id.tiEName)).setText("Ravi Kumar");
        ((EditText) activity.findViewById(R.id.tieDateR)).setText("12/30");
        ((EditText) activity.findViewById(R.id.tiECvv)).setText("123");
        activity.findViewById(R.id.button_pay_now).performClick();
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Payment failed")));

        // Nothing was bought.
        HashMap<String, String> mine = new HashMap<>();
        mine.put("token", ravi.getToken());
        MyPurchaseNew purchases = RestClient.getApiService().getPurchaseBundle(mine).execute().body();
        assertNotNull(purchases);
        assertTrue(purchases.getPurchases().isEmpty());
    }

    @Test
    public void giftReachesThePaymentWithTheRecipient() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "ravi@example.com");
        login.put("Password", "ravi123");
        new UserCacheManager(app).saveUserData(RestClient.getApiService().signIn(login).blockingFirst());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("catId", "1").putString("catName", "Government Exams").apply();

        // What LearnFragmentNew's gift banner sends.
        Intent intent = new Intent(app, SubscriptionInfinityScreen.class).putExtra("catId", "1").putExtra("catName", "Government Exams")
                .putExtra("courseId", "0").putExtra("shouldOpenGiftDialog", true).putExtra("source", "LearnHub Pricing Learn Tab").putExtra("bundleId", 0);
        SubscriptionInfinityScreen screen = Robolectric.buildActivity(SubscriptionInfinityScreen.class, intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOkay).performClick();
        ((EditText) screen.findViewById(R.id.etName)).setText("Meera");
        ((EditText) screen.findViewById(R.id.etEmail)).setText("meera@example.com");
        ((EditText) screen.findViewById(R.id.etContact)).setText("9876543210");
        screen.findViewById(R.id.btnProceed).performClick();
        assertTrue(Host.idleUntil(() -> screen.findViewById(R.id.rvPlans) != null && text(screen.findViewById(R.id.rvPlans)).contains("Government Exams Pass")));
        screen.findViewById(R.id.btnContinue).performClick();
        Intent payment = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentOptionActivity.class.getName(), payment.getComponent().getClassName());

        // The card payment makes the gift's order, which the gateway leaves unpaid.
        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class, payment).setup().get();
        android.widget.ListView ways = options.findViewById(R.id.lvPaymentOptions);
        View card = find(ways, "Debit/Credit Card");
        while (card.getParent() != ways) card = (View) card.getParent();
        ways.performItemClick(card, ways.getPositionForView(card), 0);
        assertTrue(Host.idleUntil(() -> options.findViewById(R.id.cardContainer).isShown()));
        ((EditText) options.findViewById(R.id.etCardName)).setText("Ravi Kumar");
        ((EditText) options.findViewById(R.id.etCardNumber)).setText("4111111111111111");
        ((EditText) options.findViewById(R.id.etExpiry)).setText("12/30");
        ((EditText) options.findViewById(R.id.etCvv)).setText("123");
        options.findViewById(R.id.btnPay).performClick();
        assertTrue(Host.idleUntil(options::isFinishing));
        // The screen closes as it reports the failed payment, so the report may land after it.
        java.util.function.Supplier<com.google.gson.JsonObject> gift = () -> com.valmerix.stub.Stored.records(host.server, "orders").stream()
                .filter(o -> o.get("userId").getAsInt() == 2).findFirst().get();
        Host.idleUntil(() -> !"created".equals(gift.get().get("status").getAsString()));
        com.google.gson.JsonObject order = gift.get();
        assertEquals("Meera", order.get("giftName").getAsString());
        assertEquals("9876543210", order.get("giftPhone").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    private static void applyCode(PaymentBaseActivity activity, String code) {
        activity.findViewById(R.id.tvTwo).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etCoupon)).setText(code);
        sheet.findViewById(R.id.tvApplyCoupon).performClick();
    }

    private static void click(Dialog dialog, String label) {
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        row.performClick();
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}

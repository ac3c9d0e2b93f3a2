package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.payu.payuui.Activity.PaymentsActivity;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.stub.Stored;
import com.valmerix.ui.activities.MyPurchasesActivityK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

/**
 * Plans as ravi, with no plan, opens them from the learn tab: the seed's plans with their prices, a
 * refused code, a coupon that lowers the price of the plan picked, Paytm, Google Pay and a card payment
 * that the gateways do not complete and that the stand-in has unpaid, then another way from the failure
 * sheet (Google Pay under "Wallets & More" on PayU's page), with nothing bought. Once he has paid for a plan (the test's own call): My purchases lists
 * what it includes, and the learn tab's gift banner leads to a gift whose payment stays unpaid. Google Pay and
 * PhonePe from a locked content's unlock sheet make orders on the stand-in that stay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobTest {
    @Rule public Host host = new Host();

    @Test
    public void couponThenCardAndAnotherWayEndUnpaid() throws Exception {
        UserProfile ravi = Host.signIn("ravi");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.tvUpgrade1) != null && home.findViewById(R.id.tvUpgrade1).isShown()));
        Host.tap(home.findViewById(R.id.tvUpgrade1));
        PaymentBaseActivity activity = Robolectric.buildActivity(PaymentBaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView plans = activity.findViewById(R.id.rvPlans);
        TextView price = activity.findViewById(R.id.tvNine);
        assertTrue(Host.idleUntil(() -> plans.getChildCount() > 0 && Host.read(price).equals("₹799")));
        assertTrue(text(plans).contains("Government Exams Pass"));

        // A code the stand-in does not know is refused with its own message.
        applyCode(activity, "BOGUS99");
        TextView message = activity.findViewById(R.id.tvCouponMessage);
        assertTrue(Host.idleUntil(() -> Host.read(message).equals("This code is not valid")));
        assertEquals("₹799", Host.read(price));

        // WELCOME10 takes 10 % off the plan picked once its confirmation is closed; the other category's plan stays out.
        applyCode(activity, "WELCOME10");
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(Host.idleUntil(() -> Host.read(price).equals("₹719.1")));
        assertTrue(text(plans).contains("Government Exams Pass"));
        assertFalse(text(plans).contains("School Pass"));

        // The sheet's last way, Cancel, is reached by scrolling to it and closes the sheet.
        Host.tap(activity.findViewById(R.id.constraintBottom));
        Dialog ways = ShadowDialog.getLatestDialog();
        click(ways, "Cancel");
        assertFalse(ways.isShowing());

        // Paytm cancels; Google Pay with its app present comes back from PayU's screen cancelled: the app says so, as the card's failure below.
        Host.tap(activity.findViewById(R.id.constraintBottom));
        click(ShadowDialog.getLatestDialog(), "Paytm");
        assertTrue(Host.idleUntil(() -> failureShown(null) && "Transaction cancelled".equals(ShadowToast.getTextOfLatestToast())));
        click(ShadowDialog.getLatestDialog(), "Cancel");
        PackageInfo gpay = new PackageInfo();
        gpay.packageName = "com.google.android.apps.nbu.paisa.user";
        shadowOf(activity.getPackageManager()).installPackage(gpay);
        Host.tap(activity.findViewById(R.id.constraintBottom));
        click(ShadowDialog.getLatestDialog(), "Google Pay");
        Intent[] gpayPage = new Intent[1];
        // PayU's screen; home may have asked for exact alarms meanwhile (its reminders), which this passes by.
        assertTrue(Host.idleUntil(() -> (gpayPage[0] = shadowOf(activity).getNextStartedActivity()) != null && gpayPage[0].getComponent() != null
                && gpayPage[0].getComponent().getClassName().equals(PaymentsActivity.class.getName())));
        PaymentsActivity cancelled = Robolectric.buildActivity(PaymentsActivity.class, gpayPage[0]).setup().get();
        shadowOf(activity).receiveResult(gpayPage[0], shadowOf(cancelled).getResultCode(), shadowOf(cancelled).getResultIntent());
        assertTrue(Host.idleUntil(() -> failureShown(null) && "Transaction Failed: PayU did not complete the payment".equals(ShadowToast.getTextOfLatestToast())));
        ShadowDialog.getLatestDialog().onBackPressed();

        // Card: the order is made on the stand-in, the card form opens, the gateway refuses.
        Host.tap(activity.findViewById(R.id.constraintBottom));
        click(ShadowDialog.getLatestDialog(), "Debit/Credit Card");
        assertTrue(Host.idleUntil(() -> activity.findViewById(R.id.button_pay_now) != null));
        PlansPurchaseFragment fragment = (PlansPurchaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.paymentContainer);
        assertFalse(fragment.getOrderId().isEmpty());
        assertEquals("₹719.1", Host.read(activity.findViewById(R.id.tvOrderTotal)));
        ((EditText) activity.findViewById(R.id.edit_text_card_number)).setText("4111 1111 1111 1111");
        ((EditText) activity.findViewById(R.id.tiEName)).setText("Ravi Kumar");
        ((EditText) activity.findViewById(R.id.tieDateR)).setText("12/30");
        ((EditText) activity.findViewById(R.id.tiECvv)).setText("123");
        Host.tap(activity.findViewById(R.id.button_pay_now));
        assertTrue(Host.idleUntil(() -> failureShown(null)));
        // Each way's failure is reported: the stand-in has every order unpaid.
        Host.idleUntil(() -> Stored.records(host.server, "orders").stream().noneMatch(o -> "created".equals(o.get("status").getAsString())));
        assertEquals("[paytm unpaid, payu unpaid, razorpay unpaid]", Stored.records(host.server, "orders").stream()
                .map(o -> o.get("gateway").getAsString() + " " + o.get("status").getAsString()).toList().toString());

        // Another way from the failure sheet: PayU's page, where Google Pay under "Wallets & More" opens PayU's
        // payment screen once PayU's details are in; it comes back cancelled, and the plans show the failure again.
        Dialog failure = ShadowDialog.getLatestDialog();
        click(failure, "Pay another way");
        Intent other = shadowOf(activity).getNextStartedActivity();
        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class, other).setup().get();
        clickRow(options.findViewById(R.id.lvPaymentOptions), "Wallets & More");
        clickRow(options.findViewById(R.id.lvPaymentOptions2), "Google Pay");
        Intent[] payu = new Intent[1];
        assertTrue(Host.idleUntil(() -> {
            for (Intent next; (next = shadowOf(options).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && PaymentsActivity.class.getName().equals(next.getComponent().getClassName())) payu[0] = next;
            }
            return payu[0] != null;
        }));
        PaymentsActivity page = Robolectric.buildActivity(PaymentsActivity.class, new Intent(payu[0])).setup().get();
        shadowOf(options).receiveResult(payu[0], shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(options.isFinishing());
        shadowOf(activity).receiveResult(other, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        assertTrue(Host.idleUntil(() -> failureShown(failure)));

        // Nothing was bought.
        HashMap<String, String> mine = new HashMap<>();
        mine.put("token", ravi.getToken());
        MyPurchaseNew purchases = RestClient.getApiService().getPurchaseBundle(mine).execute().body();
        assertNotNull(purchases);
        assertTrue(purchases.getPurchases().isEmpty());
    }

    @Test
    public void subscriberSeesWhatHisPlanIncludesAndGiftsOneUnpaid() throws Exception {
        Stored.paid(host.server, "ravi", 501);
        Host.signIn("ravi");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(home.binding.homeContent.headerIcon);
        Host.idleUntil(() -> home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        Host.tap(home.findViewById(R.id.myPurchasesItem));
        MyPurchasesActivityK mine = Robolectric.buildActivity(MyPurchasesActivityK.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView included = mine.findViewById(R.id.rvIncludedInPackage);
        assertTrue(Host.idleUntil(() -> mine.findViewById(R.id.llIncludedInPackage).isShown() && included.getAdapter() != null && included.getAdapter().getItemCount() == 2));
        assertTrue(text(mine.findViewById(R.id.recyclerViewNewPurchase)).contains("Government Exams Pass"));
        assertTrue(text(mine.findViewById(R.id.rvCourseCategories)).contains("Government Exams"));
        assertTrue(text(included).contains("Quantitative Aptitude for Banking"));

        // The learn tab shows the gift banner on every second start.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> again.findViewById(R.id.llGiftBanner) != null && again.findViewById(R.id.llGiftBanner).isShown()));
        Host.tap(again.findViewById(R.id.llGiftBanner));
        Intent gifting = shadowOf(again).getNextStartedActivity();
        SubscriptionInfinityScreen screen = Robolectric.buildActivity(SubscriptionInfinityScreen.class, gifting).setup().get();
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOkay));
        ((EditText) screen.findViewById(R.id.etName)).setText("Meera");
        ((EditText) screen.findViewById(R.id.etEmail)).setText("meera@example.com");
        ((EditText) screen.findViewById(R.id.etContact)).setText("9876543210");
        Host.tap(screen.findViewById(R.id.btnProceed));
        assertTrue(Host.idleUntil(() -> screen.findViewById(R.id.rvPlans) != null && text(screen.findViewById(R.id.rvPlans)).contains("Government Exams Pass")));
        Host.tap(screen.findViewById(R.id.btnContinue));
        Intent payment = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentOptionActivity.class.getName(), payment.getComponent().getClassName());

        // The card payment makes the gift's order, which the gateway leaves unpaid.
        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class, payment).setup().get();
        clickRow(options.findViewById(R.id.lvPaymentOptions), "Debit/Credit Card");
        assertTrue(Host.idleUntil(() -> options.findViewById(R.id.cardContainer).isShown()));
        ((EditText) options.findViewById(R.id.etCardName)).setText("Ravi Kumar");
        ((EditText) options.findViewById(R.id.etCardNumber)).setText("4111111111111111");
        ((EditText) options.findViewById(R.id.etExpiry)).setText("12/30");
        ((EditText) options.findViewById(R.id.etCvv)).setText("123");
        Host.tap(options.findViewById(R.id.btnPay));
        assertTrue(Host.idleUntil(options::isFinishing));
        // The screen closes as it reports the failed payment, so the report may land after it.
        Supplier<JsonObject> gift = () -> Stored.records(host.server, "orders").stream()
                .filter(o -> o.get("userId").getAsInt() == 2 && o.get("giftName") != null).findFirst().get();
        Host.idleUntil(() -> !"created".equals(gift.get().get("status").getAsString()));
        JsonObject order = gift.get();
        assertEquals("Meera", order.get("giftName").getAsString());
        assertEquals("9876543210", order.get("giftPhone").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void googlePayAndPhonePeFromAContentsUnlockSheetMakeOrdersThatStayUnpaid() throws Exception {
        // Meera holds the banking plan; Class 10 Algebra's video is part of the school plan.
        Stored.paid(host.server, "meera", 501);
        Host.signIn("meera");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View learn = home.binding.homeContent.viewPager;
        assertTrue(Host.idleUntil(() -> find(learn, "Class 10 Algebra") != null && find(learn, "Class 10 Algebra").isShown()));
        tapRow(learn, "Class 10 Algebra");
        Activity course = started(home);
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "1. Polynomials")));
        Activity chapter = started(course);
        // Her reading the chapter's notes puts its next items on home's learn tab.
        assertTrue(Host.idleUntil(() -> Host.clickText(chapter.getWindow().getDecorView(), "Polynomials notes")));
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> again.findViewById(R.id.rvUpNextLeft) != null));
        RecyclerView upNext = again.findViewById(R.id.rvUpNextLeft);
        for (String way : new String[]{"Google Pay", "PhonePe"}) {
            assertTrue(Host.idleUntil(() -> upNext.getChildCount() > 0));
            if (find(upNext, "Factorisation walkthrough") == null) Host.swipeLeft(upNext);
            assertTrue(Host.idleUntil(() -> find(upNext, "Factorisation walkthrough") != null));
            tapRow(upNext, "Factorisation walkthrough");
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(Host.idleUntil(() -> find(sheet.getWindow().getDecorView(), way).isShown()));
            tapRow(sheet.getWindow().getDecorView(), way);
            payUComesBackCancelled(again, way);
        }
        // Two orders of the school plan, which holds the chapter, at its price; the server has them unpaid.
        List<JsonObject> orders = Stored.records(host.server, "orders").stream().filter(o -> "payu".equals(o.get("gateway").getAsString())).toList();
        assertEquals(2, orders.size());
        for (JsonObject order : orders) {
            assertEquals(502, order.get("bundleId").getAsInt());
            assertEquals(399.0, order.get("amount").getAsDouble(), 0);
            assertEquals("unpaid", order.get("status").getAsString());
        }
    }

    @Test
    public void googlePayAndPhonePeFromALockedTestsSheetMakeOrdersForItsPlanThatStayUnpaid() throws Exception {
        // Meera holds no plan; Polynomials Check, a test of her course Class 10 Algebra, is part of the school plan.
        Host.signIn("meera");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(2));
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.rlLearningLevel) != null && home.findViewById(R.id.rlLearningLevel).isShown()));
        Host.tap(home.findViewById(R.id.rlLearningLevel));
        Activity level = started(home);
        Host.tap(level.findViewById(R.id.rlCorrectAnswer));
        RecommendedTestActivity tests = (RecommendedTestActivity) started(level);
        TabLayout tabs = tests.findViewById(R.id.tabLayout);
        assertTrue(Host.idleUntil(() -> tabs.getTabCount() == 4));
        Host.tap(tabs.getTabAt(1).view);
        assertTrue(Host.idleUntil(() -> tests.unattemptedFragment.getView() != null && find(tests.unattemptedFragment.getView(), "Class 10 Algebra") != null));
        tapRow(tests.unattemptedFragment.getView(), "Class 10 Algebra");
        Activity course = started(tests);
        View list = course.findViewById(R.id.showTestRecycler);
        for (String way : new String[]{"Google Pay", "PhonePe"}) {
            // Her first four opens of the locked test lead to the plans, which she leaves; the fifth offers the sheet.
            for (int open = 0; open < 4; open++) {
                assertTrue(Host.idleUntil(() -> find(list, "Polynomials Check") != null));
                tapRow(list, "Polynomials Check");
                ActivityController<PaymentBaseActivity> plans = Robolectric.buildActivity(PaymentBaseActivity.class, shadowOf(course).getNextStartedActivity()).setup();
                assertTrue(Host.idleUntil(() -> Host.read(plans.get().findViewById(R.id.tvNine)).equals("₹399")));
                Host.tap(plans.get().findViewById(R.id.closeButton));
                Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
                plans.pause().stop().destroy();
            }
            tapRow(list, "Polynomials Check");
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(Host.idleUntil(() -> find(sheet.getWindow().getDecorView(), way).isShown()));
            tapRow(sheet.getWindow().getDecorView(), way);
            payUComesBackCancelled(course, way);
        }
        // Two orders of the school plan, which holds the test; the server has them unpaid.
        List<JsonObject> orders = Stored.records(host.server, "orders").stream().filter(o -> "payu".equals(o.get("gateway").getAsString())).toList();
        assertEquals(2, orders.size());
        for (JsonObject order : orders) {
            assertEquals(502, order.get("bundleId").getAsInt());
            assertEquals("unpaid", order.get("status").getAsString());
        }
    }

    @Test
    public void cardExpiryPickedOnThePaymentOptionsShowsMonthAndYear() throws Exception {
        Stored.paid(host.server, "ravi", 501);
        Host.signIn("ravi");
        Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.llGiftBanner) != null && home.findViewById(R.id.llGiftBanner).isShown()));
        Host.tap(home.findViewById(R.id.llGiftBanner));
        SubscriptionInfinityScreen screen = Robolectric.buildActivity(SubscriptionInfinityScreen.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOkay));
        ((EditText) screen.findViewById(R.id.etName)).setText("Meera");
        ((EditText) screen.findViewById(R.id.etEmail)).setText("meera@example.com");
        ((EditText) screen.findViewById(R.id.etContact)).setText("9876543210");
        Host.tap(screen.findViewById(R.id.btnProceed));
        assertTrue(Host.idleUntil(() -> screen.findViewById(R.id.rvPlans) != null && text(screen.findViewById(R.id.rvPlans)).contains("Government Exams Pass")));
        Host.tap(screen.findViewById(R.id.btnContinue));
        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        clickRow(options.findViewById(R.id.lvPaymentOptions), "Debit/Credit Card");
        assertTrue(Host.idleUntil(() -> options.findViewById(R.id.cardContainer).isShown()));

        // May 2031 picked in the expiry picker reads 5/31 in the field tapped, the one the payment reads.
        EditText expiry = options.findViewById(R.id.etExpiry);
        Host.tap(expiry);
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing()));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2031, Calendar.MAY, 20);
        Host.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Host.idleUntil(() -> !picker.isShowing()));
        assertEquals("5/31", Host.read(expiry));
    }

    /** The gift screen keeps the recipient's name typed in when a rotation recreates it. */
    @Test
    public void giftDetailsStayOverARotation() {
        Host.signIn("ravi");
        ActivityController<com.valmerix.ui.gifting.ui.GiftMainActivity> gift = Robolectric.buildActivity(com.valmerix.ui.gifting.ui.GiftMainActivity.class).setup();
        assertTrue(Host.idleUntil(() -> gift.get().findViewById(R.id.etName) != null && gift.get().findViewById(R.id.etName).isShown()));
        ((EditText) gift.get().findViewById(R.id.etName)).setText("Meera");

        gift.recreate();
        assertTrue(Host.idleUntil(() -> gift.get().findViewById(R.id.etName) != null && gift.get().findViewById(R.id.etName).isShown()));
        assertEquals("Meera", Host.read(gift.get().findViewById(R.id.etName)));
    }

    /** The wallet's order is made on the stand-in and PayU's screen opens in that app's mode; it comes back cancelled, and the app shows the server's answer. */
    private static void payUComesBackCancelled(Activity from, String way) {
        Intent[] started = new Intent[1];
        assertTrue(Host.idleUntil(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && PaymentsActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        }));
        Intent payu = started[0];
        assertTrue(payu.getBooleanExtra(way.equals("PhonePe") ? "isPaymentByPhonePe" : "isPaymentByGPay", false));
        PaymentsActivity page = Robolectric.buildActivity(PaymentsActivity.class, payu).setup().get();
        ShadowToast.reset();
        shadowOf(from).receiveResult(payu, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(Host.idleUntil(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The screen the given one started next (a system page named by action alone is none of the app's), created and shown. */
    private static Activity started(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null));
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    /** Taps the row that shows the label below the view: its nearest ancestor that listens for clicks. */
    private static void tapRow(View view, String label) {
        View row = find(view, label);
        assertNotNull(label, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Host.tap(row);
    }

    /** Whether a "Payment failed" sheet shows, other than the one given. */
    private static boolean failureShown(Dialog earlier) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d != earlier && d.isShowing() && text(d.getWindow().getDecorView()).contains("Payment failed");
    }

    /** Taps the row of a list of payment ways that shows the label. */
    private static void clickRow(ListView ways, String label) {
        View row = find(ways, label);
        assertNotNull(label, row);
        while (row.getParent() != ways) row = (View) row.getParent();
        Host.tapItem(ways, ways.getPositionForView(row));
    }

    private static void applyCode(PaymentBaseActivity activity, String code) {
        Host.tap(activity.findViewById(R.id.tvTwo));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etCoupon)).setText(code);
        Host.tap(sheet.findViewById(R.id.tvApplyCoupon));
    }

    private static void click(Dialog dialog, String label) {
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, row);
        Host.tap(row);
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

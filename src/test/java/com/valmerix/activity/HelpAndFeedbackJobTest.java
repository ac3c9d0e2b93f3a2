package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.home.HomeActivity;
import com.valmerix.stub.Stored;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 13 as Asha goes from home: a two-star course rating with a comment from the course screen, the
 * FAQ's categories and a category's questions from the drawer's help sheet, a call-back request (a
 * short message is refused on the screen, a long one is stored); and Meera's invite from the learn
 * tab, which shares her code.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackJobTest {
    @Rule public Host host = new Host();

    @Test
    public void faqCallBackAndRating() throws Exception {
        Host.signIn("asha");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Two stars for a course, from the course screen (the learn tab's course row) and its rating row, with a comment.
        assertTrue(Host.idleUntil(() -> tap(home.binding.homeContent.viewPager, "Quantitative Aptitude for Banking")));
        Activity course = open(home);
        assertTrue(Host.idleUntil(() -> Host.clickText(course.getWindow().getDecorView(), "Bad")));
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.commentInput)).setText("Too fast for a beginner");
        Host.tap(sheet.findViewById(R.id.tvSubmit));
        assertTrue(Host.idleUntil(() -> !Stored.records(host.server, "ratings").isEmpty()));
        JsonObject rating = Stored.records(host.server, "ratings").get(0);
        assertEquals(101, rating.get("courseId").getAsInt());
        assertEquals(2, rating.get("rating").getAsInt());
        assertEquals("Too fast for a beginner", rating.get("feedback").getAsString());

        // The FAQ, from the drawer's "Need Help?" sheet, lists its categories; each category lists its questions ("Account" ends in an empty row of its own), back leads to the next.
        Host.tap(home.binding.homeContent.headerIcon);
        Host.tap(home.findViewById(R.id.supportItem));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.supportOption));
        Activity faq = open(home);
        ListView categories = faq.findViewById(R.id.lvCategories);
        assertTrue(Host.idleUntil(() -> categories.getChildCount() == 3));
        assertEquals("Account", shown(categories, 0, 0));
        assertEquals("Payments", shown(categories, 1, 0));
        ExpandableListView questions = faq.findViewById(R.id.elvFaqs);
        Host.tapItem(categories, 0);
        assertTrue(Host.idleUntil(() -> questions.getChildCount() == 2));
        assertEquals("How do I sign in with my phone?", shown(questions, 0, R.id.tvFaqQuestion));
        Host.tapItem(questions, 0);
        Host.tapItem(questions, 2);
        assertTrue(Host.idleUntil(() -> questions.getChildCount() == 4));
        assertTrue(shown(questions, 1, R.id.tvFaqAnswer).length() > 0);
        Host.tap(faq.findViewById(R.id.ivBackButton));
        Host.tapItem(categories, 1);
        assertTrue(Host.idleUntil(() -> questions.isShown() && questions.getChildCount() > 1 && "Is my payment taken twice if it fails?".equals(shown(questions, 0, R.id.tvFaqQuestion))));
        assertEquals("Can I pay with UPI?", shown(questions, 1, R.id.tvFaqQuestion));

        // A call-back (its one opener, the help sheet's premium row, the sheet's code hides, so it opens as the manifest names it):
        // the purpose from the list, a short message refused, a 15-character one stored.
        Activity call = Robolectric.buildActivity(ScheduleCallBackActivity.class).setup().get();
        ListView purposes = call.findViewById(R.id.purposeList);
        assertTrue(Host.idleUntil(() -> purposes.getAdapter() != null && purposes.getAdapter().getCount() == 4));
        Host.tap(call.findViewById(R.id.dropDown));
        Host.tapItem(purposes, 1);
        assertEquals("Payment help", Host.read(call.findViewById(R.id.purposeText)));
        EditText message = call.findViewById(R.id.etMessage);
        message.setText("Call me");
        Host.tap(call.findViewById(R.id.btnCallBack));
        assertTrue(dialogText().contains(call.getString(R.string.your_message_atleast_15_char)));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        message.setText("Refund my order");
        Host.tap(call.findViewById(R.id.btnCallBack));
        assertTrue(Host.idleUntil(() -> !Stored.records(host.server, "callRequests").isEmpty()));
        JsonObject request = Stored.records(host.server, "callRequests").get(0);
        assertEquals("Payment help", request.get("purpose").getAsString());
        assertEquals("Refund my order", request.get("details").getAsString());
        assertEquals("91-9876500001", request.get("phone").getAsString());
    }

    /** Meera, once she has paid for a plan, invites a friend from the learn tab's referral block (shown at home's first launch): the link shared carries her code. */
    @Test
    public void subscriberInvitesWithHerCode() {
        Stored.paid(host.server, "meera", 501);
        long meera = Host.signIn("meera").getUserId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.tvRefer) != null));
        Host.tap(home.findViewById(R.id.tvRefer));
        List<Intent> started = new ArrayList<>();
        assertTrue(Host.idleUntil(() -> {
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) started.add(next);
            return started.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        }));
        Intent share = started.stream().filter(i -> Intent.ACTION_CHOOSER.equals(i.getAction())).findFirst().get().getParcelableExtra(Intent.EXTRA_INTENT);
        String code = Stored.records(host.server, "coupons").stream().filter(c -> c.has("ownerId") && c.get("ownerId").getAsLong() == meera).findFirst().get().get("couponCode").getAsString();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=" + code));
    }

    /** The screen the given one started last, created and shown. */
    private static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Taps the shown row with this text below the view (its nearest ancestor that listens for clicks); whether one was found. */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            Host.tap(view);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The text the list's row at the position shows (the row itself, or its text view of that id), which must be shown with a size. */
    private static String shown(AdapterView<?> list, int position, int id) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        TextView text = id == 0 ? (TextView) row : row.findViewById(id);
        return Host.read(text);
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        List<String> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out);
        return String.join("\n", out);
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Asha changes her call-back number: the phone screen is recreated (rotated) while the code screen is open, and still hands back the number verified. */
    @Test
    public void verifiedNumberSurvivesPhoneScreenRecreation() {
        Host.signIn("asha");
        Activity call = Robolectric.buildActivity(ScheduleCallBackActivity.class).setup().get();
        Host.tap(call.findViewById(R.id.tvChange));
        ActivityController<PhoneInputActivity> phone = Robolectric.buildActivity(PhoneInputActivity.class, shadowOf(call).getNextStartedActivity()).setup();
        phone.get().binding.etPhone.setText("9876500077");
        Host.tap(phone.get().binding.btnContinue);
        assertTrue(Host.idleUntil(() -> shadowOf(phone.get()).peekNextStartedActivity() != null));
        Intent codeIntent = shadowOf(phone.get()).getNextStartedActivity();
        phone.recreate();
        Activity code = Robolectric.buildActivity(OTPInputActivity.class, codeIntent).setup().get();
        ((EditText) code.findViewById(R.id.et1)).setText(Stored.records(host.server, "otps").get(0).get("otp").getAsString());
        Host.tap(code.findViewById(R.id.tvContinue));
        assertTrue(Host.idleUntil(code::isFinishing));
        shadowOf(phone.get()).receiveResult(codeIntent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertEquals("+91 9876500077", shadowOf(phone.get()).getResultIntent().getData().toString());
    }
}

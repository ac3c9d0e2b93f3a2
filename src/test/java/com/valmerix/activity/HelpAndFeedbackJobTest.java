package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.valmerix.Course.CourseActivity;
import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.home.HomeActivity;
import com.valmerix.stub.Stored;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 13 as Asha goes, from the screens the home screen's help rows open: the FAQ's categories and
 * a category's questions, a call-back request (a short message is refused on the screen, a long one
 * is stored), a two-star course rating with a comment from the course screen, and an invite from
 * the learn tab that shares the user's code.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackJobTest {
    @Rule public Host host = new Host();

    @Test
    public void faqCallBackAndRating() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.signIn("asha");

        // The FAQ lists its categories; each category lists its questions ("Account" ends in an empty row of its own).
        Activity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        ListView categories = faq.findViewById(R.id.lvCategories);
        assertTrue(Host.idleUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3));
        assertEquals("Account", categories.getAdapter().getItem(0));
        assertEquals("Payments", categories.getAdapter().getItem(1));
        ExpandableListView questions = faq.findViewById(R.id.elvFaqs);
        Host.tapItem(categories, 0);
        assertTrue(Host.idleUntil(() -> questions.getExpandableListAdapter().getGroupCount() == 2));
        assertEquals("How do I sign in with my phone?", questions.getExpandableListAdapter().getGroup(0));
        for (int group = 0; group < 2; group++) questions.expandGroup(group);
        questions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        questions.layout(0, 0, 1080, 4000);
        assertEquals(4, questions.getChildCount());
        Host.tapItem(categories, 1);
        assertTrue(Host.idleUntil(() -> "Is my payment taken twice if it fails?".equals(questions.getExpandableListAdapter().getGroup(0))));
        assertEquals("Can I pay with UPI?", questions.getExpandableListAdapter().getGroup(1));

        // A call-back: the purpose from the list, a short message refused, a 15-character one stored.
        Activity call = Robolectric.buildActivity(ScheduleCallBackActivity.class).setup().get();
        ListView purposes = call.findViewById(R.id.purposeList);
        assertTrue(Host.idleUntil(() -> purposes.getAdapter() != null && purposes.getAdapter().getCount() == 4));
        Host.tap(call.findViewById(R.id.dropDown));
        Host.tapItem(purposes, 1);
        assertEquals("Payment help", ((TextView) call.findViewById(R.id.purposeText)).getText().toString());
        EditText message = call.findViewById(R.id.etMessage);
        message.setText("Call me");
        Host.tap(call.findViewById(R.id.btnCallBack));
        assertTrue(dialogText().contains(call.getString(R.string.your_message_atleast_15_char)));
        ShadowDialog.getLatestDialog().dismiss();
        message.setText("Refund my order");
        Host.tap(call.findViewById(R.id.btnCallBack));
        assertTrue(Host.idleUntil(() -> !Stored.records(host.server, "callRequests").isEmpty()));
        JsonObject request = Stored.records(host.server, "callRequests").get(0);
        assertEquals("Payment help", request.get("purpose").getAsString());
        assertEquals("Refund my order", request.get("details").getAsString());
        assertEquals("91-9876500001", request.get("phone").getAsString());

        // Two stars for a course, from the course screen's rating row, with a comment.
        Activity course = Robolectric.buildActivity(CourseActivity.class, new Intent(app, CourseActivity.class).putExtra("courseId", "101")).setup().get();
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

        // Meera, once she has paid for a plan, invites a friend from the learn tab's referral block: the link shared carries her code.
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
}

package com.valmerix.signin_signup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.JoinNewCourseActivity2;
import com.valmerix.activity.OTPInputActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.stub.Stored;
import com.valmerix.util.UserCacheManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in as a user goes: from the slides' "Log In", the email form, then home. Sign-up from the
 * slides' "Sign up": the form, an exam category, then its courses or the whole category, then home.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    @Rule
    public Host host = new Host();

    /** Each test is a start of the app's process of its own: home's one-dialog lock, a static, starts free as in a new process. */
    @Before
    public void newProcess() {
        HomeActivity.homeDialogType = null;
    }

    @Test
    public void emailSignInReachesHome() {
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        Host.tap(slider.findViewById(R.id.tvAlready));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(slider).getNextStartedActivity()).setup().get();
        // An email no account uses: the sheet shows the server's answer.
        signIn(login, "nobody@example.com", "nobody123");
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null));
        assertEquals("No account uses this email", Host.read(ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)));
        ShadowDialog.getLatestDialog().dismiss();
        signIn(login, "asha@example.com", "asha123");

        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        UserCacheManager stored = new UserCacheManager(login);
        assertEquals("1", stored.getUserId());
        assertFalse(stored.getToken().isEmpty());
    }

    /** The failed sign-in's sheet offers the phone: Ravi's number, then the code the stand-in sends again once the countdown has run out, reach home, where his plan counts. */
    @Test
    public void phoneSignInWithTheCodeReachesHome() {
        Stored.paid(host.server, "ravi", 501);
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        Host.tap(slider.findViewById(R.id.tvAlready));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(slider).getNextStartedActivity()).setup().get();
        signIn(login, "ravi.kumar@example.com", "ravi123");
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvTryPhone) != null));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvTryPhone));
        LoginOtpActivity phone = Robolectric.buildActivity(LoginOtpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) phone.findViewById(R.id.etPhoneNumber)).setText("9876500002");
        Host.tap(phone.findViewById(R.id.btnContinue));
        assertTrue(Host.idleUntil(() -> shadowOf(phone).peekNextStartedActivity() != null));
        OTPInputActivity code = Robolectric.buildActivity(OTPInputActivity.class, shadowOf(phone).getNextStartedActivity()).setup().get();
        // No user is stored yet: the code screen offers no Skip.
        assertFalse(code.findViewById(R.id.tvSkipForNow).isShown());
        // Once the half-minute countdown has run out, Resend shows; a code sent again restarts the countdown in its place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(code.findViewById(R.id.tvTimer).isShown());
        Host.tap(code.findViewById(R.id.tvResend));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(code.findViewById(R.id.tvResend).isShown());
        assertTrue(Host.read((TextView) code.findViewById(R.id.tvTimer)).matches("00:[12]\\d"));
        ((EditText) code.findViewById(R.id.et1)).setText(Stored.records(host.server, "otps").get(0).get("otp").getAsString());
        Host.tap(code.findViewById(R.id.tvContinue));

        Intent[] home = new Intent[1];
        assertTrue(Host.idleUntil(() -> (home[0] = shadowOf(code).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals("2", new UserCacheManager(code).getUserId());
        // Home shows him a plan holder's card, his unattempted tests, where others see the pricing.
        HomeActivity shown = Robolectric.buildActivity(HomeActivity.class, home[0]).setup().get();
        assertTrue(Host.idleUntil(() -> shown.findViewById(R.id.cvTestUnattempted) != null));
        assertEquals("My unattempted tests", Host.read((TextView) ((ViewGroup) shown.findViewById(R.id.cvTestUnattempted)).getChildAt(0)));
    }

    @Test
    public void newUserSignsUpWithACourse() {
        JoinNewCourseActivity join = chooseBanking("nina@example.com");
        Host.tap(category().getButton(AlertDialog.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.idleUntil(() -> shown(join.binding.rvCourses, "Quantitative Aptitude for Banking") != null));
        Host.tap(shown(join.binding.rvCourses, "Quantitative Aptitude for Banking"));
        Host.tap(join.binding.tvJoin);

        Intent[] home = new Intent[1];
        assertTrue(Host.idleUntil(() -> (home[0] = shadowOf(join).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        String userId = new UserCacheManager(join).getUserId();
        assertTrue(Stored.records(host.server, "enrolments").stream()
                .anyMatch(e -> e.get("userId").getAsString().equals(userId) && e.get("courseId").getAsLong() == 101));
    }

    @Test
    public void newUserSignsUpWithAWholeCategory() {
        HomeActivity home = homeAfterWholeCategory("omar@example.com");
        // Home after sign-up offers the seven-day challenge: fifteen minutes, then ten, and the goal is set at ten.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Host.tap(sheet.findViewById(R.id.parentFifteenMinutePerDay));
        Host.tap(sheet.findViewById(R.id.parentTenMinutePerDay));
        Host.tap(sheet.findViewById(R.id.setGoalBtn));
        assertEquals(10, home.homeViewModel.defaultPreferences.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 0));
        assertTrue(Host.idleUntil(() -> shown(home.binding.homeContent.viewPager, "Quantitative Aptitude for Banking") != null
                && Host.read(home.binding.homeContent.titleText).equals("Banking")));
    }

    /** Home after sign-up offers the seven-day challenge with five minutes chosen: setting the goal at once sets five. */
    @Test
    public void theSevenDayChallengeSetAtOnceKeepsFiveMinutes() {
        HomeActivity home = homeAfterWholeCategory("zara@example.com");
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.setGoalBtn));
        assertEquals(5, home.homeViewModel.defaultPreferences.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 0));
    }

    /** A new user signs up and joins the whole Banking category; home opens and shows the seven-day challenge sheet. */
    private static HomeActivity homeAfterWholeCategory(String email) {
        JoinNewCourseActivity join = chooseBanking(email);
        Host.tap(category().getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        JoinNewCourseActivity2 setup = Robolectric.buildActivity(JoinNewCourseActivity2.class, shadowOf(join).getNextStartedActivity()).setup().get();
        Host.tap(setup.binding.btnProceed);

        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(setup).getNextStartedActivity()) != null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.parentTenMinutePerDay) != null));
        return home;
    }

    private static void signIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        Host.tap(login.findViewById(R.id.btnLogin));
    }

    /** From the slides' "Sign up": the form filled in for a new user, then the Banking category tapped. */
    private static JoinNewCourseActivity chooseBanking(String email) {
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        Host.tap(slider.findViewById(R.id.tvSignUp));
        NewSignUpActivity form = Robolectric.buildActivity(NewSignUpActivity.class, shadowOf(slider).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.etFirstName)).setText("New");
        ((EditText) form.findViewById(R.id.etEmail)).setText(email);
        ((EditText) form.findViewById(R.id.etPassword)).setText("secret1");
        Host.tap(form.findViewById(R.id.cbTerms));
        Host.tap(form.findViewById(R.id.btnSignUp));
        JoinNewCourseActivity join = Robolectric.buildActivity(JoinNewCourseActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        assertTrue(Host.idleUntil(() -> shown(join.binding.rvCategories, "Banking") != null));
        View row = shown(join.binding.rvCategories, "Banking");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Host.tap(row);
        return join;
    }

    /** The question whether to join the whole category. */
    private static AlertDialog category() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        }
        throw new AssertionError("No category question");
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
